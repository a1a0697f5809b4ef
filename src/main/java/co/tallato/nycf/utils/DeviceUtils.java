package co.tallato.nycf.utils;

import android.os.Build;

import co.tallato.nycf.BuildConfig;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.type.IdValueInput;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes this device for the login mutation.
 */
public class DeviceUtils {

    /**
     * Platform, OS version, maker, model, app version and the app's language as {id, value}
     * pairs.
     */
    public static List<IdValueInput> getDeviceInfo(FerryApp app) {
        List<IdValueInput> deviceInfo = new ArrayList<>();
        deviceInfo.add(info("platform", "android"));
        deviceInfo.add(info("osVersion", Build.VERSION.RELEASE));
        deviceInfo.add(info("manufacturer", Build.MANUFACTURER));
        deviceInfo.add(info("model", Build.MODEL));
        deviceInfo.add(info("appVersion", BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")"));
        deviceInfo.add(info("language", app.getSessionManager().getLocaleString()));
        return deviceInfo;
    }

    private static IdValueInput info(String id, String value) {
        return IdValueInput.builder().id(id).value(value).build();
    }
}
