/*
 * Draws a fixed row of code boxes over an edit field whose own text is painted transparent, then
 * paints each typed character centred in its box. The constructor reads box size, gap, count and
 * drawable from XML and caps input length at the box count. onDraw hides the native text, then
 * drawStrokes and drawDigits paint over it, sharing one Rect as scratch space. onMeasure widens
 * the view to fit every box. onTextChanged reports each change to the listener, hiding the
 * keyboard and reporting completion once the text fills every box.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import vch.qfq.raise_chicken_lib.R;

/**
 * 一个验证码框文本输入框
 */
public class CodeEditText extends AppCompatEditText {

    /**
     * boundaries
     */
    private final Rect strokeBounds;

    /**
     * 验证码框背景
     */
    private Drawable strokeDrawable;

    /**
     * 验证码框高度
     */
    private int strokeHeight;

    /**
     * 验证码框宽度
     */
    private int strokeWidth;

    /**
     * 验证码框个数
     */
    private int strokeCount;

    private int strokePadding; // 验证码框间距

    /**
     * Null until setOnTextFinishListener is called; both callback paths check for null before
     * using it.
     */
    private OnTextFinishListener finishListener;

    /**
     * Real text colour, captured at the start of each onDraw because the view's own colour is
     * briefly made transparent there; drawDigits paints with this value.
     */
    private int textColor;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A count of 4 and a gap of 20 apply when those attributes are absent; box height and
        // width have no such default and stay 0 unless set in XML.
        strokeCount = 4;
        strokePadding = 20;
        strokeBounds = new Rect();
        // Only the indices actually present are visited, so each field keeps its default unless
        // its attribute is given.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText);
        if (attributes != null) {
            int count = attributes.getIndexCount();
            for (int i = 0; i < count; i++) {
                int item = attributes.getIndex(i);
                if (item == R.styleable.CodeEditText_strokeHeight) {
                    strokeHeight = (int) attributes.getDimension(item, 60);
                }
                else if (item == R.styleable.CodeEditText_strokeCustomWidth) {
                    strokeWidth = (int) attributes.getDimension(item, 60);
                }
                else if (item == R.styleable.CodeEditText_strokePadding) {
                    strokePadding = (int) attributes.getDimension(item, 20);
                }
                else if (item == R.styleable.CodeEditText_strokeBackground) {
                    strokeDrawable = attributes.getDrawable(item);
                }
                else if (item == R.styleable.CodeEditText_strokeLength) {
                    strokeCount = attributes.getInteger(item, 4);
                }
            }
            attributes.recycle();
        }
        // The box drawable is required because both drawing passes use it unconditionally; a
        // layout without strokeBackground fails here during inflation.
        if (strokeDrawable == null) {
            throw new NullPointerException("stroke drawable not allowed to be null!");
        }
        // The length filter stops input at strokeCount characters, which is what lets
        // onTextChanged treat an equal length as a complete code.
        setMaxLength(strokeCount);
        // Together with the no-op context menu below and the hidden cursor, this leaves typing and
        // deleting as the only ways to change the text; the transparent background leaves the
        // boxes as the only visible frame.
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        setCursorVisible(false);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returning false for every id ignores cut, copy, paste and select-all menu actions.
        return false;
    }

    private void setMaxLength(int maxLength) {
        // A negative count clears all filters, so input becomes unlimited; a count of zero allows
        // no input at all.
        if (maxLength >= 0) {
            InputFilter[] fa = new InputFilter[] {new InputFilter.LengthFilter(maxLength)};
            setFilters(fa);
        }
        else {
            setFilters(new InputFilter[0]);
        }
    }

    /**
     * 绘制边框
     */
    private void drawStrokes(Canvas canvas) {
        // Starts from the first box at the origin; the Rect may still hold glyph bounds from the
        // previous drawDigits.
        strokeBounds.left = 0;
        strokeBounds.top = 0;
        strokeBounds.right = strokeWidth;
        strokeBounds.bottom = strokeHeight;
        // The count is taken before the first save, so restoreToCount below undoes that save and
        // every per-box save and translation together.
        int save = canvas.getSaveCount();
        canvas.save();
        for (int j = 0; j < strokeCount; j++) {
            strokeDrawable.setBounds(strokeBounds);
            strokeDrawable.setState(new int[] {android.R.attr.state_enabled});
            strokeDrawable.draw(canvas);
            // Each box shifts the canvas right by one box width plus the gap, e.g. 60 + 20 = 80,
            // so the same bounds land on the next box; the extra saves keep the translations
            // stacked until the restore.
            float x = strokeBounds.right + strokePadding;
            canvas.save();
            canvas.translate(x, 0);
        }
        canvas.restoreToCount(save);
        canvas.translate(0, 0);
        int length = Math.max(0, getEditableText().length());
        // Highlights the box for the next character in untranslated coordinates: with width 60,
        // gap 20 and two characters typed, left = 2*60 + 2*20 = 160 and right = 220. The focused
        // state lets a state-list drawable style it differently from the enabled boxes.
        strokeBounds.left = length * strokeWidth + length * strokePadding;
        strokeBounds.right = strokeBounds.left + strokeWidth;
        strokeDrawable.setState(new int[] {android.R.attr.state_focused});
        strokeDrawable.setBounds(strokeBounds);
        strokeDrawable.draw(canvas);
    }

    /**
     * 绘制内容
     */
    private void drawDigits(Canvas canvas) {
        int save = canvas.getSaveCount();
        canvas.translate(0, 0);
        int count = getEditableText().length();
        for (int i = 0; i < count; i++) {
            String text = String.valueOf(getEditableText().charAt(i));
            TextPaint paint = getPaint();
            paint.setColor(textColor);
            // Measures the glyph into the shared Rect so it can be centred; this overwrites the
            // box bounds, which drawStrokes resets on the next frame.
            paint.getTextBounds(text, 0, 1, strokeBounds);
            // Box centre minus glyph centre: with width 60 and gap 20, the second character (i =
            // 1) centres on 30 + 80 = 110. The baseline sits half the glyph height below the
            // canvas middle, so the glyph is vertically centred.
            int x = strokeWidth / 2 + (strokeWidth + strokePadding) * i - strokeBounds.centerX();
            int y = (canvas.getHeight() / 2) + (strokeBounds.height() / 2);
            canvas.drawText(text, x, y, paint);
        }
        canvas.restoreToCount(save);
    }

    @Override public void onDraw(Canvas canvas) {
        // Swapping to a transparent colour around super.onDraw and then restoring it makes the
        // native text invisible, so only the custom digits show; boxes are drawn before digits so
        // characters sit on top.
        textColor = getCurrentTextColor();
        setTextColor(Color.TRANSPARENT);
        super.onDraw(canvas);
        setTextColor(textColor);
        drawStrokes(canvas);
        drawDigits(canvas);
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // The height is raised to at least one box height.
        if (h < strokeHeight) {
            h = strokeHeight;
        }
        // The minimum width fits every box plus the gaps between them: 4 boxes of 60 with gaps of
        // 20 need 4*60 + 3*20 = 300.
        int min = strokeWidth * strokeCount + strokePadding * (strokeCount - 1);
        w = w < min ? min : w;
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(w, widthMode),
                MeasureSpec.makeMeasureSpec(h, heightMode));
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Because the filter caps the length at strokeCount, reaching it means the code is
        // complete: the keyboard is hidden and onInputComplete fires instead of onInputChanged, so
        // each change reaches the listener through exactly one of the two.
        if (getEditableText().length() == strokeCount) {
            hideKeyboard();
            if (finishListener != null) {
                finishListener.onInputComplete(getEditableText().toString(), strokeCount);
            }
        }
        else if (finishListener != null) {
            finishListener.onInputChanged(getEditableText().toString(),
                    getEditableText().toString().length());
        }
    }

    /**
     * 输入框内容变化监听器。
     */
    public interface OnTextFinishListener {
        /**
         * 输入框内容改变后触发。
         *
         * @param content 输入框当前内容
         * @param length 内容长度
         */
        void onInputChanged(CharSequence content, int length);

        /**
         * 输入完整时触发。
         *
         * @param code 输入的验证码内容
         * @param length 验证码长度
         */
        void onInputComplete(CharSequence code, int length);
    }

    /**
     * 设置内容改变监听器
     *
     * @param listener 内容改变监听器
     */
    public void setOnTextFinishListener(OnTextFinishListener listener) {
        finishListener = listener;
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case hiding is skipped; HIDE_NOT_ALWAYS
        // leaves a keyboard that was shown with a forced request visible.
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
