package com.platform.app.model;

/**
 * The newcomer/check-in settings ("npsetting" of the np-setting reply): whether the newcomer gift is
 * still to be taken and whether the check-in page opens on its own.
 */
public class SettingModel {

    private int firstStatus;
    private boolean autoEjectWindow;
    private boolean checkinIsOpen;
    private int checkinCountdown;
    private int checkinRemain;
    private boolean showFullScreenVideo;

    /** 1: the newcomer gift has not been taken yet. */
    public int getFirstStatus() {
        return firstStatus;
    }

    public boolean isAutoEjectWindow() {
        return autoEjectWindow;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    /** Seconds before the next check-in opens. */
    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    /** Check-ins left today. */
    public int getCheckinRemain() {
        return checkinRemain;
    }

    public boolean isShowFullScreenVideo() {
        return showFullScreenVideo;
    }
}
