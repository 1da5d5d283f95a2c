package chick.api;

import app.home.ApiUrls;

/**
 * Base addresses of the chick game requests. The game endpoints (game/chick/...) live on the
 * application API host, the withdraw endpoints (Withdraw/...) on the web service host, so both
 * follow ApiUrls and its beta switch.
 */
public class ChickUrls {

    public static String getChickBaseUrl() {
        return ApiUrls.getApiUrl();
    }

    public static String getWithdrawBaseUrl() {
        return ApiUrls.getWebServiceUrl();
    }
}
