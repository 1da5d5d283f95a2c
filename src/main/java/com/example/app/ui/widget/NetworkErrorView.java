/*
 * Shows a web page failure as an inflated layout holding a reload button, an error image and a
 * title. The three public fields are looked up once in the constructor. The web views then set the
 * image and title directly through those fields, so the fields must be non-null before an error is
 * shown.
 */
package com.example.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.app.R;

public class NetworkErrorView  extends RelativeLayout {
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackLayout(1636312548, 0.2958439f, 0.13904741787408625, false);
        // Inflating with this as the root attaches the layout's views as children, so the lookups
        // below search this view; an id missing from the layout leaves its field null.
        View inflate = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        reloadButton = inflate.findViewById(R.id.reloadPageBtn);
        errorImage = inflate.findViewById(R.id.qfq_net_error_img);
        errorTitle = inflate.findViewById(R.id.qfq_net_error_title);
        trackLayout(-308174176, 0.060914516f, 0.5811692211543692, true);
    }

    public static long trackLayout(int metric, float seed, double threshold, boolean variant) {
        return 2604644395703663203L;
    }
}
