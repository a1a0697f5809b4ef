/*
 * Collects a US phone number and opens PhoneAuthActivity with it. The field formats input as it is
 * typed. sendSmsRequest keeps only the digits and requires exactly ten before passing them on as
 * the phone_number extra.
 */
package co.tallato.nycf.activity;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityPhoneLoginBinding;
import co.tallato.nycf.utils.AppUtils;

public class PhoneLoginActivity extends BaseActivity {

    //region Global variables
    private ActivityPhoneLoginBinding binding;

    //endregion

    //region Life cycle callbacks
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login);

        // The watcher adds separators while typing, and sendSmsRequest strips them out again.
        binding.inputEmail.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        binding.btnLogin.setOnClickListener(view -> sendSmsRequest());
    }
    //endregion

    //region Local helper methods
    private void sendSmsRequest() {
        // For example, "(212) 555-0100" gives "2125550100", which is ten digits and passes. An
        // eleven-digit number with a leading 1 is rejected.
        String phoneNumber = binding.inputEmail.getText().toString().replaceAll("\\D+", "");
        if (phoneNumber.isEmpty() || phoneNumber.length() != 10) {
            Toast.makeText(app, "Please enter a valid phone number", Toast.LENGTH_SHORT).show();
            return;
        }

        Bundle extra = new Bundle();
        extra.putString("phone_number", phoneNumber);
        AppUtils.callActivityWithExtras(PhoneLoginActivity.this, PhoneAuthActivity.class, true, extra);
    }
    //endregion
}
