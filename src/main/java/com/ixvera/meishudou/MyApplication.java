/*
 * Application object that keeps a static reference to itself and a preference store, and
 * initializes LitePal on start. It offers static helpers used across screens: opening activities,
 * picking the best local path of a chosen image, and looking up the device's current city. The
 * static members that read instance or mPreferenceProvider depend on onCreate having run, and the
 * platform runs it before any activity starts.
 */
package com.ixvera.meishudou;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;

import org.litepal.LitePal;

import java.io.IOException;
import java.util.List;

public class MyApplication extends Application {

    public static PreferenceProvider mPreferenceProvider;
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Built once here and shared by all screens through the static field.
        mPreferenceProvider = new PreferenceProvider(this);
        LitePal.initialize(this);
    }

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a context that is not an Activity needs a new task, so the
        // flag is added only then.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** 选中图片用来显示和上传的本地路径 */
    public static String selectPhotoShow(Context context, LocalMedia media) {
        // Priority is the compressed path, then the real path, then the plain path; each of the
        // first two is skipped when null or empty.
        if (media.getCompressPath() != null && !media.getCompressPath().isEmpty()) {
            return media.getCompressPath();
        }
        return media.getRealPath() != null && !media.getRealPath().isEmpty() ? media.getRealPath() : media.getPath();
    }

    /** 当前定位：设备最近一次定位所在的城市，设备没有定位时为 null */
    public static Location getStrLocation() {
        LocationManager manager = (LocationManager) instance.getSystemService(LOCATION_SERVICE);
        try {
            // Only enabled providers are asked, in the order the manager returns them. The first
            // last-known fix that maps to a locality wins.
            for (String provider : manager.getProviders(true)) {
                android.location.Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    // Asks the Geocoder for at most one address for the fix.
                    List<Address> addresses = new Geocoder(instance).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
                    // A fix whose address has no locality is skipped, and the next provider is
                    // tried.
                    if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                        return new Location(addresses.get(0).getLocality());
                    }
                }
            }
        } catch (SecurityException | IOException e) {
            // 没有定位权限或查不到城市：当作没有定位
        }
        // Reached when no provider has a fix, no address has a locality, permission is missing, or
        // the lookup throws IOException.
        return null;
    }

    /**
     * Immutable holder for a city name. The constructor is package-private, so outside this
     * package instances come only from getStrLocation.
     */
    public static class Location {
        private final String city;

        Location(String city) {
            this.city = city;
        }

        public String getCity() {
            return city;
        }
    }

    /** 保存在 SharedPreferences 里的用户信息，未保存的键读出为空 */
    public static class PreferenceProvider {
        /**
         * Backed by the private preferences file named meishudou.
         */
        private final SharedPreferences sp;

        PreferenceProvider(Context context) {
            sp = context.getSharedPreferences("meishudou", Context.MODE_PRIVATE);
        }

        /**
         * Missing string keys read as the empty string, not null.
         */
        private String get(String key) {
            return sp.getString(key, "");
        }

        private void put(String key, String value) {
            // A null value is stored as the empty string, so string reads through this class never
            // return null. apply saves to disk asynchronously.
            sp.edit().putString(key, value == null ? "" : value).apply();
        }

        public String getUId() {
            return get("uid");
        }

        public void setUId(String uid) {
            put("uid", uid);
        }

        public String getToken() {
            return get("token");
        }

        public void setToken(String token) {
            put("token", token);
        }

        public int getRole() {
            // Role reads as 0 until set.
            return sp.getInt("role", 0);
        }

        public void setRole(int role) {
            sp.edit().putInt("role", role).apply();
        }

        public String getClasss() {
            return get("class");
        }

        public void setClasss(String classs) {
            put("class", classs);
        }

        public String getPhoto() {
            return get("photo");
        }

        public void setPhoto(String photo) {
            put("photo", photo);
        }

        public String getUserName() {
            return get("user_name");
        }

        public void setUserName(String userName) {
            put("user_name", userName);
        }

        public boolean getIsLogin() {
            return sp.getBoolean("is_login", false);
        }

        public void setIsLogin(boolean isLogin) {
            sp.edit().putBoolean("is_login", isLogin).apply();
        }

        public String getRecentCityFamous() {
            return get("recent_city");
        }

        public void setRecentCityFamous(String city) {
            put("recent_city", city);
        }

        /**
         * Per-contact entries add the imId after a prefix, as in remark_ plus the id. The remark_,
         * name_ and header_ prefixes keep the three kinds apart for the same contact.
         */
        public String getRemarkName(String imId) {
            return get("remark_" + imId);
        }

        public void setRemrkName(String imId, String name) {
            put("remark_" + imId, name);
        }

        public String getOthersUserName(String imId) {
            return get("name_" + imId);
        }

        public void setOthersUserName(String imId, String name) {
            put("name_" + imId, name);
        }

        public String getOthersHeader(String imId) {
            return get("header_" + imId);
        }

        public void setOthersHeader(String imId, String avatar) {
            put("header_" + imId, avatar);
        }
    }
}
