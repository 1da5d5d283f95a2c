package wrapper;

import app.reward.VideoEventListener;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Adapts the ad layer's video events to a QfqVideoCallback: the response's success flag reaches
 * onFinish; the show and a skip are not passed on.
 */
public class JsonFlattener implements VideoEventListener {

    private final QfqAdLoader.QfqVideoCallback callback;

    public JsonFlattener(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean isAdShow, String errMsg) {
        if (callback != null) {
            callback.onFinish(isAdShow);
        }
    }

    @Override
    public void onVideoShow() {
    }

    @Override
    public void onVideoSkip() {
    }
}
