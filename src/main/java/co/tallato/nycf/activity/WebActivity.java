package co.tallato.nycf.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityWebBinding;

import io.intercom.android.sdk.Intercom;

/**
 * In-app browser for the page in the WEB_URL extra; the toolbar shows the page title. With
 * ENABLE_INTERCOM the Intercom chat launcher is shown while this screen is open.
 */
public class WebActivity extends BaseActivity {
    private ActivityWebBinding binding;
    private boolean enableIntercom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        binding.layoutToolbar.ivClose.setVisibility(View.VISIBLE);
        binding.layoutToolbar.ivClose.setOnClickListener(view -> finish());

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.layoutToolbar.tvTitle.setText(view.getTitle());
            }
        });
        binding.webview.loadUrl(getIntent().getStringExtra("WEB_URL"));

        enableIntercom = getIntent().getBooleanExtra("ENABLE_INTERCOM", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (enableIntercom) {
            Intercom.client().setLauncherVisibility(Intercom.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (enableIntercom) {
            Intercom.client().setLauncherVisibility(Intercom.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
