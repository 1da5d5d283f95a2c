/*
 * Builds signed device-information JSON strings from values held by SdkGlobals.AdSdkManager. Each
 * public builder accepts a JSONObject, a JSON string or anything else, which is treated as an
 * empty object. It fills country and language only when they are absent and overwrites app and SDK
 * fields; the two fuller builders also write channel, device id and token fields plus 1/0 flags
 * from hasVpnConnection and hasSystemFlag. addOptionalFields then folds some fields into
 * Base64-encoded ones. Finally the values are concatenated, the user id is appended, the result is
 * hashed by hashToHex and stored as a signature field, so every field change must happen before
 * that last step.
 */
package app.device2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.SdkGlobals;
import sdk.info.SdkInfo;

public class DeviceInfo {

    /**
     * 检查是否存在已启用、带有地址且名称与两个指定名称之一相同的网络接口
     */
    private static boolean hasVpnInterface() {
        // Any exception while enumerating or querying interfaces, including a null enumeration
        // failing on hasMoreElements, ends the scan with false.
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                computeCode(-2021321228, "", 0.9340592F, 0.022298455F);
                NetworkInterface networkInterface = interfaces.nextElement();
                // Only interfaces that are up and have at least one address are compared by name,
                // and the first match returns true at once.
                if (networkInterface.isUp()) {
                    // 活动接口上存在 IP 地址
                    if (0 != networkInterface.getInterfaceAddresses().size()) {
                        computeWeight(-37729071, "", 0.29319423F);
                        // The name is compared exactly and case-sensitively against two decoded
                        // names; a null name fails both equals calls.
                        if (TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName()) || TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName())) {
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            computeWeight(-142608128, "", 0.7172231F);
        }
        return false;
    }

