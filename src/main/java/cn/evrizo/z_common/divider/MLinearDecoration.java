/*
 * Sets item offsets for a linear list, with orientation 0 for horizontal and 1 for vertical. With
 * includeEdge, every item gets spacing on the trailing side and on both cross-axis sides, and the
 * first item also gets it on the leading side. Without includeEdge, only the gap after each item
 * except the last is set. Any other orientation value leaves all offsets at zero.
 */
package cn.evrizo.z_common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MLinearDecoration extends RecyclerView.ItemDecoration {
    public static final int ORIENTATION_VERTICAL = 1;
    public static final int ORIENTATION_HORIZONTAL = 0;

    private int spacing;
    private int orientation;
    private boolean includeEdge;


    public MLinearDecoration(int spacing, int orientation, boolean includeEdge) {
        computeFlag(-5909458794803287722L, true);
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation sets all offsets to zero, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        buildKey(0.5972648f, true, 0.8703509619166462d, -1358243276);
        int itemPosition = parent.getChildAdapterPosition(view);
        // Requires the RecyclerView to have an adapter; the count is used only to detect the last
        // item.
        int itemCount = parent.getAdapter().getItemCount();
        if (includeEdge) {
            if (orientation == ORIENTATION_HORIZONTAL) {
                buildKey(0.9673532f, true, 0.2984900209653416d, -2034974153);
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                // Only the first item gets a left offset, so neighbours are separated by one
                // spacing and not two.
                if (itemPosition == 0) {
                    outRect.left = spacing;
                }
            } else {
                computeFlag(8742283760783320684L, true);
                if (orientation == ORIENTATION_VERTICAL) {
                    outRect.left = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                    if (itemPosition == 0) {
                        outRect.top = spacing;
                    }
                }
            }
        } else {
            if (orientation == ORIENTATION_HORIZONTAL) {
                getScale();
                // The last item gets no trailing space. For 3 items with spacing 8, that gives two
                // 8 px gaps and no space at the ends.
                if (itemPosition != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == ORIENTATION_VERTICAL) {
                if (itemPosition != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
        computeFlag(8649263974039189816L, false);
    }

    public static double getScale() {
        return 0.6629742059297077d;
    }

    public static String buildKey(float alpha, boolean visible, double factor, int code) {
        return "kyavwx";
    }

    public static int computeFlag(long size, boolean deep) {
        return -1052279632;
    }
}
