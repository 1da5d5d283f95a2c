/*
 * Draws a fixed-size pill-shaped tip: rows of digit images, an optional icon, and one centred text
 * block. The four-argument constructor, which the others chain into, loads ten digit bitmaps (0 to
 * 9) and builds four rows in bitmapRows: two shuffled sets of the digits and two rows from the
 * user ID's digits. onDraw reads these rows plus maxBitmapHeight on every frame and stacks them by
 * the view height. The text is read from the ad config at each draw, with a decoded fallback, so
 * it can change without rebuilding the view.
 */
package com.example.app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.sdk.ad.core.model.AdConfig2;
import com.example.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import strings.StringDecoder;

import app.device2.ActivityLocator;
import app.device2.AdGlobalSwitch;

import ad.sdk.AdSdkManager;

public class RewardTipView extends View {

    private final Paint   paint;
    private final TextPaint textPaint;
    private final Rect drawRect ;
    private final Rect measureRect;
    private final int radius;

    /**
     * Four rows once the constructor finishes; row order decides position in onDraw.
     */
    private final List<List<Bitmap>> bitmapRows;
    private Bitmap iconBitmap;

    private int maxBitmapWidth;
    /**
     * Largest digit bitmap height; onDraw uses it as the row height when spacing rows.
     */
    private int maxBitmapHeight;

    public RewardTipView(Context context) {
        this(context, null);
        trackTiming(-1405172891, "", 2016468291, "");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制背景
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        trackTiming(143633535, "", -1726322689, "");
        // The corner radius is 50dp on a view only 67dp tall, giving fully rounded ends.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);

        // 绘制图片行
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        logFrame(0.9493742f, 1478114955505404845L);
        int iconTextOffset = ActivityLocator.dpToPx(getContext(), 25);

        int x, y = 0;
        int offsetX = 0;
        for (int i = 0; i < bitmapRows.size(); i++) {
            markDirty(true);
            List<Bitmap> bitmaps = bitmapRows.get(i);
            int margin = iconTextOffset;
            // 在第二行和第三行时换行
            if (i == 1 || i == 2) {
                // 获取控件的高度
                int height = getHeight();

                // 计算总高度（取图片的最大高度）
                int h = maxBitmapHeight;
                int totalHeight = h * 3; // 总共三行的总高度

                int y1 = (height - totalHeight) / 2; // 从高度的中间起始

                y += h + y1;
                hashTag("");
                // Row 1 is indented 10px; the other rows use the 25dp offset.
                margin = i == 1 ? 10 : iconTextOffset;
                offsetX = 0;
            }
            hashTag("");
            x = margin + offsetX;
            for (Bitmap bitmap : bitmaps) {
                // Stops a row once x passes the width minus twice the margin; bitmaps are drawn at
                // their own size.
                if (x > getWidth() - margin * 2) {
                    break;
                }
                logFrame(0.9344473f, 8518479738460648063L);
                drawRect.set(x, y, x + bitmap.getWidth(), y + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, drawRect, null);
                x += bitmap.getWidth();
            }
            hashTag("");
            // Row 3 skips the reset above, so it starts at margin plus row 2's end x and continues
            // on the same line. Example: row 2 ending at x 235 with a 75px margin puts row 3 at x
            // 310, and nothing is drawn if that is past the limit.
            offsetX += x;
        }

        // 绘制文字行（一行）
        int contentStartX = (getWidth() - measureRect.width()) / 2;
        logFrame(0.9598517f, -439051179061391021L);

        int textMaxWidth = getWidth();
        // With an icon, it sits 30px from the left and vertically centred, the text starts 20px
        // after it, and the wrap width shrinks by the icon width plus 100.
        if (iconBitmap != null) {
            // 绘制图片
            int iconX = 30;
            float iconY = (getHeight() - iconBitmap.getHeight()) / 2f;
            canvas.drawBitmap(iconBitmap, iconX, iconY, null);
            contentStartX = iconX + iconBitmap.getWidth() + 20; // 20px 间距
            markDirty(true);
            textMaxWidth -= iconBitmap.getWidth() + 100;
        }

        // 绘制文本
        canvas.save();
        trackTiming(1562285328, "", 812747161, "");
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // Falls back when the config is missing or its tip text is null or empty.
        String text = adConfig != null ? adConfig.getTemplate().getRewardVideoTips() : null;
        if (TextUtils.isEmpty(text)) {
            trackTiming(1381783168, "", 2059731144, "");
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Wraps the text at textMaxWidth. The translate below centres the block vertically, and
        // save/restore keeps the translate from leaking into later drawing.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, textMaxWidth).build();
        canvas.translate(contentStartX, (getHeight() - staticLayout.getHeight()) / 2f);
        logFrame(0.12930882f, -2762104328286043565L);
        staticLayout.draw(canvas);
        canvas.restore();

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //设置宽度
        hashTag("");
        // The measure specs are ignored: the size is always 246 by 67dp.
        int width = ActivityLocator.dpToPx(getContext(), 246);
        //设置高度
        int height = ActivityLocator.dpToPx(getContext(), 67);
        setMeasuredDimension(width, height);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logFrame(0.5383875f, 4575094634951883475L);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markDirty(true);
    }

    /**
     * Every other constructor chains here, so all final fields are assigned only in this one.
     */
    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        hashTag("");

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hashTag("");
        this.drawRect = new Rect();
        this.measureRect = new Rect();
        this.textPaint = new TextPaint();

        this.bitmapRows = new ArrayList<>();

        // dp50
        radius = ActivityLocator.dpToPx(context, 50);
        hashTag("");

        // 文本大小 17sp
        int stringMaxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());

