package app.ad;

/**
 * The result of an ad pop window (sdk.api.VideoAdModule.showRewardVideo): the string the window
 * returned, "" when it could not be opened.
 */
public interface RewardCallback {
    void onResult(String result);
}
