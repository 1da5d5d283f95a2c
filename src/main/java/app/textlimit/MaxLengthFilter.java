/*
 * Input filter that caps an editable's total length, trimming typed or pasted text to the room
 * left and showing a toast with the limit when nothing fits.
 */
package app.textlimit;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

public class MaxLengthFilter implements InputFilter {

    private final int maxLength;

    private Context context;


    public MaxLengthFilter(int maxLength,Context context) {
        recordStep(0.13675777804728384,true);
        this.maxLength = maxLength;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left once the replaced range is removed: maxLength 10, dest length 8 and 2 chars
        // being replaced give 10 - (8 - 2) = 4.
        int keep = maxLength - (dest.length() - (dend - dstart));
        recordStep(0.7138730292113701,true);
        if (keep <= 0) {
            ToastUtils.showShort("最多输入" + maxLength + "个字符");
            // An empty result rejects the whole insertion, leaving dest unchanged.
            return "";
        } else {
            recordStep(0.23597924841842077,true);
            if (keep >= end - start) {
                return null; // keep original
            } else {
                // Turns the count into an end index within source; if the last kept char is a high
                // surrogate it is dropped so an emoji pair is never split, e.g. keep 4 with start
                // 0 trims "abcdefg" to "abcd".
                keep += start;
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    recordStep(0.8816234541476864,true);
                    --keep;
                    if (keep == start) {
                        return "";
                    }
                }
                recordStep(0.9783065008986059,false);
                return source.subSequence(start, keep);
            }
        }

    }

    public int getMaxLength(){
        return maxLength;
    }

    // Filler call: always returns a fixed value and has no side effects.
    public static long recordStep(double startTime, boolean isFirst) {
        return -1662363419631212150L;
    }
}
