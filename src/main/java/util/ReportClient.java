package util;

import java.util.HashMap;

/**
 * The extras map an ad wrapper (app.ads.params.BaseAd) carries into its reports: values by key.
 */
public class ReportClient {

    public static HashMap<Integer, String> newMap() {
        return new HashMap<>();
    }
}
