/*
 * Sign-up screen that binds its layout, gets the account REST API, and turns the phrases "Terms of
 * Use" and "Privacy Policy" in tvTos into tappable links. Each link opens WebActivity with a URL
 * for the session's locale under the "WEB_URL" extra. makeLinks does the span work for any list of
 * phrase and listener pairs.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivitySignupBinding;
import co.tallato.nycf.network.AccountRestApi;
import co.tallato.nycf.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class SignupActivity extends BaseActivity {

    private Activity activity = this;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ActivitySignupBinding binding;
    private AccountRestApi accountRestApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_signup);


        accountRestApi = app.getRestApiManager().getAccountRestApi();




        // Each pair holds a phrase that must appear in tvTos's text and the listener to run when
        // that phrase is tapped.
        ArrayList<Pair<String, View.OnClickListener>> links = new ArrayList<>();
        Pair<String, View.OnClickListener> termsOfUse = new Pair<>("Terms of Use", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle options = new Bundle();
                // The terms URL is picked for the session's locale string and handed to
                // WebActivity through the "WEB_URL" extra.
                options.putString("WEB_URL", HomeActivity.SettingsUrl.TOS.getUrl(app.getSessionManager().getLocaleString()));
                AppUtils.callActivityWithExtras(activity, WebActivity.class, false, options);
            }
        });

        Pair<String, View.OnClickListener> policy = new Pair<>("Privacy Policy", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle options = new Bundle();
                options.putString("WEB_URL", HomeActivity.SettingsUrl.PRIVACY_POLICY.getUrl(app.getSessionManager().getLocaleString()));
                AppUtils.callActivityWithExtras(activity, WebActivity.class, false, options);
            }
        });

        links.add(termsOfUse);
        links.add(policy);

        makeLinks(links, binding.tvTos);
    }

    public void makeLinks(ArrayList<Pair<String, View.OnClickListener>> links, TextView textView) {
        SpannableString spannableString = new SpannableString(textView.getText());
        for (Pair<String, View.OnClickListener> link : links) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Redraws the tapped view before running the listener.
                    widget.invalidate();
                    link.second.onClick(widget);
                }
            };
            int startIndexOfLink = textView.getText().toString().indexOf(link.first);
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod, taps are not routed to the ClickableSpans and the links do
        // nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
