/*
 * Contract for device, user and app information. It also has helpers that take a JSON string and
 * return a wrapped or parameter-extended string, plus lookups per ad type and per channel.
 */
package sdk.api;

public interface SystemInfoModule extends SdkModule {

    @Override
    String getName();

    boolean isAdPopConfirm();

    String wrapJson(String json);

    boolean isAppOpenCompleted();

    String getUserId();

    String getAppName();

    String getToken();

    String getSdkVersion();

    int getAdTryCount(int adType);

    String getChannelTag();

    String getPlatformId(String adChannel);

    int getDaysSinceRegister();

    String buildCommonParams(String json);

    long getRegisterTime();

    boolean isRooted();
}
