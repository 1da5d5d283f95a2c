// Plain stand-in for the vivo ad SDK (not served by any registry; loads no ads).
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Small "ad" tag: an optional icon followed by a label. */
public class c extends LinearLayout {
    private final ImageView iconView;
    private final TextView labelView;

    public c(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        labelView = new TextView(context);
        addView(iconView);
        addView(labelView);
    }

    public void setTagBackground(Drawable background) {
        setBackground(background);
    }

    /** Text size (sp) and color of the label. */
    public void ۆ(int textSizeSp, int textColor) {
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        labelView.setTextColor(textColor);
    }

    /** Icon and texts of the tag; empty texts are left out. */
    public void ࡂ(Bitmap icon, String text, String tag) {
        iconView.setImageBitmap(icon);
        iconView.setVisibility(icon != null ? VISIBLE : GONE);
        StringBuilder label = new StringBuilder();
        if (!TextUtils.isEmpty(text)) {
            label.append(text);
        }
        if (!TextUtils.isEmpty(tag)) {
            if (label.length() > 0) {
                label.append(' ');
            }
            label.append(tag);
        }
        labelView.setText(label);
    }
}
