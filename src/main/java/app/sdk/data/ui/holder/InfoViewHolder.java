/*
 * RecyclerView row holder that looks up views by id on each call and writes text into them.
 * setTextById works on any id in the row. setInfo also puts an icon to the left of the info text.
 */
package app.sdk.data.ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chicken.luckystar.R;

/**
 * Row holder that fills text views by id. setInfo requires the layout to contain
 * R.id.infoTv.
 */
public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        unusedDouble();
    }

    /**
     *
     * @param viewId 需要设置的View Id
     * @param value 需要设置的值
     */
    public void setTextById(@IdRes int viewId, CharSequence value) {
        TextView view = itemView.findViewById(viewId);
        unusedFloat(1291563896);
        // A missing id makes findViewById return null, so the value is dropped instead of
        // throwing.
        if (view != null) {
            view.setText(value);
        }
    }

    public void setInfo(String info, int infoIconId) {
        TextView view = itemView.findViewById(R.id.infoTv);
        unusedFloat(2031916553);
        // There is no null check here, so the row layout must contain R.id.infoTv or this line
        // throws.
        view.setText(info);
        Drawable drawable = itemView.getResources().getDrawable(infoIconId);
        // setCompoundDrawables draws with the bounds the drawable already has, so the bounds are
        // first set to the drawable's minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(drawable, null, null, null);
        unusedAction(-171606380,true,0.6863622F);
    }


    public static float unusedFloat(int unusedParam1) {
        float unusedVar = 0.83407634F;
        return unusedVar;
    }

    public static void unusedAction(int unusedParam1, boolean unusedParam2, float unusedParam3) {
        return;
    }

    public static double unusedDouble() {
        double unusedVar = 0.2061718189233287;
        return unusedVar;
    }

}
