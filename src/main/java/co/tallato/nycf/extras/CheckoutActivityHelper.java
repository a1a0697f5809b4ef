/*
 * Sets up a WebView that hosts a payment page for a given amount and property, and steers its
 * navigation. configureCashapp builds the start URL, enables JavaScript and exposes jsObject to
 * the page as appInterface. It then installs a WebViewClient that cancels navigation when the
 * payment app is missing and reloads the page with a cash_request_id on the return redirect. The
 * client also sends links for other hosts to outside apps and injects window.xprops at each page
 * start, so the page can post tokens back through appInterface.
 */
package co.tallato.nycf.extras;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.res.ResourcesCompat;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.CheckoutActivity;
import co.tallato.nycf.utils.AppUtils;

import www.sanju.motiontoast.MotionToast;
import www.sanju.motiontoast.MotionToastStyle;

public class CheckoutActivityHelper {

    public static void configureCashapp(WebView webView, Float amount, String propertyId, FerryApp app, CheckoutActivity.JsObject jsObject, Activity activity) {

        app.getSessionManager().getCashappEndpoint();
        // Converts the amount to cents and truncates, e.g. 19.999 gives 1999.9 and then 1999.
        Integer donationAmount =  Float.valueOf(amount * 100).intValue();
        // A null or empty property id falls back to hnycf.
        String resolvedPropertyId = propertyId != null && !propertyId.isEmpty()? propertyId:"hnycf";
        // Example: 12.5 with a blank property gives <endpoint>?amount=1250&propertyId=hnycf.
        String url = String.format("%s?amount=%d&propertyId=%s", app.getSessionManager().getCashappEndpoint(), donationAmount, resolvedPropertyId );
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setDefaultTextEncodingName("utf-8");
        // The name appInterface must match the object the injected xprops script calls.
        webView.addJavascriptInterface(jsObject,"appInterface");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {


                // Checked before every navigation, so while the payment app is absent every link
                // is cancelled and an error toast is shown.
                if (!AppUtils.isAppInstalled(app, app.getString(R.string.cashapp_bundle_id))) {
                    Log.d("nycfDebug", "app is not installed?");
                    MotionToast.Companion.createColorToast(activity, "Error", "Please install Cashapp to use this feature", MotionToastStyle.ERROR, 80, 2000L, ResourcesCompat.getFont(activity, R.font.lato_medium));
                    return true;
                }

                // Only http and https links are followed; any other scheme is cancelled by
                // returning true.
                if (request.getUrl().toString().startsWith("http:") ||
                        request.getUrl().toString().startsWith("https:")) {
                    // Redirect back from the payment app: reload checkout with the cash request id
                    if(request.getUrl().toString().contains("checkout-link.example")) {
                        // With an id the page is reloaded from the endpoint carrying it; without
                        // one, returning false lets the WebView load the redirect itself.
                        String cashrequestId = request.getUrl().getQueryParameter("cash_request_id");
                        if(cashrequestId != null && !cashrequestId.isEmpty()) {
                            String secondUrl = String.format("%s?amount=%d&propertyId=%s&cash_request_id=%s", app.getSessionManager().getCashappEndpoint(), donationAmount, resolvedPropertyId, cashrequestId);
                            view.loadUrl(secondUrl);
                            return true;
                        } else {
                            return false;
                        }
                    }
                    // Hosts are compared case-insensitively; links to any other host are handed to
                    // an outside app through ACTION_VIEW.
                    if (!isSameHost(request.getUrl(), app.getSessionManager().getCashappEndpoint())) {
                        Intent external = new Intent(Intent.ACTION_VIEW);
                        external.setData(request.getUrl());
                        activity.startActivity(external);
                        return true;
                    }
                    // Same-host links are loaded explicitly, and the method still returns true so
                    // the WebView does not load them a second time.
                    view.loadUrl(request.getUrl().toString());
                } else {
                    return true;
                }

                // Reached only for same-host links, which also open in an outside app when they
                // contain this text.
                if( request.getUrl().toString().contains("https://cash.app/f/GRANTLY_MANAGED_GRANT")){
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(request.getUrl().toString()));

                    activity.startActivity(i);
                }



                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs on every page start, so each new page gets window.xprops; the script result
                // is ignored.
                view.evaluateJavascript(getXprops(propertyId), value -> {

                });
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

        });
        webView.loadUrl(url);

    }

    /**
     * A null URI, a null endpoint or a missing host on either side counts as a different host.
     */
    private static boolean isSameHost(Uri uri, String endpoint) {
        if (uri == null || endpoint == null) {
            return false;
        }
        String host = uri.getHost();
        String endpointHost = Uri.parse(endpoint).getHost();
        return host != null && endpointHost != null && host.equalsIgnoreCase(endpointHost);
    }

    /**
     * Builds the script that defines window.xprops, whose onCashAppToken handler forwards the
     * event as JSON to appInterface.postMessage, plus a promises map and resolvePromise, which
     * resolves and removes the pending refreshToken entry.
     */
    protected static String getXprops(String propertyId) {

        return "window.xprops = { source: 'android',  onCashAppToken: function(event) { " +
                "console.log(JSON.stringify(event)); " +
                "     window.appInterface.postMessage(JSON.stringify(event));" +
                "  }}; " +
                "var promises = {}; " +
                "function resolvePromise(token) { " +
                "promises['refreshToken'].resolve(token); " +
                " delete promises['refreshToken']; " +
                " }";
    }
}
