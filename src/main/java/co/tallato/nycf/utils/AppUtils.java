/*
 * Collects stateless static helpers used across the app's screens: starting activities and logging
 * out, reading asset or stream text, reading package metadata, building colored shapes, styling
 * SpannableString labels for times, distances and trip legs, showing authentication error toasts,
 * and hashing an email into a request fingerprint. The methods share no state, and each call works
 * only from its arguments and the passed Context or Activity. Some helpers feed others: the string
 * color methods add a missing leading # before calling Color.parseColor, and the fingerprint
 * helper gets its digest from hashWith256.
 */
package co.tallato.nycf.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.LoginActivity;
import co.tallato.nycf.extras.CustomTypefaceSpan;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.FingerprintModel;
import co.tallato.nycf.type.FirebaseActionCodeAndroidSettingsInput;
import co.tallato.nycf.type.FirebaseActionCodeIosSettingsInput;
import co.tallato.nycf.type.FirebaseActionCodeSettingsInput;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.google.android.gms.tasks.Task;
import com.google.common.io.BaseEncoding;
import com.google.common.io.ByteStreams;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import io.intercom.android.sdk.Intercom;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.UUID;

import kotlin.Unit;

/**
 * All members are static interface methods, so callers use them as AppUtils.name without an
 * instance, and no implementing class is needed.
 */
public interface AppUtils {
    /**
     * Starts tmpClass on top of the current activity and leaves the caller running, by delegating
     * with finish set to false.
     */
    static void callActivity(Activity activity, Class tmpClass) {
        callActivityWithFinish(activity, tmpClass, false);
    }

    /**
     * When _finish is true the caller is finished right after startActivity, so pressing back does
     * not return to it.
     */
    static void callActivityWithFinish(Activity activity, Class tmpClass, boolean _finish) {
        activity.startActivity(new Intent(activity, tmpClass));
        if (_finish) {
            activity.finish();
        }
    }

    /**
     * Ends both the Firebase and the Intercom sessions before launching the login screen, so the
     * new screen starts only after both sign-outs.
     */
    static void logout(Activity activity) {
        FirebaseAuth.getInstance().signOut();
        Intercom.client().logout();
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every existing activity in the task, so the
        // login screen becomes the only one and back cannot reach signed-in screens. Finishing the
        // caller afterwards ends it as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Works like callActivityWithFinish but copies every entry of extras into the intent, so the
     * started activity can read them from its intent.
     */
    static void callActivityWithExtras(Activity activity, Class tmpClass,
                                       boolean _finish, Bundle extras) {
        Intent intent = new Intent(activity, tmpClass);
        intent.putExtras(extras);
        activity.startActivity(intent);
        if (_finish) {
            activity.finish();
        }
    }

    /**
     * Reads the whole named asset into memory and decodes it with the platform default charset. A
     * missing asset makes manager.open throw IOException to the caller.
     */
    static String assetJSONFile(String filename, Context context) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(filename);
        byte[] formArray = ByteStreams.toByteArray(file);
        file.close();

        return new String(formArray);
    }

    /**
     * Drains the stream fully, closes it, and decodes the bytes with the platform default charset.
     * The caller gives up the stream, since it is closed here.
     */
    static String inputStreamToString(InputStream inputStream) throws IOException {
        byte[] formArray = ByteStreams.toByteArray(inputStream);
        inputStream.close();

        return new String(formArray);
    }

