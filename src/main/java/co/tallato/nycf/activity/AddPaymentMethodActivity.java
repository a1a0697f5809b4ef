/*
 * Hosts a payment web page in a WebView and hands it the user's session token and property id by
 * injecting a JavaScript object whenever a page from the SDK URL's scheme, host and port starts
 * loading. The page talks back through a bridge registered as "appInterface". An
 * 'onStoredPaymentComplete' message ends the activity with RESULT_OK after two seconds. A
 * 'retrieveToken' message fetches the session again and resolves the page's pending token promise.
 * A loading state is shown on every page start and replaced by content when the page finishes.
 */
package co.tallato.nycf.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityAddPaymentMethodBinding;

public class AddPaymentMethodActivity extends BaseActivity {


    ActivityAddPaymentMethodBinding binding;
    /**
     * Property id passed into the page: it starts as the session's stored value and is replaced by
     * the "propertyId" intent extra when that extra is present.
     */
    private String propertyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_payment_method);

        binding.layoutToolbar.tvTitle.setText(R.string.add_payment);

        binding.webview.getSettings().setJavaScriptEnabled(true);
        // Passing true also clears disk-cached files, so the SDK page and its scripts are fetched
        // again rather than served from an earlier visit.
        binding.webview.clearCache(true);

        propertyId = app.getSessionManager().getPropertyId();

        if(getIntent().hasExtra("propertyId")){
            propertyId = getIntent().getStringExtra("propertyId");
        }


        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.stateful.showContent();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The token is only injected for pages on the SDK's origin, so other sites reached
                // by navigation in this WebView do not receive window.xprops.
                if (isSdkOrigin(url)) {
                    app.getSessionManager().getUserSession(model -> {
                        // A null session model means no session could be obtained, so the loading
                        // state is dropped before the error toast and nothing is injected.
                        if (model == null) {
                            binding.stateful.showContent();
                            onUserSessionError();
                            return;
                        }

                        // The session arrives asynchronously, so the current URL is checked again
                        // in case the WebView has left the SDK origin in the meantime.
                        if (!isSdkOrigin(binding.webview.getUrl())) {
                            return;
                        }

                        String xprops = getXprops(model.getToken(), propertyId);

                        binding.webview.evaluateJavascript(xprops, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    });
                }

                // Runs for every page start, including non-SDK pages; onPageFinished swaps this
                // back to content.
                binding.stateful.showLoading();
                super.onPageStarted(view, url, favicon);
            }


            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                // Every link is loaded inside this same WebView, and returning true tells the
                // WebView the app has handled the request itself.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });


        binding.webview.loadUrl(app.getCompassApi().getEndpoint().getSdkUrl());

        // Methods of JsObject marked @JavascriptInterface become callable from page scripts as
        // window.appInterface.postMessage(...).
        binding.webview.addJavascriptInterface(new JsObject(), "appInterface");

    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history and only leaves the activity when there is no
        // earlier page.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds a script that sets window.xprops with the source, the escaped property id and token,
     * and flags that open '/my-wallet' with the header hidden. onStoredPaymentComplete posts a
     * message to the native bridge. getAccessToken returns a Promise, records its resolve/reject
     * under the 'refreshToken' key and posts 'retrieveToken'. The native side later calls
     * resolvePromise(token), which resolves the 'refreshToken' entry of promises and deletes it.
     */
    protected String getXprops(String userToken, String propertyId){
        return "window.xprops = { "
               + "source: 'android', "
               + " propertyId: '" + escapeJs(propertyId) + "' , "
               + "customerInfo: { "
               + "token: '" + escapeJs(userToken)  + "' "
               + "}, "
               + "flags: { "
               + "initialPage: '/my-wallet', "
               + "hideHeader: true "
               + "}, "
               + " onStoredPaymentComplete: function(event) { "
               + "    window.appInterface.postMessage('onStoredPaymentComplete');"
               + "  }, "
               + "getAccessToken: function() { return new Promise(function(resolve, reject) { "
               + " this.promises['refreshToken'] = { resolve, reject};"
               + "  window.appInterface.postMessage('retrieveToken'); "
               + "})}"
               + "}; "
               + "var promises = {}; function resolvePromise(token) { "
               + "promises['refreshToken'].resolve(token); "
               + " delete promises['refreshToken']; "
               + " }";
    }

    private boolean isSdkOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri sdk = Uri.parse(app.getCompassApi().getEndpoint().getSdkUrl());
        Uri target = Uri.parse(url);
        return sdk.getScheme() != null && sdk.getScheme().equalsIgnoreCase(target.getScheme())
                && sdk.getHost() != null && sdk.getHost().equalsIgnoreCase(target.getHost())
                && sdk.getPort() == target.getPort();
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        // Backslashes are doubled before quotes are escaped, so the backslash added in front of a
        // quote is not doubled again; for example it's becomes it\'s.
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    private void redirectToManagePayment(){
        // The Handler is tied to the calling thread's looper. After 2000 ms the activity returns
        // RESULT_OK with its own starting intent and finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }, 2000);
    }

    /**
     * Bridge object for page scripts. Messages are matched as exact strings, and any other message
     * is ignored.
     */
    class JsObject {
        @JavascriptInterface
        public void postMessage(String message) {
            if (message.compareTo("onStoredPaymentComplete") == 0) {
                redirectToManagePayment();
            } else if(message.compareTo("retrieveToken") == 0){
                    app.getSessionManager().getUserSession(model -> {
                        if (model == null) {
                            onUserSessionError();
                            return;
                        }

                        // Same check as for the injection: the token is only sent back if the
                        // WebView is still on the SDK origin once the session arrives.
                        if (!isSdkOrigin(binding.webview.getUrl())) {
                            return;
                        }

                        // The fresh token is escaped for the single-quoted literal and passed to
                        // resolvePromise, which settles the promise created by getAccessToken.
                        String resolvePromise = "resolvePromise('" + escapeJs(model.getToken()) + "')";

                        binding.webview.evaluateJavascript(resolvePromise, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    });
            }

        }
    }
}
