/*
 * Email sign-in screen. The login button shows the progress bar and requests a magic link for the
 * typed address; on success it hides the bar and moves to MagicLinkActivity through AppUtils. The
 * sign-up and forgot-password links open their own screens.
 */
package co.tallato.nycf.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityEmailLoginBinding;
import co.tallato.nycf.utils.AppUtils;

public class EmailLoginActivity extends BaseActivity {
    private ActivityEmailLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_login);

        binding.btnLogin.setOnClickListener(v -> {
            showLoader(true);
            // Only a success callback is passed to requestMagicLink, and the email text is sent as
            // typed with no local check.
            requestMagicLink(binding.inputEmail.getText().toString(), success -> {
                showLoader(false);
                AppUtils.callActivityWithFinish(this, MagicLinkActivity.class, true);
            });
        });
        findViewById(R.id.tvSignup).setOnClickListener(v -> AppUtils.callActivity(this, SignupActivity.class));
        findViewById(R.id.tvForgotPassword).setOnClickListener(v -> AppUtils.callActivity(this, ForgotPasswordActivity.class));
    }

    private void showLoader(Boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
