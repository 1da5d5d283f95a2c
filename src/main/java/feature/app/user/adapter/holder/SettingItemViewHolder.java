package feature.app.user.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chicken.luckystar.R;

/**
 * One row of the settings and user-center menus (layout layout_usercenter_setting_item): icon,
 * title and the text on the right.
 */
public class SettingItemViewHolder extends RecyclerView.ViewHolder {

    public SettingItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setInfo(String title, int iconRes) {
        TextView titleTv = itemView.findViewById(R.id.titleTv);
        if (titleTv != null) {
            titleTv.setText(title);
        }
        ImageView imageIv = itemView.findViewById(R.id.imageIv);
        if (imageIv != null) {
            imageIv.setImageResource(iconRes);
        }
    }

    public void setMoreText(int viewId, CharSequence text) {
        TextView textView = itemView.findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        }
    }
}
