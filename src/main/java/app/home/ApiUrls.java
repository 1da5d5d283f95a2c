/*
 * Picks the base URL for each backend service, giving a staging address when the login config
 * reports beta and a production address otherwise. Each getter reads the flag again on every call,
 * so a change in the config applies to the next URL requested with no other step.
 */
package app.home;

import com.client.app.manager.LoginManager;

public class ApiUrls {

    public static String getWebServiceUrl() {
        return isBetaServer() ? "http://beta-webservice.staging.example/v2/" : "https://nb.app.example/v2/";
    }

    public static String getApiUrl() {
        return isBetaServer() ? "http://beta-webapplication.staging.example/api/" : "https://nb4.app.example/api/";
    }

    public static String getHongbaoApiUrl() {
        return isBetaServer() ? "http://beta-hongbao2.staging.example/api/" : "https://nb2.app.example/api/";
    }

    public static String getNbUrl() {
        return isBetaServer() ? "http://nb.test.app.example/" : "https://nb.app.example/";
    }

    public static void setScale(float scale) {
    }

    public static boolean isDisabled() {
        return false;
    }

    /**
     * Goes through the LoginManager singleton with no caching, so the answer always follows the
     * config as it is at call time.
     */
    private static boolean isBetaServer() {
        return LoginManager.getInstance().getConfig().isBeta();
    }

    public static String getWebUrl() {
        return isBetaServer() ? "https://nbweb.test.app.example/" : "https://nbweb.app.example/";
    }

    public static String getWeb3Url() {
        return isBetaServer() ? "https://znew.nbweb3.static.example/" : "https://nbweb3.app.example/";
    }

    public static void reset() {
    }
}
