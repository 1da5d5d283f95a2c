/*
 * A TextView that always reports itself as focused, so focus-dependent TextView behaviour, such as
 * marquee scrolling with ellipsize set to marquee, runs without real input focus.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public MarqueeTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overrides only the reported state; the view takes no focus from other views.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
