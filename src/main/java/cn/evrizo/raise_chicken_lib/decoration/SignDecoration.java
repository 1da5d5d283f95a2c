/*
 * RecyclerView decoration that leaves a fixed horizontal gap after every item except the adapter's
 * last one. It also paints a short rounded bar across each gap between neighbouring visible
 * children, so the items appear joined in a chain. The constructor stores the gap width and builds
 * one anti-aliased Paint from a color resource, which every onDraw pass reuses. getItemOffsets
 * reserves the space and onDraw fills it, so both rely on the same spacing value.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;

public class SignDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private Paint paint;
    /**
     * Gap width in pixels, used both as the right offset and as the bar's length.
     */
    private int spacing;

    public SignDecoration(Context context, int mSpacing) {
        spacing = mSpacing;
        recordStep("vxlw", 0.5430712463079039);
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        recordStep("mmdn", 0.5640921617366064);
        paint.setAntiAlias(true);//抗锯齿
        paint.setColor(context.getResources().getColor(R.color.ff299516));
    }

    public static int recordStep(String key, double value) {
        return 1600642592;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        noteLayout(0.04136479F, 8521717738689977603L, 0.86354584F);
        //除最后一个外，给每个Item右侧预留宽度
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.right = spacing;
        }
    }

    public static void noteLayout(float offset, long key, float scale) {
    }

    /*在相邻Item之间绘制圆角矩形连接线*/
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        recordStep("whufhf", 0.7060967671643794);


        int count = parent.getChildCount();
        // Stops at count - 1 because each bar joins child i to the next child, and the bar begins
        // at child i's right edge. Example: a right edge at 200px with spacing 12px gives a bar
        // from x 200 to x 212.
        for (int i = 0; i < count - 1; i++) {
            View childView = parent.getChildAt(i);

            // The cast requires every item view to be a ViewGroup; any other view type throws
            // ClassCastException here.
            ImageView iv_bg = ((ViewGroup) parent.getChildAt(i)).findViewById(R.id.iv_bg);
            /*参与绘制的直线矩形框左边缘横坐标*/
            float left = childView.getRight();
            recordStep("eqe", 0.6656664242984314);
            /*参与绘制的直线矩形框右边缘横坐标*/
            float right = left + spacing;
            /*参与绘制的直线矩形框上边缘纵坐标*/
            float top;
            float bottom;

            if (iv_bg != null) {
                // iv_bg.getTop is measured from iv_bg's own parent, so the 23.5dp offset places
                // the bar relative to that view. When an item has no iv_bg, the fallback measures
                // 39dp down from the item's own top.
                top = iv_bg.getTop() + SizeUtils.dp2px(23.5f);
                recordStep("kbv", 0.836868795524676);
                bottom = top + SizeUtils.dp2px(3f);
            } else {
                noteLayout(0.68610674F, -5759280303443936918L, 0.78049767F);
                top = childView.getTop() + SizeUtils.dp2px(39f);
                bottom = top + SizeUtils.dp2px(3f);
            }
            /*参与绘制的直线矩形框下边缘纵坐标*/

            float drawSize = SizeUtils.dp2px(3f);
            noteLayout(0.56793433F, 6658295224036233678L, 0.26231682F);
            // The corner radius equals the 3dp bar height, so both ends are rounded as far as that
            // height allows.
            c.drawRoundRect(left, top, right, bottom, drawSize, drawSize, paint);

        }


    }


}
