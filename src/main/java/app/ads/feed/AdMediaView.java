/*
 * Extends TTMediaView with four constructors that only pass their arguments on to the matching
 * superclass constructor. The first, third and fourth also call a computeToken overload and keep
 * no result. Both overloads ignore their arguments and return a fixed constant.
 */
package app.ads.feed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;

import org.jetbrains.annotations.NotNull;

public class AdMediaView extends TTMediaView {
    public AdMediaView(@NonNull @NotNull Context context) {
        super(context);
        computeToken(-7312380296588300484L);
    }

    public AdMediaView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AdMediaView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        computeToken(5407411959572418506L, 7204279935997616535L, false, -2096112782);
    }

    public AdMediaView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        computeToken(-1897277771517765652L);
    }

    /**
     * Returns the same int whatever arguments it is given.
     */
    public static int computeToken(long l, long l2, boolean z, int i) {
        return -912206324;
    }

    /**
     * Returns the same long whatever argument it is given.
     */
    public static long computeToken(long l) {
        return 4002501210311158377L;
    }
}
