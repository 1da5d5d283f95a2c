/*
 * Wraps location permission requests, provider checks, settings shortcuts and address lookup.
 * fetchLocationAddress checks permission, then provider state, then takes the last known fix from
 * GPS or network and geocodes it. With no fix, it registers a reused listener that geocodes a
 * later update. Each successful geocode is saved under the preference key first_location_address
 * and pushed to addressLiveData, so observers receive addresses that arrive after
 * fetchLocationAddress has returned. The three permission request methods share the firstRequest
 * flag, so on a given instance only the first call to any of them skips the rationale check.
 */
package location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;
import java.util.Locale;

import app.util3.ToastUtil;

import guide.LocationPermissionGuide;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class LocationHelper {
    /**
     * Shared instance. resolveAddress always publishes through this instance's addressLiveData,
     * whichever instance did the resolving.
     */
    private static final LocationHelper INSTANCE = new LocationHelper();

    /**
     * Shared by all three permission request methods and held in memory only. The first call to
     * any of them requests directly; every later call first checks the rationale.
     */
    private boolean firstRequest = true;


    /**
     * Created lazily by fetchLocationAddress the first time no fix is known, then reused by later
     * registrations. Keeping one object is what lets the callback pass itself to removeUpdates
     * once an address is stored.
     */
    private LocationListener locationListener;

    /**
     * Guards the check-then-geocode step in onLocationChanged. A callback that waited re-reads the
     * stored address and skips geocoding if another callback has already saved one.
     */
    private Object lock = new Object();

    public LocationHelper() {
    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 创建打开系统位置设置页面的 Intent
     *
     * @return Intent
     */
    public Intent createLocationSettingsIntent() {
        // Only builds the Intent; the caller decides how to launch it.
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /**
     * 在 Fragment 中请求位置权限
     */
    public void requestLocationPermission(Fragment fragment, int requestCode, PermissionUtils.SimpleCallback callback) {
        // The array is used only for the rationale check on fine location (index 0). The request
        // itself goes through PermissionUtils with the "LOCATION" argument.
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        // On later calls, shouldShowRequestPermissionRationale is false once the user has refused
        // permanently. In that case the system dialog would not appear, so the settings guide is
        // shown instead.
        if (firstRequest) {
            //  第一次请求权限
            firstRequest = false;
            PermissionUtils.permission("LOCATION")
                    .callback(callback)
                    .request();

        } else {
            if (fragment.shouldShowRequestPermissionRationale(permissions[0])) {
                //  用户曾经取消授权过，再次请求
                PermissionUtils.permission("LOCATION")
                        .callback(callback)
                        .request();
            } else {
                //  用户已经拒绝过一次，需要手动打开设置页面增加权限
                LocationPermissionGuide.showGuide(fragment, requestCode);
            }
        }
    }

    /**
     * 在 Activity 中请求位置权限
     */
    public void requestLocationPermissionFromActivity(Activity activity, int requestCode) {
        String[] permission;

        // Same flow as the Fragment variant, but the request goes through ActivityCompat. The
        // result arrives in the activity's onRequestPermissionsResult under requestCode.
        permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};

        if (firstRequest) {
            //  第一次请求权限
            firstRequest = false;
            ActivityCompat.requestPermissions(activity, permission, requestCode);
        } else {
            if (activity.shouldShowRequestPermissionRationale(permission[0]))
                //  用户曾经取消授权过，再次请求
                ActivityCompat.requestPermissions(activity, permission, requestCode);
            else
                //  用户已经拒绝过一次，需要手动打开设置页面增加权限
                LocationPermissionGuide.showGuide(activity, requestCode);
        }
    }

    /**
     * 有没有位置权限
     *
     * @param context Context
     * @return true:有，false:没有
     */
    public boolean hasLocationPermission(Context context) {
        boolean havePermission = true;
        // Below Android 6.0 permissions are granted at install time, so the default true stands.
        // From 6.0 on, only fine location is checked, and a null context counts as no permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context != null) {
                    int locationPermission = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                    if (locationPermission != PackageManager.PERMISSION_GRANTED) {
                        havePermission = false;
                    }
                } else {
                    havePermission = false;
                }
            }
        }
        return havePermission;
    }

    /**
     * 打开位置设置页面
     */
    public void openLocationSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // requestCode comes back through onActivityResult, so the caller can re-check
        // isLocationEnabled when the user returns.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 在 Fragment 中打开位置设置页面
     */
    public void openLocationSettingsForFragment(Fragment fragment, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Same as openLocationSettings, but the result goes to the Fragment's onActivityResult.
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 位置设置有没有打开，位置信息有没有打开
     *
     * @param context Context
     * @return true:打开，false:没有打开
     */
    public boolean isLocationEnabled(Context context) {
        // Either provider counts as enabled. For example, GPS off and network on still returns
        // true. A missing LocationManager counts as disabled.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isGpsEnabled || isNetworkEnabled;
    }

    /**
     * 请求位置权限（带权限回调）
     *
     * @param activity    当前Activity
     * @param requestCode 请求码
     * @param callback    权限回调监听
     */
    public void requestLocationPermissionWithCallback(Activity activity, int requestCode, PermissionUtils.SimpleCallback callback) {
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        // Same decision as the Fragment variant, but the rationale comes from the Activity.
        // Results are delivered to callback, and requestCode only reaches the guide.
        if (firstRequest) {
            //  第一次请求权限
            firstRequest = false;
            PermissionUtils.permission("LOCATION")
                    .callback(callback)
                    .request();

        } else {
            if (activity.shouldShowRequestPermissionRationale(permissions[0])) {
                //  用户曾经取消授权过，再次请求
                PermissionUtils.permission("LOCATION")
                        .callback(callback)
                        .request();
            } else {
                //  用户已经拒绝过一次，需要手动打开设置页面增加权限
                LocationPermissionGuide.showGuide(activity, requestCode);
            }
        }
    }

    /**
     * 获取当前位置对应的地址；没有权限返回 "NO_PERMISSION"，位置服务未打开返回 "NO_GPS"，
     * 暂时拿不到位置时注册监听并返回空字符串
     */
    @SuppressLint("MissingPermission")
    public String fetchLocationAddress(final Context context) {
        // Permission is checked before provider state, so "NO_PERMISSION" wins when both are
        // missing.
        if (!hasLocationPermission(context))
            return "NO_PERMISSION";

        if (!isLocationEnabled(context))
            return "NO_GPS";


        //  创建位置管理类
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;

        // getProviders(true) lists only enabled providers. GPS is preferred, then network. An
        // empty provider name skips the last-known lookup.
        List<String> providers = locationManager.getProviders(true);

        String locationProvider;

        //  优先GPS定位，次之网络定位
        if (providers.contains(LocationManager.GPS_PROVIDER))
            locationProvider = LocationManager.GPS_PROVIDER;
        else if (providers.contains(LocationManager.NETWORK_PROVIDER))
            locationProvider = LocationManager.NETWORK_PROVIDER;
        else
            locationProvider = "";

        if(!TextUtils.isEmpty(locationProvider))
            location = locationManager.getLastKnownLocation(locationProvider);

        // No cached fix: show a toast, register for updates, then retry the last-known location.
        // The retry is usually still null right after registering, so the method returns "" and
        // the address arrives later through observeAddress.
        if (location == null) {
            ToastUtil.showText(context, "位置信息获取中");
            if (locationListener == null) {
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        try {
                            // Fast path outside the lock: if an address is already stored, the
                            // listener just unregisters. Otherwise the stored value is re-read
                            // under the lock before any geocoding.
                            if (TextUtils.isEmpty(QfqPreferencesUtil.getString(context, "first_location_address")))
                                synchronized (getLock(LocationHelper.this)) {
                                    String address = QfqPreferencesUtil.getString(context, "first_location_address");

                                    boolean addressIsEmpty = TextUtils.isEmpty(address);

                                    if (addressIsEmpty)
                                        address = resolveAddressVia(LocationHelper.this, context, location);

                                    // The listener is removed only when geocoding produced an
                                    // address. An empty result leaves it registered, so the next
                                    // update (at most about once a second) retries.
                                    if (!TextUtils.isEmpty(address)) {
                                        //  拿到地址就移除掉定位监听器
                                        if (locationManager != null && getLocationListener(LocationHelper.this) != null)
                                            locationManager.removeUpdates(getLocationListener(LocationHelper.this));
                                    }
                                }
                            else {
                                //  已有地址就移除掉定位监听器
                                if (locationManager != null && getLocationListener(LocationHelper.this) != null)
                                    locationManager.removeUpdates(getLocationListener(LocationHelper.this));
                            }
                        } catch (Exception e) {
                            // Exceptions are caught and printed so they never propagate out of the
                            // location callback.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                };
            }

            // Minimum interval of 1000 ms with a 0 m minimum distance, so every fix at most once a
            // second reaches the listener. Callbacks run on the calling thread's looper.
            locationManager.requestLocationUpdates(locationProvider, 1000, 0.0f, locationListener);

            location = locationManager.getLastKnownLocation(locationProvider);
        }

        if (location != null) {

            // The synchronous path has the same side effects as the listener: the address is saved
            // and published as well as returned.
            String address = resolveAddress(context, location);

            String locationText = "2纬度：" + location.getLatitude() + "经度：" + location.getLongitude();

            return address;
        }

        return "";
    }

    //  ----------------------/ 以下为实时监测地址变化的逻辑 /----------------------
    private MutableLiveData<String> addressLiveData = new MutableLiveData<>();

    /**
     * 注册地址的监听者
     */
    public void observeAddress(LifecycleOwner owner, Observer<String> observer) {
        // Lifecycle-aware: an observer is called only while owner is active, and it receives the
        // latest address when it becomes active.
        addressLiveData.observe(owner, observer);
    }

    /**
     * 移除地址的监听者
     */
    public void removeAddressObserver(LifecycleOwner owner) {
        // Removes every address observer registered under owner.
        addressLiveData.removeObservers(owner);
    }

    /**
     * Static accessor used by the anonymous listener to reach the current listener field.
     */
    public static LocationListener getLocationListener(LocationHelper locationHelper) {
        return locationHelper.locationListener;
    }

    /**
     * Static bridge that lets the anonymous listener call the private resolveAddress.
     */
    public static String resolveAddressVia(LocationHelper helper, Context context, Location location) {
        return helper.resolveAddress(context, location);
    }

    /**
     * 把位置解析成 "国家,省,市|纬度,经度" 格式的地址，成功后保存并通知监听者
     */
    private String resolveAddress(Context context, Location location) {
        // Stays "" on every failure path: null location, no geocoder result, empty country name,
        // or any exception.
        String address = "";

        try {
            if (location != null) {
                // Locale.CHINA asks the geocoder for place names in Chinese where available.
                Geocoder geocoder = new Geocoder(context, Locale.CHINA);
                // A synchronous lookup for at most one result. It blocks the calling thread until
                // the geocoder answers or throws, for example an IOException when the service is
                // unreachable.
                List<Address> locationAddressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                if (locationAddressList != null && locationAddressList.size() > 0) {
                    Address locationAddress = locationAddressList.get(0);

                    if (locationAddress != null && !TextUtils.isEmpty(locationAddress.getCountryName())) {
                        // When the locality is empty, the admin area stands in for the city. For
                        // example, country China, admin area Guangdong, no locality, and a fix at
                        // 23.12908, 113.26436 give "China,Guangdong,Guangdong|23.129,113.264".
                        address = String.format("%s,%s,%s|%.3f,%.3f",
                                locationAddress.getCountryName(),
                                locationAddress.getAdminArea(),
                                TextUtils.isEmpty(locationAddress.getLocality()) ? locationAddress.getAdminArea() : locationAddress.getLocality(),
                                location.getLatitude(),
                                location.getLongitude());

                        // Overwrites any earlier value. A non-empty value here makes the listener
                        // stop updates on its next callback.
                        QfqPreferencesUtil.putString(context, "first_location_address", address);

                        // Goes through getInstance() rather than this, so observers of the shared
                        // instance always hear about new addresses.
                        getInstance().publishAddress(address);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return address;
    }

    /**
     * Static accessor for the monitor used in onLocationChanged.
     */
    public static Object getLock(LocationHelper helper) {
        return helper.lock;
    }

    public void publishAddress(String address) {
        // On the main thread, setValue notifies observers immediately. Other threads use
        // postValue, and several posts made before the main looper runs deliver only the last
        // address.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            addressLiveData.setValue(address);
        } else
            addressLiveData.postValue(address);
    }
}
