package app.reward;

import ad.RewardVideoAd;

/**
 * Not a string decoder: a base video listener whose callbacks do nothing; subclasses override
 * the ones they need (and may call these through super).
 */
public abstract class StringDecoder implements RewardVideoAd.VideoListener {

    @Override
    public void onAdShow(String id) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVideoComplete(String id) {
    }
}
