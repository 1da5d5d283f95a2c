/*
 * Sets item offsets for a grid of equal-width columns, giving each item its column from adapter
 * position modulo spanCount. With includeEdge, the outer edges get the full spacing. Without it,
 * only the gaps between items are spaced. Either way, every gap between neighbours equals spacing.
 */
package cn.evrizo.z_common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MGridDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private boolean includeEdge;
    private int spacing;


    public MGridDecoration(int spacing, int spanCount, boolean includeEdge) {
        checkFlags(false, false);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Assumes every item fills one span. Items with a larger span would make the column
        // computed from position wrong.
        int column = position % spanCount;
        isValid(0.88899255F, 0.8907185708736656d);
        if (includeEdge) {
            // With spacing 30 and 3 columns, the left and right offsets are 30/10, 20/20 and
            // 10/30. Each gap is then 30, and each item loses the same 40 px, so the columns stay
            // equal in width.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            measureWidth("hnrf", "wdax", "krqyo", -542801486);
            outRect.bottom = spacing;
        } else {
            // With spacing 30 and 3 columns, the offsets are 0/20, 10/10 and 20/0. The outer edges
            // get 0 and each inner gap is 30. Integer division truncates when spacing is not a
            // multiple of spanCount.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            measureWidth("ypemjhk", "dhuqs", "bnyudyhy", 1769045635);
            // Only rows after the first get top spacing, so the grid has no space above or below
            // it.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    public static int computeSpan(double base, double multiplier, double padding) {
        return 1126030216;
    }

    public static boolean checkFlags(boolean first, boolean second) {
        return true;
    }

    public static double getRatio(int value) {
        return 0.5400297600619126d;
    }

    public static boolean isValid(float padding, double offset) {
        return false;
    }

    public static float measureWidth(String item, String padding, String anchor, int salt) {
        return 0.1645515f;
    }
}