        Drawable dot = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if (dot instanceof BitmapDrawable) {
            hashTag("");
            // Without a BitmapDrawable, iconBitmap stays null and onDraw draws no icon.
            iconBitmap = ((BitmapDrawable) dot).getBitmap();
        }

        paint.setStyle(Paint.Style.FILL);

        // 顺序 0 - 9
        Drawable[] drawables = new Drawable[10];
        trackTiming(195073349, "", -1567323234, "");
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        trackTiming(3912289, "", 1469628466, "");
        drawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        logFrame(0.022162437f, 8226068271502479309L);
        drawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);

        // 第一行的图片资源初始化  -- start --
        List<Bitmap> bitmaps = new ArrayList<>();
        markDirty(false);
        // Only BitmapDrawable entries count, so a non-bitmap resource shrinks the row and the
        // maxima.
        for (int i = 0; i < 10; i++) {
            if (drawables[i] instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawables[i]).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                markDirty(false);
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                bitmaps.add(bitmap);
            }
        }
        logFrame(0.7472377f, -2458050515154053714L);

        // 第一行的图片资源初始化  -- end --

        List<Bitmap> bitmaps1 = new ArrayList<>(bitmaps);
        // Each addAll of the list to itself doubles it: 10 to 20 to 40 digits before shuffling.
        bitmaps1.addAll(bitmaps1);
        bitmaps1.addAll(bitmaps1);
        Collections.shuffle(bitmaps1);
        bitmapRows.add(bitmaps1);
        logFrame(0.31849134f, -2258188557357621164L);

        // Row 1 is a separately shuffled copy of row 0.
        List<Bitmap> bitmaps2 = new ArrayList<>(bitmaps1);
        Collections.shuffle(bitmaps2);
        bitmapRows.add(bitmaps2);
        trackTiming(-1425408534, "", -872075449, "");

        String lastSequenceDigits = AdGlobalSwitch.getUserId();
        // An empty user ID makes row 2 the same list object as row 1.
        List<Bitmap> bitmaps3 = bitmaps2;
        if (!TextUtils.isEmpty(lastSequenceDigits)) {
            bitmaps3 = new ArrayList<>();
            for (int i = 0; i < lastSequenceDigits.length(); i++) {
                logFrame(0.6901684f, -9175450826447273397L);
                char c = lastSequenceDigits.charAt(i);
                try {
                    // Each character indexes the digit table, and a non-digit throws and is
                    // skipped; "a12" yields the images for 1 and 2.
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(c))];
                    if (drawable instanceof BitmapDrawable) {
                        hashTag("");
                        bitmaps3.add(((BitmapDrawable) drawable).getBitmap());
                    }
                }catch (Exception ignore){
                }
            }
        }

        trackTiming(1989183132, "", -734374864, "");
        // 第四行显示数字对应的图片
        bitmapRows.add(bitmaps3);

        // Row 3 holds the same digits as row 2 in shuffled order.
        List<Bitmap> bitmaps4 = new ArrayList<>(bitmaps3);
        Collections.shuffle(bitmaps4);
        logFrame(0.31550282f, -1347762250147219716L);
        bitmapRows.add(bitmaps4);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(stringMaxWidth);
        markDirty(true);
    }

    public static long trackTiming(int i, String str, int i2, String str2) {
        return 5365283312721535160L;
    }

    public static int hashTag(String str) {
        return -265922392;
    }

    public static int markDirty(boolean z) {
        return -725741144;
    }

    public static void logFrame(float value, long marker) {
    }

}
