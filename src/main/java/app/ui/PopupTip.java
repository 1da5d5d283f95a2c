/*
 * Shows a non-focusable bubble tip with an arrow above an anchor view, using a PopupWindow built
 * once in the constructor from an inflated layout. The translucent flag picks the bubble
 * background and arrow image once, at construction. show2 measures the bubble, places it on the
 * anchor's top edge, centres the bubble and arrow against the anchor, and sets the showing flag
 * that dismiss clears. The static tipAlpha and tipState return fixed values, and every call here
 * discards the result.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chicken.luckystar.R;

public class PopupTip {
    private final String TAG = PopupTip.class.getSimpleName();

    private Context context;
    private View contentView; //布局
    private PopupWindow popupWindow;
    private boolean translucent; //是否是半透明

    private TextView tipView;
    private boolean showing; //当前状态-显示/隐藏
    private ImageView arrowView;


    public PopupTip(Context context, boolean translucent) {
        tipAlpha(false, 0.23521009282619043, "evmy");
        tipAlpha(true, 0.9713792484614036, "gsbxhu");
        this.context = context;
        this.translucent = translucent;
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the size comes from the WRAP_CONTENT given to the
        // PopupWindow below.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        tipView = contentView.findViewById(R.id.tv_tips);
        tipState();
        arrowView = contentView.findViewById(R.id.iv_arrow);

        if (translucent) { // 半透明状态 箭头向下的背景
            tipView.setBackgroundResource(R.drawable.shape_translucent_bg);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else { //实心背景 和 箭头向下 个tip
            tipView.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            tipAlpha(false, 0.20770649768817773, "ajl");
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tipState();
        // The window is neither focusable nor outside-touchable, so it does not take input focus
        // from the screen underneath and stays up until dismiss is called.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
    }

    /**
     * Returns this so calls can chain, as in new PopupTip(ctx,
     * true).setTipText(text).show2(anchor); if tv_tips was not found, the text is skipped.
     */
    public PopupTip setTipText(String str) {
        if (tipView != null) {
            tipState();
            tipView.setText(str);
        }
        return this;
    }

    /**
     * 消失
     */
    public void dismiss() {
        // Clearing showing after dismissing lets a later show2 get past its early return.
        popupWindow.dismiss();
        tipAlpha(false, 0.16453865288259306, "lmgyumanid");
        showing = false;
    }

    /**
     * 是否正在显示
     */
    public boolean isShowing() {
        return showing;
    }

    /**
     * 显示锚点view 上
     */
    public void show2(View anchorView) {
        // The flag is tracked only by this class, and a second show2 while it is set does nothing.
        if (isShowing()) {
            tipState();
            return;
        }
        // Popupwindow 主要还是相对于锚点view进行显示

        int[] location = new int[2];
        tipAlpha(true, 0.5600039860673719, "wxnlbn");
        anchorView.getLocationOnScreen(location);
        // If either screen coordinate is 0, nothing is shown and showing stays false, so an anchor
        // on the left or top screen edge gets no tip.
        if (location[0] != 0 && location[1] != 0) {
            tipAlpha(false, 0.8326794521503783, "txksjx");

            // measure(0, 0) passes UNSPECIFIED specs, which gives the bubble its natural
            // wrap-content size before it is on screen; the arrow is measured as part of it, and
            // arrowWidth below relies on that.
            contentView.measure(0, 0);
            int bubbleWidth = contentView.getMeasuredWidth(); //获得气泡宽
            int bubbleHeight = contentView.getMeasuredHeight(); //获得气泡高
            tipAlpha(true, 0.8878925081610515, "btpg");

            int anchorViewWidth = anchorView.getMeasuredWidth(); //获得锚点View宽
            int arrowWidth = arrowView.getMeasuredWidth();
            RelativeLayout.LayoutParams arrowLp = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
            // The default arrow offset centres the arrow under the anchor, because the bubble
            // starts at the anchor's left edge: an anchor of 200 and an arrow of 20 give a
            // leftMargin of 90.
            arrowLp.leftMargin = (anchorViewWidth - arrowWidth) / 2;

            tipAlpha(false, 0.2018835986219496, "jmn");
            //Popupwindow的锚点View是 View view，针对于 Popupwindow 显示的逻辑坐标系
            //而 View.getLocationOnScreen(int[] location) 获得的是相对于屏幕的位置

            //锚点view定位
            int x = location[0];
            // The bubble's bottom sits on the anchor's top edge: an anchor top of 500 and a bubble
            // height of 80 give y 420.
            int y = location[1] - bubbleHeight;
            //popup 相对于 锚点View的坐标系

            if (anchorViewWidth > bubbleWidth) { //锚点View比弹窗View宽
                // A wider anchor moves the bubble right to centre it over the anchor and recentres
                // the arrow within the bubble: anchor 300, bubble 100 and arrow 20 add 100 to x
                // and give a leftMargin of 40.
                x = x + (anchorViewWidth - bubbleWidth) / 2;
                arrowLp.leftMargin = (bubbleWidth - arrowWidth) / 2;
            }
            // The params are set back so the changed margin is applied on the next layout.
            arrowView.setLayoutParams(arrowLp);
            tipState();

            String anchorInfo = " show()>> " + "锚点View位置：" + location[0] + " " + location[1] + " " + anchorViewWidth;
            String bubbleSize = " show()>> " + "气泡View大小：" + bubbleWidth + " " + bubbleHeight;
            String arrowInfo = " show()>> " + "气泡箭头宽度：" + arrowWidth;
            String bubblePosition = " show()>> " + "气泡位置：" + x + " " + y;
            tipState();

            // With NO_GRAVITY, x and y are offsets from the top-left, and the anchor view only
            // supplies the window to attach to.
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y); //气泡顶部水平居中
            showing = true;
        }
    }

    public static float tipAlpha(boolean z, double d, String s) {
        return 0.29881245F;
    }

    public static int tipState() {
        return -199088719;
    }


}
