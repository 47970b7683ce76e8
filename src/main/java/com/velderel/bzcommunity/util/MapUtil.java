package com.velderel.bzcommunity.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The device's position from the newest last known location of the enabled providers, with city
 * and district from the Geocoder when one is present.
 */
public class MapUtil {

    public interface Result {
        void onSuceece(HashMap<String, Object> map);
    }

    /**
     * Calls back in the calling thread, and only when a location is known and the location
     * permission is held. Keys: mCurrentLantitude, mCurrentLongitude (Double), mcity, mDistrict.
     */
    public static void getAddress(Context context, Result result) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogUtil.e("MapUtil", "no location permission");
            return;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            Location l;
            try {
                l = lm.getLastKnownLocation(provider);
            } catch (SecurityException e) { // a coarse grant does not cover the gps provider
                continue;
            }
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        if (best == null) {
            LogUtil.e("MapUtil", "no last known location");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("mCurrentLantitude", best.getLatitude());
        map.put("mCurrentLongitude", best.getLongitude());
        if (Geocoder.isPresent()) {
            try {
                List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    map.put("mcity", list.get(0).getLocality());
                    map.put("mDistrict", list.get(0).getSubLocality());
                }
            } catch (Exception e) {
                LogUtil.e("MapUtil", "geocoder: " + e.getMessage());
            }
        }
        result.onSuceece(map);
    }
}
