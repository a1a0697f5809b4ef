/*
 * Verifies a phone number by SMS through Firebase, then logs the customer in. onCreate reads the
 * number passed from the login screen, adds a +1 prefix and starts verification. Firebase then
 * either completes on its own or sends a code, whose verification id is stored in the session
 * manager. The login button builds a credential from that id and the typed code. Both paths end in
 * signInWithPhoneAuthCredential, which fetches a fresh ID token and passes it to setCustomerLogin.
 */
package co.tallato.nycf.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityPhoneAuthBinding;

import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

public class PhoneAuthActivity extends BaseActivity {

    //region Class variables
    private final static String KEY_VERIFY_IN_PROGRESS = "key_verify_in_progress";
    /**
     * Set in onCreate before any callback or button click can use it.
     */
    private FirebaseAuth mAuth;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private ActivityPhoneAuthBinding binding;
    /**
     * Kept across recreation through the saved bundle. It is true from
     * startPhoneNumberVerification until a verification callback clears it.
     */
    private boolean mVerificationInProgress = false;

    //endregion

    //region Activity life cycle callbacks
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_auth);

        // Restores the flag early so it is already set during onCreate. The framework calls
        // onRestoreInstanceState again after onStart with the same value.
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }

        binding.btnLogin.setOnClickListener(view -> {
            // The verification code is read from the field named inputEmail.
            String code = binding.inputEmail.getText().toString();
            if (code.isEmpty()) {
                Toast.makeText(app, "Please enter verification code.", Toast.LENGTH_SHORT).show();
                return;
            }
            // Uses the id stored in onCodeSent; after automatic completion this id has been set to
            // null.
            verifyPhoneNumberWithCode(app.getSessionManager().getAuthVerificationId(), code);
        });

        // Initialize firebase auth
        mAuth = FirebaseAuth.getInstance();

        // Init auth callbacks
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // Clearing the stored id means a later button press no longer refers to this
                // verification.
                app.getSessionManager().setAuthVerificationId(null);
                mVerificationInProgress = false;
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                Log.w("nycfDebug", "onVerificationFailed", e);
                mVerificationInProgress = false;

                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    Toast.makeText(app, "Invalid phone number.", Toast.LENGTH_SHORT).show();
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    Toast.makeText(app, "Quota exceeded.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(app, "Authorization failed.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                app.getSessionManager().setAuthVerificationId(verificationId);
                mResendToken = token;
            }
        };

        String phoneNumber = getIntent().getExtras().getString("phone_number");
        if (phoneNumber != null) {
            // PhoneLoginActivity passes ten digits, so 2125550100 becomes +12125550100.
            startPhoneNumberVerification("+1" + phoneNumber);
        }
    }
    //endregion

    //region Local helper methods
    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        // Any exception from building the credential is reported with a message.
        try {
            // Use the verification ID and the code to create a PhoneAuthCredential
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
            signInWithPhoneAuthCredential(credential);
        } catch (Exception ignored) {
            Toast.makeText(app, "Authorization failed.", Toast.LENGTH_SHORT).show();
        }


    }

    private void startPhoneNumberVerification(String phoneNumber) {
        // Firebase waits up to 60 seconds for automatic code retrieval, and reports results to
        // mCallbacks in the context of this activity.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, this, mCallbacks);
        mVerificationInProgress = true;
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // Because the listener is bound to this activity, it is removed when the activity stops.
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                processSuccessfulPhoneAuth(task.getResult().getUser());
            } else {
                if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                    Toast.makeText(app, "Invalid code.", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(app, "Authorization failed.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void processSuccessfulPhoneAuth(FirebaseUser firebaseUser) {
        // Passing true forces a token refresh rather than returning a cached token, so
        // setCustomerLogin receives a newly issued one.
        firebaseUser.getIdToken(true).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // Passes setCustomerLogin two callbacks, one that shows the progress bar and one
                // that hides it; setCustomerLogin decides when each runs.
                setCustomerLogin(task.getResult().getToken(), firebaseUser, throwable -> showLoader(true), throwable -> showLoader(false));
            } else {
                Toast.makeText(app, "Authorization failed.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showLoader(Boolean isVisible) {
        binding.progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the in-progress flag is saved; the verification id is held in the session manager.
        outState.putBoolean(KEY_VERIFY_IN_PROGRESS, mVerificationInProgress);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mVerificationInProgress = savedInstanceState.getBoolean(KEY_VERIFY_IN_PROGRESS);
    }
    //endregion
}
