// Stand-in for the OneTrust headless consent SDK (not served by any registry): only what the app calls.
// startSDK downloads the purpose groups from https://<domain>/consent/<appId>/<language>.json (served by the backend
// stand-in) as {"Groups":[{"CustomGroupId":"C0004","GroupName":"..."}, ...]}; getDomainGroupData returns that object
// (empty until loaded). The banner and the preference centre are plain dialogs; the user's choices (consent 1 or 0 per
// group) are kept in SharedPreferences and reported to the event listeners. Callbacks run on the main looper.
package com.lansano.otpublishers.headless.Public;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OTPublishersHeadlessSDK {
    private static final String CONSENT_GIVEN = "consent_given";
    private final SharedPreferences prefs;
    private final List<OTEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private JSONObject domainData = new JSONObject();

    public OTPublishersHeadlessSDK(Context context) {
        prefs = context.getSharedPreferences("OTPublishersHeadlessSDK", Context.MODE_PRIVATE);
    }

    public void startSDK(String domainUrl, String appId, String language, Object params, OTCallback callback) {
        HttpUrl url = new HttpUrl.Builder().scheme("https").host(domainUrl)
                .addPathSegments("consent").addPathSegment(appId).addPathSegment(language + ".json").build();
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFailure(new OTResponse(-1, "Data download failed: " + e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                JSONObject data = null;
                try {
                    if (response.isSuccessful()) data = new JSONObject(body);
                } catch (Exception ignored) {
                    // reported as a failure below
                }
                JSONObject loaded = data;
                main.post(() -> {
                    if (loaded == null) {
                        callback.onFailure(new OTResponse(response.code(), "Data download failed"));
                    } else {
                        domainData = loaded;
                        callback.onSuccess(new OTResponse(response.code(), "Data download successful"));
                    }
                });
            }
        });
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    public JSONObject getDomainGroupData() {
        return domainData;
    }

    public boolean shouldShowBanner() {
        return domainData.length() > 0 && !prefs.getBoolean(CONSENT_GIVEN, false);
    }

    public void showBannerUI(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(domainData.optString("AlertNoticeText", "We use cookies and similar technologies to improve the app and for analytics."))
                .setPositiveButton("Accept All", (d, w) -> {
                    saveAll(1);
                    for (OTEventListener l : listeners) l.onBannerClickedAcceptAll();
                    dismissed(false, "Banner - Allow All");
                })
                .setNegativeButton("Reject All", (d, w) -> {
                    saveAll(0);
                    for (OTEventListener l : listeners) l.onBannerClickedRejectAll();
                    dismissed(false, "Banner - Reject All");
                })
                .setNeutralButton("Cookie Settings", (d, w) -> {
                    for (OTEventListener l : listeners) l.onHideBanner();
                    showPreferenceCenterUI(activity);
                })
                .setOnCancelListener(d -> dismissed(false, "Banner - Back"))
                .show();
        for (OTEventListener l : listeners) l.onShowBanner();
    }

    public void showPreferenceCenterUI(Activity activity) {
        JSONArray groups = groups();
        String[] names = new String[groups.length()];
        boolean[] checked = new boolean[groups.length()];
        for (int i = 0; i < names.length; i++) {
            JSONObject group = groups.optJSONObject(i);
            names[i] = group.optString("GroupName", group.optString("CustomGroupId"));
            checked[i] = prefs.getInt(group.optString("CustomGroupId"), 1) == 1;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Privacy Preference Center")
                .setMultiChoiceItems(names, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("Confirm My Choices", (d, w) -> {
                    SharedPreferences.Editor editor = prefs.edit().putBoolean(CONSENT_GIVEN, true);
                    for (int i = 0; i < checked.length; i++) {
                        String id = groups.optJSONObject(i).optString("CustomGroupId");
                        int status = checked[i] ? 1 : 0;
                        if (prefs.getInt(id, 1) == status) continue;
                        editor.putInt(id, status);
                        for (OTEventListener l : listeners) l.onPreferenceCenterPurposeConsentChanged(id, status);
                    }
                    editor.apply();
                    for (OTEventListener l : listeners) l.onPreferenceCenterConfirmChoices();
                    dismissed(true, "Preference Center - Confirm");
                })
                .setNeutralButton("Allow All", (d, w) -> {
                    saveAll(1);
                    for (OTEventListener l : listeners) l.onPreferenceCenterAcceptAll();
                    dismissed(true, "Preference Center - Allow All");
                })
                .setNegativeButton("Reject All", (d, w) -> {
                    saveAll(0);
                    for (OTEventListener l : listeners) l.onPreferenceCenterRejectAll();
                    dismissed(true, "Preference Center - Reject All");
                })
                .setOnCancelListener(d -> dismissed(true, "Preference Center - Close"))
                .show();
        for (OTEventListener l : listeners) l.onShowPreferenceCenter();
    }

    private JSONArray groups() {
        JSONArray groups = domainData.optJSONArray("Groups");
        return groups == null ? new JSONArray() : groups;
    }

    private void saveAll(int status) {
        SharedPreferences.Editor editor = prefs.edit().putBoolean(CONSENT_GIVEN, true);
        JSONArray groups = groups();
        for (int i = 0; i < groups.length(); i++) editor.putInt(groups.optJSONObject(i).optString("CustomGroupId"), status);
        editor.apply();
    }

    private void dismissed(boolean preferenceCenter, String interactionType) {
        for (OTEventListener l : listeners) {
            if (preferenceCenter) l.onHidePreferenceCenter();
            else l.onHideBanner();
            l.allSDKViewsDismissed(interactionType);
        }
    }
}