    /**
     * Returns the versionName from the app's own package info, or an empty string if the package
     * lookup fails.
     */
    static String appVersion(Context context) {
        String version = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Returns the user-visible application label, or an empty string when the package cannot be
     * found.
     */
    static String getAppName(Context context) {
        String name = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            name = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    static String getBundleId(Context context) {
        return context.getPackageName();
    }

    /**
     * Returns the integer versionCode as a decimal string, for example 42 becomes "42", or an
     * empty string when the lookup fails.
     */
    static String buildVersion(Context context) {
        String version = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = "" + pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Parses buildVersion back into a number. An empty string or any other parse failure is caught
     * and yields 0.
     */
    static long buildVersionLong(Context context) {
        long version = 0;
        try {
            version = Long.parseLong(buildVersion(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Returns the display width in raw pixels from the activity's resources, or 0 when no activity
     * is given.
     */
    static int getScreenWidth(Activity activity) {
        if (activity == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * Null or empty input falls back to black, and a value without # gets one added in front, so
     * "FF0000" becomes "#FF0000". Color.parseColor still throws IllegalArgumentException on a
     * string it cannot parse.
     */
    static GradientDrawable getCircleFillImage(String color) {
        if (color == null || color.isEmpty()) {
            color = "#000000";
        }
        if (!color.contains("#")) {
            color = "#" + color;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape
                (GradientDrawable.OVAL);
        drawable.setColor(Color.parseColor(color));
        return drawable;
    }

    /**
     * This variant takes an already resolved ARGB int, so no parsing or fallback is needed.
     */
    static GradientDrawable getCircleFillImage(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Builds an unfilled rectangle outlined with a margin_2 stroke in the given color, with
     * corners rounded by margin_50. color must not be null, since contains is called on it.
     */
    static GradientDrawable getRoundedCornersSize50Image(Activity activity, String color) {
        if (!color.contains("#")) {
            color = "#" + color;
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(activity.getResources().getDimensionPixelSize(R.dimen.margin_50));
        shape.setStroke(activity.getResources().getDimensionPixelSize(R.dimen.margin_2), Color.parseColor(color));
        return shape;
    }

    /**
     * Filled counterpart of the outline shape: it uses the same margin_50 corner radius and paints
     * the whole area with the parsed color, with no stroke.
     */
    static GradientDrawable getRoundedCornersSize50FillImage(Activity activity, String color) {
        if (!color.contains("#")) {
            color = "#" + color;
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(activity.getResources().getDimensionPixelSize(R.dimen.margin_50));
        shape.setColor(Color.parseColor(color));
        return shape;
    }

    /**
     * cornerRadius is used as given, in pixels, and is not converted from a dimension resource.
     */
    static GradientDrawable getRoundedCornersSizeFillImage(Activity activity, String color, float cornerRadius) {
        if (!color.contains("#")) {
            color = "#" + color;
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(cornerRadius);
        shape.setColor(Color.parseColor(color));
        return shape;
    }

    /**
     * Builds a two-part departure label. The first part, formatted with pattern "h:mm " including
     * its trailing space, is bold in colorPrimary. The second, formatted with pattern "a", uses
     * the regular font in gray_dark.
     */
    static SpannableString getSpannableStringTimeFromDepartureText(Activity activity, String departureText) {
        String hrmin, hrmin1;
        hrmin = DateUtils.getDateString(departureText, "HH:mm:ss", "h:mm ", false);
        hrmin1 = DateUtils.getDateString(departureText, "HH:mm:ss", "a", false);
        Typeface font = ResourcesCompat.getFont(activity, R.font.lato_bold);
        Typeface font2 = ResourcesCompat.getFont(activity, R.font.lato);
        int sdep, sdep2;
        sdep = ContextCompat.getColor(activity, R.color.colorPrimary);
        sdep2 = ContextCompat.getColor(activity, R.color.gray_dark);
        SpannableString s = new SpannableString(hrmin + hrmin1);
        // Span ranges come from the lengths of the two parts: the first covers [0,
        // hrmin.length()), and the second runs from there to the end of the text.
        s.setSpan(new ForegroundColorSpan(sdep), 0, hrmin.length(), 0);
        CustomTypefaceSpan newFont = new CustomTypefaceSpan("", font);
        s.setSpan(newFont, 0, hrmin.length(), 0);
        s.setSpan(new ForegroundColorSpan(sdep2), hrmin.length(), hrmin.length() + hrmin1.length(), 0);
        CustomTypefaceSpan newFont2 = new CustomTypefaceSpan("", font2);
        s.setSpan(newFont2, hrmin.length(), hrmin.length() + hrmin1.length(), 0);
        return s;
    }

    /**
     * Convenience overload that uses the bold font and a size ratio of 1.4.
     */
    static SpannableString getSpannableStringTimeFromMinutes(Activity activity, long minutesTime,
                                                             boolean onTime, boolean past) {
        return getSpannableStringTimeFromMinutes(activity, minutesTime, onTime, past,
                ResourcesCompat.getFont(activity, R.font.lato_bold), 1.4f);
    }

    /**
     * Splits minutesTime into hours and a minute remainder and builds text such as "1 hr 15 mins",
     * enlarging and bolding only the numbers. For 75 minutes, on time and not past: hours is 1,
     * minutes is 15, the text is "1 hr 15 mins", and the styled ranges are [0,1) and [5,7).
     */
    static SpannableString getSpannableStringTimeFromMinutes(Activity activity, long minutesTime,
                                                             boolean onTime, boolean past,
                                                             Typeface font, float ratio) {
        long hours = minutesTime / 60;
        long minutes = minutesTime % 60;

        if (hours == 0 && minutes == 0) {
            minutes=0;
        }

        // hrText stays empty when hours is 0, so the hour spans cover an empty range and only the
        // minute number is styled.
        String hrText = "";
        String minText = "";

        if (hours > 0) {
            hrText = hours + "";
        }

        String minutesString = minutes + "";
        // Past times append a space and the localized ago string, for example "1 min ago". The
        // singular "min" is used only when the remainder is exactly 1.
        String agoString = past ? " " + activity.getString(R.string.ago) : "";
        String hrTextSign = hours > 0 ? " hr " : "";
        minText = minutesString + (minutes == 1 ? " min" : " mins") + agoString;

        String nowText = activity.getString(R.string.now);

        int sdep;
        sdep = ContextCompat.getColor(activity, R.color.colorPrimary);
        // The numbers are orange when not on time and colorPrimary when on time.
        // color_red_departed overrides both when past.
        if (!onTime) {
            sdep = ContextCompat.getColor(activity, R.color.orange);
        } else {
            sdep = ContextCompat.getColor(activity, R.color.colorPrimary);
        }

        if (past) {
            sdep = ContextCompat.getColor(activity, R.color.color_red_departed);
        }

        // When the minute remainder is 0, the time is not on time and not past, the whole label
        // becomes the localized now text in colorPrimary, with the same ratio and font, ignoring
        // the color chosen above.
        if ((minutes == 0) && !onTime && !past) {
            SpannableString s = new SpannableString(nowText);
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)), 0, nowText.length(), 0);
            s.setSpan(new RelativeSizeSpan(ratio), 0, nowText.length(), 0);

            CustomTypefaceSpan newFont = new CustomTypefaceSpan("", font);
            s.setSpan(newFont, 0, nowText.length(), 0);
            return s;
        }

        SpannableString s = new SpannableString(hrText + hrTextSign + minText);

        s.setSpan(new ForegroundColorSpan(sdep), 0, hrText.length(), 0);
        s.setSpan(new RelativeSizeSpan(ratio), 0, hrText.length(), 0);

        CustomTypefaceSpan newFont = new CustomTypefaceSpan("", font);
        s.setSpan(newFont, 0, hrText.length(), 0);

        // The minute number starts after the hour text and its " hr " sign. With "1" and " hr " it
        // begins at 5 and ends after minutesString's length.
        s.setSpan(new ForegroundColorSpan(sdep), hrText.length() + hrTextSign.length(),
                hrText.length() + hrTextSign.length() + minutesString.length(), 0);

        s.setSpan(new RelativeSizeSpan(ratio),
                hrText.length() + hrTextSign.length(),
                hrText.length() + hrTextSign.length() + minutesString.length(), 0);

        CustomTypefaceSpan newFont2 = new CustomTypefaceSpan("", font);
        s.setSpan(newFont2,
                hrText.length() + hrTextSign.length(),
                hrText.length() + hrTextSign.length() + minutesString.length(), 0);
        return s;
    }

    /**
     * Uses the same normalization as getCircleFillImage, but any parse failure returns opaque
     * black instead of throwing.
     */
    static int getColor(String color) {
        if (color == null || color.isEmpty()) {
            color = "#000000";
        }
        if (!color.contains("#")) {
            color = "#" + color;
        }
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.parseColor("#000000");
        }
    }

    /**
     * Builds the action code settings for Firebase email action links. The Android target is this
     * app's package with installApp set, the iOS target uses a fixed bundle id, and
     * handleCodeInApp makes the link open in the app.
     */
    static FirebaseActionCodeSettingsInput getFirebaseActionCodeSettings(Context context) {
        FirebaseActionCodeIosSettingsInput iosPlatform = FirebaseActionCodeIosSettingsInput.builder()
                .bundleId("co.tallato.nycf").build();
        FirebaseActionCodeAndroidSettingsInput androidPlatform = FirebaseActionCodeAndroidSettingsInput.builder()
                .packageName(getBundleId(context))
                .installApp(true)
                .build();
        return FirebaseActionCodeSettingsInput.builder().android(androidPlatform)
                .iOS(iosPlatform)
                .url("https://account.ferry-app.example")
                .handleCodeInApp(true)
                .dynamicLinkDomain("links.ferry-app.example")
                .build();
    }

    /**
     * Creates a fresh random UUID nonce on each call. It hashes the colon-joined nonce, a fixed
     * middle segment and the email, then passes the hash, nonce and email back through the
     * callback, synchronously on the calling thread.
     */
    static void generateFingerprint(String email, RLCallback<FingerprintModel> callback) {
        String nonce = UUID.randomUUID().toString();
        String rawFingerPrintHash = nonce + ":API_SECRET_PLACEHOLDER:" + email;
        String fingerPrint = AppUtils.hashWith256(rawFingerPrintHash);
        callback.callbackCall(new FingerprintModel(fingerPrint, nonce, email));
    }

    /**
     * Computes SHA-256 over the UTF-8 bytes and encodes it as standard padded base64, so the
     * 32-byte digest always gives 44 characters. Returns an empty string only if the algorithm is
     * unavailable.
     */
    static String hashWith256(String textToHash) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest(textToHash.getBytes(StandardCharsets.UTF_8));
            return BaseEncoding.base64().encode(bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Formats a distance in meters. Below 0.5 it gives an empty string. Below 160.9 it gives whole
     * feet, truncated, so 100 m gives "328 ft". Anything larger gives miles to at most one
     * decimal, so 2000 m gives "1.2 mi".
     */
    static String getMetricToImperialString(double meter) {
        String metricDistance;
        double meterConvert;
        DecimalFormat df;
        if (meter < 0.5) {
            return "";
        }
        // "#.#" drops a trailing zero, so 3218 m prints as "2 mi", not "2.0 mi".
        df = new DecimalFormat("#.#");
        if (meter < 160.9) {
            meterConvert = 3.28084 * meter;
            metricDistance = ((int) meterConvert) + " ft";
        } else {
            meterConvert = meter / 1609;
            metricDistance = df.format(meterConvert) + " mi";
        }
        return metricDistance;
    }

    /**
     * Builds "Board <start> heading to <end>". The word Board is black and bold, the start name is
     * bold in the route color from getColor, and the rest keeps default styling. route_start must
     * not be null, since its length sets the span bounds.
     */
    static SpannableString setLegFerryFontColor(Activity activity, String route_start,
                                                String route_end, String color) {
        Typeface font = ResourcesCompat.getFont(activity, R.font.lato_bold);
        String s1, s2;
        s1 = "Board ";
        s2 = " heading to " + route_end;
        SpannableString s = new SpannableString(s1 + route_start + s2);
        s.setSpan(new ForegroundColorSpan(AppUtils.getColor(color)),
                s1.length(), s1.length() + route_start.length(), 0);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black)),
                0, s1.length(), 0);
        CustomTypefaceSpan newFont = new CustomTypefaceSpan("", font);
        s.setSpan(newFont, 0, s1.length(), 0);
        CustomTypefaceSpan newFont2 = new CustomTypefaceSpan("", font);
        s.setSpan(newFont2, s1.length(), s1.length() + route_start.length(), 0);
        return s;
    }

    /**
     * Formats a count of minutes: 75 gives "1 hr 15 min" with "1 " and "15 " in bold. Zero parts
     * are left out entirely, so 60 gives "1 hr " and 0 gives an empty string with empty spans.
     */
    static SpannableString setTimeFontColor(Activity activity, int cleanduration) {
        Typeface font2 = ResourcesCompat.getFont(activity, R.font.lato_bold);
        int hrs = cleanduration / 60;
        int mins = cleanduration % 60;
        String hrmin, hrmin1, hrmin2, hrmin3;
        hrmin = hrs != 0 ? hrs + " " : "";
        hrmin1 = hrs != 0 ? "hr " : "";
        hrmin2 = mins != 0 ? mins + " " : "";
        hrmin3 = mins != 0 ? "min" : "";

        SpannableString s = new SpannableString(hrmin + hrmin1 + hrmin2 + hrmin3);

        CustomTypefaceSpan newFont2 = new CustomTypefaceSpan("", font2);
        s.setSpan(newFont2, 0, hrmin.length(), 0);

        CustomTypefaceSpan newFont3 = new CustomTypefaceSpan("", font2);
        s.setSpan(newFont3, hrmin.length() + hrmin1.length(),
                hrmin.length() + hrmin1.length() + hrmin2.length(), 0);
        return s;
    }

    /**
     * With duration 0 the label is only a destination line, "Starts at" when i is 0 and "Arrive
     * at" otherwise, all in black. i is read only in this case.
     */
    static SpannableString setLegWalkFontColor(Activity activity, int duration, String route_end,
                                               int i) {
        String s1 = "", s2 = "", hrmin = "";
        if (duration == 0) {
            hrmin = i == 0 ? "Starts at " + route_end : "Arrive at " + route_end;
            SpannableString s = new SpannableString(hrmin);
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black)),
                    0, hrmin.length(), 0);
            return s;
        } else {
            // Otherwise the number shown is duration divided by 60 with integer truncation, so 150
            // gives "Walk 2 min to X". The whole text is black, with the number overlaid in blue.
            s1 = "Walk ";
            s2 = " min to " + route_end;
            hrmin = "" + (duration / 60);
        }
        SpannableString s = new SpannableString(s1 + hrmin + s2);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black)),
                0, (s1.length() + hrmin.length() + s2.length()), 0);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)),
                (s1.length()), (s1.length() + hrmin.length()), 0);
        return s;
    }

    /**
     * A null task shows nothing. Otherwise a failure toast always appears, even when the task
     * holds no exception: it adds the exception's localized message if present, else its plain
     * message, else only the prefix.
     */
    static void authResultHandler(Context context, Task<AuthResult> task) {
        if (task == null) {
            return;
        }
        if (task.getException() != null && task.getException().getLocalizedMessage() != null) {
            Toast.makeText(context, "Authentication failed. " +
                    task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        } else if (task.getException() != null && task.getException().getMessage() != null) {
            Toast.makeText(context, "Authentication failed. " +
                    task.getException().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Authentication failed. ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Applies the same toast logic to a bare exception. Null means there is nothing to report, and
     * the method returns silently.
     */
    static void authResultHandler(Context context, Exception exception) {
        if (exception == null) {
            return;
        }
        if (exception.getLocalizedMessage() != null) {
            Toast.makeText(context, "Authentication failed. " +
                    exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        } else if (exception.getMessage() != null) {
            Toast.makeText(context, "Authentication failed. " +
                    exception.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Authentication failed. ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the button content with a white progress indicator and disables the button. Nothing
     * here re-enables it, so the caller must hide the progress and enable the button when the work
     * ends.
     */
    static void showProgressCenter(final Button button) {
        DrawableButtonExtensionsKt.showProgress(button, params -> {
            params.setProgressColor(Color.WHITE);
            // centered progress indicator
            params.setGravity(2);
            return Unit.INSTANCE;
        });
        button.setEnabled(false);
    }

    /**
     * Returns true when the package manager knows the package name. The lookup exception is taken
     * as the not-installed signal and is swallowed.
     */
    static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * mutate gives the wrapped drawable its own state, so tinting it does not recolor other users
     * of the same drawable resource.
     */
    static Drawable getTintedDrawable(int tabTextColor, int drawable, Context context) {
        Drawable drawableIcon = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawable));

        DrawableCompat.setTint(drawableIcon.mutate(), tabTextColor);

        return drawableIcon;
    }

    /**
     * Runs the same check as isPackageInstalled through the application's package manager, but
     * logs the stack trace when the package is absent.
     */
    static boolean isAppInstalled(Application app, String packageName) {
        try {
            app.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