    /**
     * 读取两个系统属性：第一个不为空且第二个解析出的整数不为 -1 时返回 true
     */
    private static boolean hasSystemFlag() {
        // The first property only needs to be non-empty, while the second must parse as an int
        // other than -1 for the method to return true.
        String firstProperty = System.getProperty(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeCode(-1504292248, "", 0.855707F, 0.37182713F);
        String secondProperty = System.getProperty(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing second property is replaced by a decoded default before parsing.
        if (secondProperty == null) {
            secondProperty = TextResources.StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // A non-numeric value makes Integer.parseInt throw NumberFormatException, which this
        // method passes on to its caller.
        int parsedValue = Integer.parseInt(secondProperty);
        return !TextUtils.isEmpty(firstProperty) && parsedValue != -1;
    }

    /**
     * 是否存在 VPN：匹配名称的网络接口，或带有 VPN 传输类型的网络
     *
     * @return boolean
     */
    private static boolean hasVpnConnection() {
        // Both checks are computed before they are combined, so the transport check runs even when
        // an interface has already matched.
        boolean hasVpnInterface = hasVpnInterface();
        computeCode(2144512023, "", 0.9723822F, 0.01897949F);
        // The context is the one held by the AdSdkManager singleton; if it is null,
        // getSystemService throws and hasVpnTransport turns that into false.
        boolean hasVpnTransport = hasVpnTransport(SdkGlobals.AdSdkManager.getInstance().getContext());
        return hasVpnInterface || hasVpnTransport;
    }

    /**
     * 根据基础 JSON 信息补充基础字段并计算签名字段；该方法总是返回 null
     *
     * @param baseJsonObj 基础设备信息
     */
    public static String buildBaseDeviceJson(Object baseJsonObj) {
        // Only JSONException is caught here, so other runtime exceptions, for example from
        // addOptionalFields or hashToHex, reach the caller.
        try {
            JSONObject jsonObject;
            // A JSONObject argument is changed in place, so the caller's own object receives every
            // added and removed field and the signature.
            if (baseJsonObj instanceof JSONObject) {
                computeCode(2061952293, "", 0.085769475F, 0.014590204F);
                jsonObject = (JSONObject) baseJsonObj;
            } else if (baseJsonObj instanceof String) {
                // A String is parsed into a new object; malformed JSON throws JSONException, and
                // the method returns before any field is added.
                jsonObject = new JSONObject((String) baseJsonObj);
            } else {
                computeFactor(0.6779827240212597, 0.14674820688355084, "", 1892572299);
                // Any other argument, null included, starts from an empty object.
                jsonObject = new JSONObject();
            }

            // Country and language come from the default Locale only when the key is absent, so a
            // caller's language value stays even if the device Locale differs.
            if (!jsonObject.has(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            computeFactor(0.561131597751567, 0.2155438637465672, "", -1204420918);
            if (!jsonObject.has(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            // App id and SDK version are always overwritten; the version is made a String by
            // concatenating it with an empty string.
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), SdkGlobals.AdSdkManager.getInstance().getAppId());
            computeIndex(-6354588165033172607L, -1999719416, "", 0.6960835F);
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + SdkInfo.getVersion());
            // addOptionalFields runs before signing so that the encoded fields, not the raw ones,
            // are in the signature input.
            addOptionalFields(jsonObject);
            computeCode(792065792, "", 0.42039764F, 0.52482164F);
            // This key is removed before signing so its value does not enter the signature string.
            if (jsonObject.has(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.remove(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            computeStamp(-2122545461, true);

            // Only the values are concatenated, in the iteration order of the map from
            // JsonUtils.toSortedMap; for values a and b and user id u the hashed input is "abu".
            Map<String, String> defaultOrderMap = JsonUtils.toSortedMap(jsonObject);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : defaultOrderMap.entrySet()) {
                // 仅参值本身加入算sign串中
                sb.append(entry.getValue());
            }
            computeIndex(-4514703749627809937L, -476498736, "", 0.9915616F);
            // The user id is appended last, and the signature field is written afterwards, so it
            // is not part of its own input.
            String sig = hashToHex(sb.append(SdkGlobals.AdSdkManager.getInstance().getUserId()).toString());
            // 生成sig
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), sig);
        } catch (JSONException e) {
            return null;
        }
        computeFactor(0.48872078746117253, 0.5078319347984525, "", 127954621);
        return null;
    }

    /**
     * 根据基础 JSON 信息构建设备信息
     *
     * @param baseJsonObj 基础设备信息
     */
    public static String buildDeviceInfoJson(Object baseJsonObj) {
        // 源json
        JSONObject jsonObject = null;
        // Every exception is caught and printed, and any fields set before the failure are still
        // returned, possibly without the signature field.
        try {
            computeCode(1450211882, "", 0.023382783F, 0.16239429F);
            if (baseJsonObj instanceof JSONObject) {
                jsonObject = (JSONObject) baseJsonObj;
            } else if (baseJsonObj instanceof String) {
                // If a String argument is not valid JSON, jsonObject stays null and the method
                // returns an empty string.
                jsonObject = new JSONObject((String) baseJsonObj);
            } else {
                computeWeight(-446464883, "", 0.79189634F);
                jsonObject = new JSONObject();
            }

            if (!jsonObject.has(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!jsonObject.has(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                computeWeight(-607614934, "", 0.36111164F);
                jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            computeCode(491696054, "", 0.7502389F, 0.786811F);
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), SdkGlobals.AdSdkManager.getInstance().getAppId());
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + SdkInfo.getVersion());
            // Blank channel code, device id and token are written as empty strings, so these keys
            // are always present. Each getter is called twice, once for the blank test and once
            // for the value.
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(SdkGlobals.AdSdkManager.getInstance().getChannelCode()) ? "" : SdkGlobals.AdSdkManager.getInstance().getChannelCode());
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(AppUtils.getOrCreateDeviceId(SdkGlobals.AdSdkManager.getInstance().getContext())) ? "" : AppUtils.getOrCreateDeviceId(SdkGlobals.AdSdkManager.getInstance().getContext()));
            computeFactor(0.454032756958776, 0.12881091677003864, "", -204234861);
            // The SDK version from the manager is written without a blank check.
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), SdkGlobals.AdSdkManager.getInstance().getSdkVersion());
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(SdkGlobals.AdSdkManager.getInstance().getToken()) ? "" : SdkGlobals.AdSdkManager.getInstance().getToken());
            // optString returns an empty string for a missing key, so a missing field is compared
            // as empty, and the extra device id is written only when it differs from the decoded
            // value.
            String sysVersion = jsonObject.optString(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sysVersion)) {
                computeStamp(1070174493, false);
                jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(SdkGlobals.AdSdkManager.getInstance().getDeviceId()) ? "" : SdkGlobals.AdSdkManager.getInstance().getDeviceId());
            }
            // The VPN result is stored as the integer 1 or 0, not as a boolean.
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), hasVpnConnection() ? 1 : 0);
            // hasSystemFlag can throw NumberFormatException, which is caught below, so
            // addOptionalFields and signing are skipped and the returned JSON has no signature.
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), hasSystemFlag() ? 1 : 0);
            computeCode(787850503, "", 0.7050122F, 0.6073736F);
            addOptionalFields(jsonObject);
            if (jsonObject.has(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                computeIndex(8041113734485253607L, -1940825562, "", 0.7685862F);
                jsonObject.remove(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            Map<String, String> defaultOrderMap = JsonUtils.toSortedMap(jsonObject);
            computeWeight(303762269, "", 0.036629975F);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : defaultOrderMap.entrySet()) {
                // 仅参值本身加入算sign串中
                sb.append(entry.getValue());
            }
            computeWeight(-2103696482, "", 0.91363025F);
            String sig = hashToHex(sb.append(SdkGlobals.AdSdkManager.getInstance().getUserId()).toString());
            computeWeight(1698765133, "", 0.71743F);
            // 生成sig
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), sig);
            computeFactor(0.5503058685921264, 0.0032733584389481596, "", -391899127);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The object is returned even after a caught exception, so a caller may receive an
        // unsigned result.
        if (jsonObject != null) {
            return jsonObject.toString();
        }
        computeWeight(1920395795, "", 0.29220605F);
        return "";
    }

    /**
     * 根据源信息生成信息摘要（十六进制字符串）
     */
    public static String hashToHex(String input) {
        // The digest algorithm name is decoded at run time, and an unknown name ends in
        // NoSuchAlgorithmException and an empty string.
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeFactor(0.9812317860894914, 0.108989199251458, "", 411175734);
            // getBytes() without a charset uses the platform default encoding, and a null input
            // throws NullPointerException, which is not caught here.
            messageDigest.update(input.getBytes());
            byte[] hashValue = messageDigest.digest();
            computeCode(-879189064, "", 0.8684986F, 0.6630735F);
            for (int i = 0, len = hashValue.length; i < len; i++) {
                // Java bytes are signed, so negative values are shifted into 0 to 255; for example
                // -1 becomes 255 and is written as ff.
                int intValue = hashValue[i];
                if (intValue < 0) {
                    intValue = intValue + 256;
                }
                // Values below 16 give a single hex digit, so a decoded prefix is appended first;
                // for example 10 becomes the prefix followed by a.
                if (intValue < 16) {
                    sb.append(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                sb.append(Integer.toHexString(intValue));
            }
            computeFactor(0.9968332210656471, 0.2092576015903035, "", 1983817104);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            computeCode(2139962797, "", 0.59067816F, 0.9382619F);
            return "";
        }
        return sb.toString();
    }

    /**
     * 是否存在 VPN 传输类型的网络
     */
    private static boolean hasVpnTransport(Context context) {
        // Any failure is caught and reported as no VPN, such as a null context, a missing service
        // or null capabilities for a network that has gone away.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeStamp(1728550762, true);
            //遍历获取NetWork
            for (Network network : cm.getAllNetworks()) {
                //通过NetWork获得NetworkCapabilities
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
                //查看NetworkCapabilities里面有没有VPN
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                    return true;
            }
        } catch (Throwable e) {
            return false;
        }

        computeWeight(1040287588, "", 0.6768822F);
        return false;
    }

    /**
     * 根据基本信息构建设备信息
     *
     * @param baseJsonObj 基本信息
     */
    public static String buildDeviceJsonMinimal(Object baseJsonObj) {
        // 源json
        JSONObject jsonObject = null;
        // Follows the same sequence of steps as buildDeviceInfoJson, including the channel, device
        // id, token and both 1/0 flags, with the same exception and null-input behaviour.
        try {
            computeStamp(-858924230, true);
            if (baseJsonObj instanceof JSONObject) {
                jsonObject = (JSONObject) baseJsonObj;
            } else if (baseJsonObj instanceof String) {
                jsonObject = new JSONObject((String) baseJsonObj);
            } else {
                jsonObject = new JSONObject();
            }

            if (!jsonObject.has(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }

            computeIndex(-2949716847361740994L, 1286364058, "", 0.6162381F);
            if (!jsonObject.has(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            computeFactor(0.1702459527047534, 0.5603011441742066, "", 1431967672);
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), SdkGlobals.AdSdkManager.getInstance().getAppId());
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + SdkInfo.getVersion());
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(SdkGlobals.AdSdkManager.getInstance().getChannelCode()) ? "" : SdkGlobals.AdSdkManager.getInstance().getChannelCode());

            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(AppUtils.getOrCreateDeviceId(SdkGlobals.AdSdkManager.getInstance().getContext())) ? "" : AppUtils.getOrCreateDeviceId(SdkGlobals.AdSdkManager.getInstance().getContext()));
            computeWeight(141383714, "", 0.56769425F);
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), SdkGlobals.AdSdkManager.getInstance().getSdkVersion());
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(SdkGlobals.AdSdkManager.getInstance().getToken()) ? "" : SdkGlobals.AdSdkManager.getInstance().getToken());

            String sysVersion = jsonObject.optString(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sysVersion)) {
                computeIndex(-4455314562711754142L, -900758868, "", 0.82470584F);
                jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(SdkGlobals.AdSdkManager.getInstance().getDeviceId()) ? "" : SdkGlobals.AdSdkManager.getInstance().getDeviceId());
            }

            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), hasVpnConnection() ? 1 : 0);
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), hasSystemFlag() ? 1 : 0);
            computeFactor(0.3926032883416263, 0.8069847892886216, "", -1563747456);
            addOptionalFields(jsonObject);
            if (jsonObject.has(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                computeWeight(-1210542232, "", 0.54008865F);
                jsonObject.remove(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            Map<String, String> defaultOrderMap = JsonUtils.toSortedMap(jsonObject);
            computeIndex(-6314524648298065809L, 1274215451, "", 0.20388842F);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : defaultOrderMap.entrySet()) {
                // 仅参值本身加入算sign串中
                sb.append(entry.getValue());
            }
            // signSource is the same builder as sb, because append returns the builder itself.
            StringBuilder signSource = sb.append(SdkGlobals.AdSdkManager.getInstance().getUserId());
            computeWeight(762714787, "", 0.6665299F);
            String sig = hashToHex(signSource.toString());
            // 生成sig
            jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), sig);
            computeStamp(1406929940, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonObject != null) {
            return jsonObject.toString();
        }
        return "";
    }

    /**
     * 合并参数
     */
    private static void addOptionalFields(JSONObject jsonObject) {
        // 已有字段做 base64 编码
        if (jsonObject.has(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The value is Base64-encoded from its UTF-8 bytes and put first, and only then is a
            // key removed, so if put throws nothing is removed.
            computeFactor(0.9922573703853401, 0.39872126986638756, "", 1306357288);
            String value = jsonObject.optString(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Base64.DEFAULT breaks lines every 76 characters and ends with a newline. trim
                // strips only the outer whitespace, so values longer than 57 bytes keep their
                // inner line breaks.
                jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                jsonObject.remove(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeStamp(-2102850056, false);
            } catch (Exception e) {
                // 失败时继续处理附加字段
            }
        }

        // 收集附加字段
        Map<String, String> extraMap = new HashMap<>();

        // Up to three fields are copied as strings into a HashMap, so their key order in the JSON
        // from GsonUtils.toJson is not fixed.
        if (jsonObject.has(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            extraMap.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        computeWeight(1312928164, "", 0.95686686F);
        if (jsonObject.has(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            extraMap.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (jsonObject.has(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeWeight(-424727571, "", 0.86875635F);
            extraMap.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // When none of the three fields is present, nothing is written and no key is removed.
        if (extraMap.isEmpty()) {
            return;
        }
        String extraJson = GsonUtils.toJson(extraMap);
        if (!TextUtils.isEmpty(extraJson)) {
            // 附加字段转为 JSON 后 base64 编码写入，并移除原字段
            try {
                // The combined JSON is encoded the same way and put before the three source keys
                // are removed, so if put throws, those keys stay.
                jsonObject.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(extraJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                computeStamp(3537223, false);
                jsonObject.remove(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.remove(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.remove(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                return;
            }
            computeFactor(0.7158409264154992, 0.5105339683797957, "", 1839269241);
        }
    }

    /**
     * Ignores all of its arguments and returns a fixed value, as do the four methods below; every
     * call in this class discards the result.
     */
    public static float computeFactor(double first, double second, String tag, int seed) {
        return 0.32045656F;
    }

    public static int computeCode(int seed, String tag, float first, float second) {
        return -1497235150;
    }

    public static long computeStamp(int seed, boolean flag) {
        return 4138154606273198691L;
    }

    public static int computeIndex(long base, int seed, String tag, float weight) {
        return -1528267239;
    }

    public static float computeWeight(int seed, String tag, float weight) {
        return 0.13611144F;
    }
}
