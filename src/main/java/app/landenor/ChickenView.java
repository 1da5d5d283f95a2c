package app.landenor;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;

/**
 * What FeedChickenController drives on the chicken home screen; RaiseChickFragment implements it.
 */
public interface ChickenView {

    /** Queues a task on the screen; append puts it at the head of the queue. */
    void postTask(Runnable runnable, boolean append);

    /** Plays the eat animation; at its end the feed-success dialog opens. */
    void playEatAnimation();

    /** Rebinds one mission row (a non-empty payload binds only part of it). */
    void updateMissionItem(int position, String payload);

    void setBalance(int balance);

    void requestRefresh();

    /** The number of feeds that can be claimed, shown on the chicken. */
    void setFeedMark(int clicks);

    void onIndexLoaded(IndexData indexData);

    void setWithdrawInfo(CharSequence text, boolean show, boolean withdrawAvailable);

    void setWeight(CharSequence weightInfo, boolean showNative, int currentProgress, int maxProgress);

    void setWechatAlipayContent(CharSequence wechat, CharSequence alipay);
}
