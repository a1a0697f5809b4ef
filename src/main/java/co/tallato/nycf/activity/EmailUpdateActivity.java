/*
 * Changes the signed-in Firebase user's email to the typed address and then re-registers the
 * customer login. The steps run in order: updateEmail, then a forced ID token refresh, then
 * setCustomerLogin with the new token. A failure at either Firebase step shows its message as a
 * toast and stops the chain.
 */
package co.tallato.nycf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityEmailUpdateBinding;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

public class EmailUpdateActivity extends BaseActivity {
    private ActivityEmailUpdateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_update);

        binding.btnLogin.setOnClickListener(v -> {
            updateEmamil();
        });
    }

    private void showLoader(Boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void updateEmamil() {
        String email = binding.inputEmail.getText().toString();
        // An empty field shows a toast and nothing is sent.
        if (email != null && !email.isEmpty()) {
            // The user is read before the update and reused in the callback to refresh the token
            // after the email change.
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            FirebaseAuth auth = FirebaseAuth.getInstance();
            auth.getCurrentUser().updateEmail(email)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (!task.isSuccessful()) {
                                Toast.makeText(app, task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();

                            } else {
                                // Forcing the refresh yields a token issued after the change,
                                // rather than a cached one from before it.
                                user.getIdToken(true).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                                    @Override
                                    public void onComplete(@NonNull Task<GetTokenResult> task) {
                                        if (!task.isSuccessful()) {
                                            Toast.makeText(app, task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        String idToken = task.getResult().getToken();
                                        // The two lambdas drive the progress bar: shown on
                                        // success, hidden on failure.
                                        setCustomerLogin(idToken, user,
                                                success -> showLoader(true),
                                                failure -> showLoader(false)
                                        );
                                    }
                                });
                            }
                        }
                    });
        } else {
            Toast.makeText(app, "Please enter a valid email.", Toast.LENGTH_SHORT).show();
        }
    }
}
