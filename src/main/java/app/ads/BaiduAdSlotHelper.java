/*
 * Keeps a small map of integers per id in MMKV and later turns a cached entry into extra request
 * parameters on a Baidu ad slot option. saveAdParams stores a platform code, a parsed number and
 * the save time in seconds as JSON under the key prefix plus the id. buildBaiduSlotOption reads
 * the entry for an id back only when the remote template's flag matches, and attaches two of its
 * values as extras only if its timestamp is under 86400 seconds old. Missing config, template,
 * entry or values leave the builder's default option.
 */
package app.ads;

import app.sdk.ad.core.model.RemoteConfig;
import app.sdk.ad.core.model.AdConfig2;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import TextResources.StringDecoder;
import ad.sdk.AdSdkManager;
import app.device2.GsonUtils;

/**
 * 百度广告位配置类
 * 描述：构建百度广告位配置，并在本地缓存中保存和读取附加请求参数
 */
public class BaiduAdSlotHelper {

    /**
     * Joined with the int id, so each id gets its own cache entry.
     */
    private static final String cacheKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取百度广告位配置
     * 描述：模板开关匹配且缓存参数未超过一天时，把缓存参数作为百度请求的附加参数
     *
     * @param id 缓存标识
     * @return 百度广告位配置
     */
    public static GMAdSlotBaiduOption buildBaiduSlotOption(int id) {
        GMAdSlotBaiduOption.Builder baiduOption = GMAdOptionUtil.getGMAdSlotBaiduOption();
        AdSdkManager adSdk = AdSdkManager.getInstance();
        AdConfig2.AdConfigModel adConfig = adSdk.getAdConfig();

        // Without an ad config or template, the option is built with no Baidu request parameters.
        if(adConfig == null){
            return baiduOption.build();
        }

        RemoteConfig remoteTemplate = adConfig.getTemplate();
        if(remoteTemplate == null){
            return baiduOption.build();
        }

        // The cache is read only when the template's getBrp value equals this decoded constant;
        // otherwise the default option is returned.
        boolean rtaEnabled = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(remoteTemplate.getBrp());
        if(rtaEnabled){
            // A missing entry yields null here, and only a non-null parsed map continues.
            String jsonString = MMKV.defaultMMKV().getString(cacheKeyPrefix + id, null);
            Type type = new TypeToken<Map<String, Integer>>() {}.getType();
            Map<String, Integer> brRtaMap = (Map<String, Integer>) GsonUtils.parseType(jsonString, type);

            if(brRtaMap != null){
                Integer timestamp = brRtaMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(timestamp != null){
                    // Both sides are in seconds: a timestamp saved 3600 s ago gives diff 3600,
                    // under 86400, so it is used; one saved 90000 s ago is ignored.
                    long currentTimestamp = System.currentTimeMillis() / 1000L;
                    long diff = currentTimestamp - timestamp.intValue();
                    if(diff < 86400L){
                        Integer minAge = brRtaMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Integer maxAge = brRtaMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Both values must be present; if either is missing, no request parameters
                        // are set.
                        if(minAge != null && maxAge != null){
                            // Values go in as strings via toString, for example Integer 3 becomes
                            // "3".
                            BaiduRequestParameters baiduRequestParameters = new BaiduRequestParameters.Builder()
                                    .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),minAge.toString())
                                    .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),maxAge.toString())
                                    .build();
                            baiduOption.setBaiduRequestParameters(baiduRequestParameters);
                        }
                    }
                }
            }
        }

        return baiduOption.build();
    }

    /**
     * 保存请求参数
     * 描述：将平台编号、解析后的数值和当前时间戳（秒）保存到本地缓存
     *
     * @param id 缓存标识
     * @param platform 平台名称
     * @param rtaCount 待解析的数值字符串
     */
    public static void saveAdParams(int id, String platform, String rtaCount) {
        int platformValue = getPlatformValue(platform);
        int rtaNumValue = parseIntOrZero(rtaCount);

        Map<String, Integer> rtaParamsMap = new HashMap<>();
        rtaParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), platformValue);
        rtaParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rtaNumValue);
        // Seconds since the epoch, cast to int because the map holds Integer values.
        rtaParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));

        // Overwrites any earlier entry for the same id.
        MMKV.defaultMMKV().putString(cacheKeyPrefix + id, GsonUtils.toJson(rtaParamsMap));
    }

    /**
     * 解析整数或返回0
     * 描述：按浮点数解析字符串后取整，解析失败返回0
     *
     * @param value 要解析的字符串
     * @return 解析后的整数值，失败返回0
     */
    private static int parseIntOrZero(String value) {
        try {
            // Parsing as a double accepts decimals and truncates toward zero, so "3.9" gives 3 and
            // "-2.5" gives -2; null or non-numeric text throws and returns 0.
            return (int) Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取平台数值
     * 描述：根据平台名称返回对应的数值标识
     *
     * @param platform 平台名称
     * @return 平台数值标识
     */
    private static int getPlatformValue(String platform) {
        // The name is compared against four decoded constants in order; a null or unmatched
        // platform gets 5.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            return 1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            return 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            return 3;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * 返回固定值
     */
    public static double sampleFactor(float first, float second) {
        return 0.12704568374869074;
    }

    /**
     * 返回固定值
     */
    public static double sampleScore(int code, long first, String tag, long second) {
        return 0.2867862517834193;
    }
}
