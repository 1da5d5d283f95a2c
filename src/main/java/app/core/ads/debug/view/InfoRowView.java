package app.core.ads.debug.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import app.core.ads.debug.view.model.InfoItem;

/**
 * A row of the debug info screen (layout activity_qfq_test) showing one value; a tap on the value
 * hands its item to the listener (the screen copies it).
 */
public class InfoRowView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }

    private final InfoItem item = new InfoItem();
    private final TextView valueView;

    public InfoRowView(Context context) {
        this(context, null);
    }

    public InfoRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        valueView = new TextView(context);
        addView(valueView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTextSize(float sp) {
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setValue(String value) {
        item.setRightText(value);
        valueView.setText(value);
    }

    public void setJsonValue(JSONObject json) {
        setValue(json == null ? null : json.toString());
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        valueView.setOnClickListener(listener == null ? null : v -> listener.onValueClick(item));
    }
}
