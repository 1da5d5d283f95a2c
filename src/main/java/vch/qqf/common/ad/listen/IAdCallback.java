package vch.qqf.common.ad.listen;

/**
 * Callbacks of the AdConfig-based ad loads.
 */
public interface IAdCallback {

    interface IVideoCallback {

        void onResponse(boolean success, String message);

        void onVideoShow(String showAdId);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {

        void onResponse(boolean success);

        void onAdShow();
    }
}
