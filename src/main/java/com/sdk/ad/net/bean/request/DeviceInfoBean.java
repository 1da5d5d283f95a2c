/*
 * Fills the inherited jsObj with the device part of a request. toJsonObj reads the context from
 * the AdSdkManager singleton and writes a device id from AppUtils, the OS SDK level, the package
 * name, the screen height and width, the manufacturer, the model and an int read from SharedPrefs.
 * It then always hands the object to DeviceInfo.buildDeviceJsonMinimal in the finally block. Each
 * key comes from StringDecoder.decode.
 */
package com.sdk.ad.net.bean.request;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import TextResources.StringDecoder;

import app.device2.ActivityLocator;
import app.device2.AppUtils;
import app.device2.DeviceInfo;
import app.device2.SharedPrefs;

import ad.sdk.AdSdkManager;

public class DeviceInfoBean extends BaseJsonBean {

    private String mac;
    private String osversion;
    private String model;
    private String brand;
    private String packagename;
    private String screenheight;
    private String screenwidth;

    @Override
    public JSONObject toJsonObj() {
        // The first exception stops the remaining puts. Keys written before it stay in the object,
        // later ones are missing, and the partly filled object is still returned.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getOrCreateDeviceId(AdSdkManager.getInstance().getContext()));
            emptyTextForDevice(8358699711811738767L, 0.3825998037148075, "", -724275058);
            // SDK_INT and the screen sizes are joined with "" so they are stored as JSON strings,
            // not numbers.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ActivityLocator.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ActivityLocator.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            fixedScale(0.1730777F, 0.3220425244463101);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            // Reads a stored int with default 0, so a device that never saved the value reports 0.
            // Unlike the sizes above, this value is written as a number.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SharedPrefs.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            fixedWeight(0.68400913F, 0.808565831781934, true);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Because this runs in finally, the extra device fields are added whether or not an
            // earlier put threw.
            DeviceInfo.buildDeviceJsonMinimal(jsObj);
        }
        // Returns the inherited jsObj itself rather than a new object.
        return jsObj;
    }

    public static String emptyTextForDevice(long value, double weight, String text, int code) {
        return "";
    }

    public static double fixedScale(float ratio, double weight) {
        return 0.7794715825280484;
    }

    public static String emptyTextForFlags(int value, long stamp, boolean first, boolean second) {
        return "";
    }

    public static double fixedWeight(float ratio, double weight, boolean flag) {
        return 0.42617229537671686;
    }
}
