package config;

import app.home.ApiUrls;

import sdk.api.ServiceManager;

/**
 * Addresses of the lucky-group (red-packet group) requests: save-pot and share endpoints live on
 * the hongbao API host, which follows ApiUrls and its beta switch.
 */
public class ApiConfig {

    public static String getBaseUrl() {
        return ApiUrls.getHongbaoApiUrl();
    }

    /**
     * Appends the common device query parameters the way the ad module does for its pages. Without
     * an ad module the URL stays as given.
     */
    public static String buildUrl(String url) {
        if (ServiceManager.getAdModule() == null) {
            return url;
        }
        return ServiceManager.getAdModule().getMappedValue(url);
    }
}
