/*
 * Collects a first and last name, saves them as "First Last" in the current Firebase user's
 * display name, then force-refreshes the ID token. That token is passed to setCustomerLogin, which
 * continues the login chain.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityCompleteProfileBinding;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;

public class CompleteProfileActivity extends BaseActivity {

    Activity activity = this;
    private ActivityCompleteProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_complete_profile);

        binding.btnSubmit.setOnClickListener(view -> handleUpdateProfile());
    }

    /**
     * Both fields are required and checked untrimmed, so a field holding only spaces passes; for
     * example Ada and Lovelace give the display name "Ada Lovelace".
     */
    private void handleUpdateProfile(){
        String firstName = binding.inputFirstname.getText().toString();
        String lastName = binding.inputLastname.getText().toString();
        if(firstName.isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.enter_first_name), Toast.LENGTH_SHORT).show();
            return;
        }

        if(lastName.isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.enter_last_name), Toast.LENGTH_SHORT).show();
            return;
        }

        showLoader(true);

        // Precondition: a Firebase user is already signed in when this screen is submitted.
        FirebaseUser firebaseUser =  FirebaseAuth.getInstance().getCurrentUser();

        String displayName = firstName + " " + lastName;

        UserProfileChangeRequest profileUpdate = new UserProfileChangeRequest.Builder()
                .setDisplayName(displayName).build();

        firebaseUser
                .updateProfile(profileUpdate)
                .addOnCompleteListener(task -> {
                    if(task.isSuccessful()){
                        // The token is refreshed after the profile update, and the loader is
                        // hidden once this task completes, whether it succeeds or fails.
                        firebaseUser.getIdToken(true).addOnCompleteListener(getTokenTask -> {
                            showLoader(false);
                            if(getTokenTask.isSuccessful()){
                                // With the display name now set, setCustomerLogin gets past its
                                // profile check and goes on to the customerLogin mutation.
                                setCustomerLogin(getTokenTask.getResult().getToken(), firebaseUser);
                            }else{
                                Toast.makeText(activity, getResources().getString(R.string.update_error), Toast.LENGTH_SHORT).show();
                            }
                        });

                    }else{
                        showLoader(false);
                        Toast.makeText(activity, getResources().getString(R.string.update_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showLoader(Boolean show){
        binding.progressBar.setVisibility(show?View.VISIBLE : View.GONE);
    }
}
