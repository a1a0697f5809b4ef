/*
 * Offers several sign-in routes and turns each successful Firebase sign-in into an app login by
 * passing a freshly fetched ID token to setCustomerLogin. Google and Facebook first obtain a
 * provider credential and exchange it with Firebase, while Yahoo uses Firebase's OAuth provider
 * flow. The email and phone buttons hand off to their own activities, and the login button
 * requests a magic link and then opens MagicLinkActivity. When the activity starts with intent
 * data, that data is processed as a magic link at the end of onCreate. Each flow toggles the
 * progress bar as it starts and as it finishes.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityLoginBinding;
import co.tallato.nycf.utils.AppUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.OAuthProvider;

import java.util.ArrayList;
import java.util.Arrays;

public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding binding;
    private Activity activity = this;
    private GoogleSignInClient mGoogleSignInClient;
    private CallbackManager callbackManager;
    /**
     * Request code used to pick out the Google sign-in result in onActivityResult.
     */
    private static final int RC_SIGN_IN = 9001;
    private FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_login);
        // Facebook login results reach the callback below only because onActivityResult forwards
        // every result to this manager.
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                // Only the token is passed on here; the loader is hidden later, once Firebase
                // answers.
                handleFacebookAccessToken(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                showLoader(false);
                Toast.makeText(app, "Authentication cancelled", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException exception) {
                // Errors go through the same AppUtils handler that the Google and Firebase failure
                // paths use.
                AppUtils.authResultHandler(app, exception);
            }
        });

        // The Google client is built here, before any click can reach signInWithGoogle.
        initializeLoginSetup();
        mAuth = FirebaseAuth.getInstance();

        //Login to google
        binding.btnGoogle.setOnClickListener(v -> {
            showLoader(true);
            signInWithGoogle();
        });

        //Login to facebook
        binding.btnFacebook.setOnClickListener(v -> {
            showLoader(true);
            // Asks for the public_profile and email read permissions; the result comes back
            // through callbackManager.
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
        });

        binding.btnLogin.setOnClickListener(view -> {

            showLoader(true);

            // Once the link request reports back, the loader is hidden and the flow continues in
            // MagicLinkActivity.
            requestMagicLink(binding.inputEmail.getText().toString(), success -> {

                showLoader(false);

                AppUtils.callActivityWithFinish(this, MagicLinkActivity.class, true);

            });
        });

        //Login to yahoo
        binding.btnYahoo.setOnClickListener(v -> {
            showLoader(true);
            signinWithYahoo();
        });

        // Email and phone sign-in run in their own activities, which are opened through AppUtils.
        binding.btnEmail.setOnClickListener(v -> signInWithEmail());
        binding.btnPhone.setOnClickListener(v -> signInWithPhone());


        //Adding code for handling passwordless link
        FirebaseAuth mFirebaseAuth = FirebaseAuth.getInstance();
        Intent mainIntent = getIntent();

        // Without intent data this is an ordinary launch, and nothing below runs.
        if (mainIntent.getData() == null) return;

        // The whole data URI string is passed on as emailAddress.
        String emailAddress = mainIntent.getData().toString();
        processMagicLinkSignOn(mFirebaseAuth, emailAddress, firebaseToken -> {

            // A null token means sign-on produced no token, so no app login is attempted.
            if (firebaseToken == null) return;

            // The two lambdas show and hide the progress bar; every flow in this class passes the
            // same pair.
            setCustomerLogin(firebaseToken, mAuth.getCurrentUser(), success -> showLoader(true), success -> showLoader(false));

        });

    }

    private void showLoader(Boolean show) {
        // GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void initializeLoginSetup() {
        // Requesting an ID token with the web client id is what later lets firebaseAuthWithGoogle
        // build a Firebase credential from the account.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }


    private void signInWithGoogle() {

        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        showLoader(true);
        // The outcome returns in onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void signInWithEmail() {

        AppUtils.callActivityWithFinish(this, EmailLoginActivity.class, true);

    }

    private void signInWithPhone() {
        AppUtils.callActivityWithFinish(this, PhoneLoginActivity.class, true);
    }

    private void signinWithYahoo() {
        // If Firebase already holds a pending provider sign-in, this code waits for it instead of
        // starting a new one; its outcome only hides the loader.
        Task<AuthResult> pendingResultTask = FirebaseAuth.getInstance().getPendingAuthResult();
        if (pendingResultTask != null) {
            // A sign-in is already pending; only hide the loader once it completes.
            pendingResultTask
                    .addOnSuccessListener(e -> showLoader(false))
                    .addOnFailureListener(e -> showLoader(false));
        } else {
            OAuthProvider.Builder provider = OAuthProvider.newBuilder("yahoo.com");
            // The OAuth prompt=login parameter asks the provider to show its login screen even
            // when a session already exists.
            provider.addCustomParameter("prompt", "login");
            // An anonymous ArrayList subclass with an instance initialiser builds the two-scope
            // list.
            provider.setScopes(new ArrayList<String>() {{
                add("profile");
                add("email");
            }});

            mAuth
                    .startActivityForSignInWithProvider(this, provider.build())
                    .addOnSuccessListener(authResult -> {
                        showLoader(false);
                        FirebaseUser user = mAuth.getCurrentUser();

                        // getIdToken(true) forces a refresh, so the token sent to setCustomerLogin
                        // is newly issued rather than cached.
                        user.getIdToken(true).addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                setCustomerLogin(task.getResult().getToken(), user, success -> showLoader(true), success -> showLoader(false));
                            } else {
                                Log.e("LoginActivity", "Token retrieval failed", task.getException());
                                showLoader(false);
                                Toast.makeText(this, "Login failed. Please try again.", Toast.LENGTH_SHORT).show();
                            }
                        });

                    })
                    .addOnFailureListener(
                            e -> showLoader(false)
                    );
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook callback manager first, which handles only Facebook's
        // own requests; the Google result is picked out below by its request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent()
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                AppUtils.authResultHandler(app, e);
            } finally {
                // finally hides the loader on both paths; on success, firebaseAuthWithGoogle has
                // only started its asynchronous work by this point.
                showLoader(false);
            }
        }
    }


    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {

        // Only the Google ID token is used; the access token is passed as null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    // The loader is hidden as soon as Firebase answers; the setCustomerLogin
                    // callbacks may show it again.
                    showLoader(false);
                    if (task.isSuccessful()) {
                        FirebaseUser user = mAuth.getCurrentUser();

                        user.getIdToken(true).addOnCompleteListener(tokenTask -> {
                                    if (tokenTask.isSuccessful() ) {
                                        setCustomerLogin(tokenTask.getResult().getToken(), user, success -> showLoader(true), success -> showLoader(false));
                                    } else {
                                        // Token retrieval failed
                                        Log.e("LoginActivity", "Token retrieval failed", tokenTask.getException());
                                        showLoader(false);
                                        Toast.makeText(this, "Login failed. Please try again.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                        );

                    } else {
                        // On failure the whole task is handed to AppUtils for reporting.
                        AppUtils.authResultHandler(app, task);
                    }
                });
    }


    private void handleFacebookAccessToken(AccessToken token) {

        // The Facebook access token becomes a Firebase credential; from here on the steps match
        // the Google path.
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    showLoader(false);
                    if (task.isSuccessful()) {

                        FirebaseUser user = mAuth.getCurrentUser();

                        user.getIdToken(true).addOnCompleteListener(tokenTask -> {
                            if (tokenTask.isSuccessful()) {
                                setCustomerLogin(tokenTask.getResult().getToken(), user, success -> showLoader(true), success -> showLoader(false));
                            } else {
                                Log.e("LoginActivity", "Token retrieval failed", tokenTask.getException());
                                showLoader(false);
                                Toast.makeText(this, "Login failed. Please try again.", Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else {

                        AppUtils.authResultHandler(app, task);
                    }
                });
    }

}
