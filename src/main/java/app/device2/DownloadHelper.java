package app.device2;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/** Hands a file a web page offers for download to the system download manager. */
public final class DownloadHelper {

    private DownloadHelper() {
    }

    /** Queues the download of url into the public downloads folder; returns the download id, or -1. */
    public static long enqueueDownload(Context context, String url) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || !URLUtil.isNetworkUrl(url)) {
            return -1;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, null, null));
        return manager.enqueue(request);
    }
}
