/*
 * Serializable model of one mission entry: a type, a remaining count, freeze seconds, current and
 * total progress, an icon resource and a flag. getStatus works out the status from those fields
 * and writes it back into the stored status field before returning it. Because of that write-back,
 * toString shows a status that is only current if getStatus has run since the inputs last changed.
 * Several setters call static helpers that return fixed values and change no state.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;

public class IndexMissionData implements Serializable {
    private int iconRes;
    private int type;
    private int remain;
    private int freezeseconds;
    private int status;
    private float currentProgress;
    private float totalProgress;
    private boolean isChickData;


    public static void clearState() {
    }

    public boolean isChickData() {
        return isChickData;
    }

    public void setChickData(boolean chickData) {
        isChickData = chickData;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
        formatLabel(964971839, true, 0.80930024F, "bhfymhfqvl");
    }


    public static String formatLabel(int code, boolean enabled, float ratio, String text) {
        return "qfyyyyo";
    }

    // 根据任务类型、进度、剩余次数和冷却时间计算状态
    public int getStatus() {
        // Type 1 checks progress first. With currentProgress 5 and totalProgress 5 the result is 4
        // even when remain is 0. Only an unfinished mission falls through to the remain check,
        // which gives 3 when remain is 0 or less and 1 otherwise.
        if (type == 1) {
            logState(false, true, -2030658621);
            if (currentProgress >= totalProgress) {
                status = 4;
            } else {
                if (remain <= 0) {
                    status = 3;
                } else {
                    checkProgress();
                    status = 1;
                }
            }
        } else if (type == 2) {
            if (remain <= 0) {
                status = 3;
                notifyChange(164266601, false, true);
            } else {
                if (freezeseconds <= 0) {
                    status = 1;
                } else {

                    status = 2;
                }
            }
        }

        // For any type other than 1 or 2 no branch runs, so the method returns whatever status was
        // last stored by setStatus or by an earlier getStatus call.
        notifyChange(2083984315, false, true);
        return status;
    }

    /**
     * For types 1 and 2 the next getStatus call overwrites this value, so a value set here only
     * lasts for other types.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        notifyChange(819127645, false, true);
    }


    public float getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
        checkProgress();
    }



    /**
     * Returns true without reading any field, and every caller in the class discards the result.
     */
    public static boolean checkProgress() {
        return true;
    }



    public static boolean notifyChange(int code, boolean visible, boolean animate) {
        return true;
    }

    public float getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
        notifyChange(-210577917, false, false);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        logState(false, false, -1325077032);
    }

    public static String logState(boolean reset, boolean force, int code) {
        return "vnt";
    }

    @Override
    public String toString() {
        return "IndexMissionData{" +
                "iconRes=" + iconRes +
                ", type=" + type +
                ", remain=" + remain +
                ", freezeseconds=" + freezeseconds +
                ", status=" + status +
                ", currentProgress=" + currentProgress +
                ", totalProgress=" + totalProgress +
                ", isChickData=" + isChickData +
                '}';
    }
}
