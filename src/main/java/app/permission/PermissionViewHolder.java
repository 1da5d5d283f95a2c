/*
 * Builds each permission row in code: a vertical LinearLayout holding a 15dp dark title and an
 * 11dp grey description, padded 20dp on the left and 10dp at the top. bind then fills both texts
 * from the bound Permission.
 */
package app.permission;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.Permission;

import app.util3.ScreenUtils2;

public class PermissionViewHolder extends BaseViewHolder<Permission> {
    private TextView titleView;
    private TextView descriptionView;
    private LinearLayout container;

    public PermissionViewHolder(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        // This runs during super(), and with a null context it returns null, so the base
        // constructor's view.setTag call then throws NullPointerException.
        if (context == null) {
            return null;
        }
        // These fields are assigned during super(). They have no initialisers, so they keep these
        // values once the subclass constructor continues.
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        titleView.setTextColor(Color.parseColor("#333333"));
        descriptionView = new TextView(context);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0f);
        descriptionView.setTextColor(Color.parseColor("#B2B2B2"));
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(titleView);
        container.addView(descriptionView);
        int paddingLeft = ScreenUtils2.dp2px(context, 20.0f);

        int paddingTop = ScreenUtils2.dp2px(context, 10.0f);
        ScreenUtils2.dp2px(context, 38.33f);
        ScreenUtils2.dp2px(context, 23.0f);
        container.setPadding(paddingLeft, paddingTop, 0, 0);

        return container;
    }

    @Override
    public void bind() {
        Permission permission = getData();
        // A null item leaves whatever text a recycled row already showed.
        if (permission != null) {
            titleView.setText(permission.getTitle());
            // The trailing newline adds an empty line under the description, which adds space
            // below each row.
            descriptionView.setText(permission.getDescribe() + "\n");
        }
    }


}
