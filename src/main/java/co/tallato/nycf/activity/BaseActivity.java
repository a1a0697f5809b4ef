/*
 * Base for the app's activities. It wires up the application object, the Apollo client and view
 * analytics in onCreate, and clears Rx subscriptions in onDestroy. It also holds the sign-in
 * chain. A magic link is requested either through Firebase or through a GraphQL mutation, and the
 * returned link is turned into a Firebase ID token. That token is traded through the customerLogin
 * mutation for a custom token, which signs into Firebase. The deviceId claim is then stored and
 * the user is routed to profile completion, location onboarding or home. In kiosk mode an
 * inactivity timer calls redirect, which subclasses enable through allowRedirect.
 */
package co.tallato.nycf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.tallato.nycf.CustomerLoginMutation;
import co.tallato.nycf.CustomerRequestMagicLinkMutation;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.extras.SessionManager;
import co.tallato.nycf.type.DeviceInput;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DeviceUtils;
import co.tallato.nycf.utils.LocationUtils;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class BaseActivity extends AppCompatActivity {


    /**
     * Idle time in milliseconds (20 seconds) before disconnectCallback runs in kiosk mode.
     */
    public static final long DISCONNECT_TIMEOUT = 20000;

    public ApolloClient apolloClient;
    public FerryApp app;
    /**
     * Holds the subscriptions of the mutations started here; onDestroy clears it so their
     * callbacks do not run against a destroyed activity.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private FirebaseAuth mAuth = FirebaseAuth.getInstance();

    /**
     * Runnables posted with postDelayed run directly and bypass this callback; a plain message
     * would be consumed by returning true.
     */
    private Handler disconnectHandler = new Handler(message -> {
        return true;
    });

    /**
     * Fires only when the timer has not been reset for DISCONNECT_TIMEOUT; redirect then does
     * nothing unless the subclass allows it.
     */
    private Runnable disconnectCallback = () -> {
        // Perform any required operation on disconnect
        Log.d("hbapp", "disconnect called");
        redirect();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the application class is FerryApp, otherwise this cast throws.
        app = (FerryApp) getApplication();
        apolloClient = app.getCompassApi().getApolloClient();
        app.getAnalyticsManager().trackViewWithActivity(this);
    }

    @Override
    protected void onDestroy() {
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Sends a Firebase email sign-in link that the app handles itself, asking for the Android
     * package with install enabled and minimum version "12". The callback is invoked only on
     * success; a failure shows a toast and the callback is never called.
     */
    protected void requestMagicLinkFirebase(String email, RLCallback<Object> callback) {
        ActionCodeSettings actionCodeSettings =
                ActionCodeSettings.newBuilder()
                        .setUrl("https://account.example")
                        .setHandleCodeInApp(true)
                        .setIOSBundleId(this.getPackageName())
                        .setAndroidPackageName(
                                this.getPackageName(), true, "12")
                        .build();

        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.sendSignInLinkToEmail(email, actionCodeSettings)
                .addOnCompleteListener(task1 -> {
                    if (task1.isSuccessful()) {
                        callback.callbackCall(null);
                    } else {
                        Toast.makeText(app, "Request failed. Please try again later.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    protected void requestMagicLink(String email, RLCallback<Object> callback){
        if (email == null || email.isEmpty()) {
            Toast.makeText(app, "Email is empty", Toast.LENGTH_SHORT).show();
            return;
        }

        // The email is stored before sending so that processMagicLinkSignOn can read it when the
        // user returns through the link.
        app.getSessionManager().setMagicLinkEmail(email);

        if(app.getConfigManager().isMagicLinkUsingFirebase()){
            requestMagicLinkFirebase(email, callback);
            return;
        }

        // Fingerprint generation is asynchronous, and the mutation takes its email from the
        // fingerprint model, not from the parameter directly.
        AppUtils.generateFingerprint(email, fingerprintModel -> {

            CustomerRequestMagicLinkMutation customerRequestMagicLinkMutation = CustomerRequestMagicLinkMutation.builder()
                    .propertyId(app.getSessionManager().getPropertyId())
                    .email(fingerprintModel.getEmail())
                    .id(fingerprintModel.getUuid())
                    .fingerprint(fingerprintModel.getFingerprint())
                    .actionCodeSettings(AppUtils.getFirebaseActionCodeSettings(this))
                    .correlationId(app.getSessionManager().getCorrelationId())
                    .build();

            ApolloMutationCall<CustomerRequestMagicLinkMutation.Data> callRequest = apolloClient.mutate(customerRequestMagicLinkMutation);

            // The request runs on the io scheduler with results on the main thread. The callback
            // is invoked from onComplete; on error only a toast appears and the callback is not
            // called.
            mCompositeDisposable.add(Rx2Apollo.from(callRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Response<CustomerRequestMagicLinkMutation.Data>>() {

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(app, "Request failed. Please try again later.", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {
                            callback.callbackCall(null);
                        }

                        @Override
                        public void onNext(Response<CustomerRequestMagicLinkMutation.Data> dataResponse) {

                        }


                    }));

        });
    }

    /**
     * Logs the attempt, checks that the link is a Firebase email sign-in link and signs in with
     * the stored email. It then force-refreshes the ID token and passes it to the callback. Every
     * failure path (not an email link, no stored email, sign-in failure, token failure) calls the
     * callback with null.
     */
    protected void processMagicLinkSignOn(FirebaseAuth auth, String emailLink,  RLCallback<String> callback){
                      app.getLogsManager().fallbackLogin(app.getSessionManager().getMagicLinkEmail(), emailLink);

                        // Confirm the link is a sign-in with email link.
                        if (auth.isSignInWithEmailLink(emailLink)) {
                            String email = app.getSessionManager().getMagicLinkEmail();
                            if(email == null){
                                Toast.makeText(app, "Authentication failed. Email is not present", Toast.LENGTH_SHORT).show();
                                callback.callbackCall(null);
                                return;
                            }
                            auth.signInWithEmailLink(email, emailLink)
                                    .addOnCompleteListener(task1 -> {
                                        if (task1.isSuccessful()) {
                                            task1.getResult().getUser().getIdToken(true).addOnCompleteListener(getTokenResponse -> {
                                                if(getTokenResponse.isSuccessful()){
                                                    String idToken = getTokenResponse.getResult().getToken();
                                                    callback.callbackCall(idToken);
                                                    return;
                                                }else{
                                                    AppUtils.authResultHandler(app, getTokenResponse.getException());
                                                    callback.callbackCall(null);
                                                    return;
                                                }
                                            });

                                        } else {
                                            AppUtils.authResultHandler(app, task1);
                                            callback.callbackCall(null);
                                        }
                                    });
                        }
                        else {
                            callback.callbackCall(null);
                        }
    }


    /**
     * Routing order: a missing display name sends the user to CompleteProfileActivity, keeping the
     * stored magic-link email. Otherwise the email is cleared, and if location is not authorized
     * and skipLocationCheck is false the user goes to onboarding; otherwise to HomeActivity. A
     * null user does nothing.
     */
    protected void processRedirect(FirebaseUser user, Boolean skipLocationCheck){
        if(user == null) return;

        if (user.getDisplayName() == null || user.getDisplayName().isEmpty()) {
            AppUtils.callActivityWithFinish(this, CompleteProfileActivity.class, true);
            return;
        }

        app.getSessionManager().setMagicLinkEmail(null); // reset magic link email

        if(!LocationUtils.authorizedForLocation(this) && !skipLocationCheck){
            AppUtils.callActivityWithFinish(this, OnboardingLocationActivity.class, true);
            return;
        }

        AppUtils.callActivityWithFinish(this, HomeActivity.class, true);
    }



    /**
     * Requires an email first and then a display name, routing to the matching screen when either
     * is missing. It then sends customerLogin with the given Firebase token and a DeviceInput. A
     * non-null result string is handed to exchangeTokenToFirebaseToken; a null data payload or an
     * error only shows a toast.
     */
    protected void setCustomerLogin(String response, FirebaseUser user){
        if(user == null) return;

        if (user.getEmail() == null || user.getEmail().isEmpty()) {
            AppUtils.callActivityWithFinish(this, EmailUpdateActivity.class, true);
            return;
        }

        if (user.getDisplayName() == null || user.getDisplayName().isEmpty()) {
            AppUtils.callActivityWithFinish(this, CompleteProfileActivity.class, true);
            return;
        }

        String deviceToken = app.getSessionManager().getDeviceToken(user);

        DeviceInput deviceInput;

        // The device id is omitted when none is stored for this user, and device info is always
        // included.
        if(deviceToken == null || deviceToken.isEmpty()){
            deviceInput = DeviceInput.builder().deviceInfo(DeviceUtils.getDeviceInfo(app)).build();
        }else{
            deviceInput = DeviceInput.builder().id(deviceToken).deviceInfo(DeviceUtils.getDeviceInfo(app)).build();
        }

        CustomerLoginMutation customerLoginMutation = CustomerLoginMutation.builder()
                .token(response)
                .device(deviceInput)
                .correlationId(app.getSessionManager().getCorrelationId())
                .build();

        ApolloMutationCall<CustomerLoginMutation.Data> callCustomerLogin = app.getCompassApi().getApolloClient().mutate(customerLoginMutation);

        mCompositeDisposable.add(Rx2Apollo.from(callCustomerLogin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerLoginMutation.Data>>() {

                    @Override
                    public void onNext(Response<CustomerLoginMutation.Data> dataResponse) {
                        if (dataResponse.data() == null) {
                            Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String response = dataResponse.data().customerLogin();
                        exchangeTokenToFirebaseToken(response, user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();                    }

                    @Override
                    public void onComplete() {

                    }

                }));

    }

    /**
     * Same login as the two-argument version, but callbackStart fires just before the mutation is
     * subscribed and finishCallbackFinish fires from onComplete. On error only the toast appears,
     * so the finish callback is not called.
     */
    protected void setCustomerLogin(String response, FirebaseUser user, RLCallback<Object> callbackStart, RLCallback<Object> finishCallbackFinish){
        if(user == null) return;

        if (user.getEmail() == null || user.getEmail().isEmpty()) {
            AppUtils.callActivityWithFinish(this, EmailUpdateActivity.class, true);
            return;
        }

        if (user.getDisplayName() == null || user.getDisplayName().isEmpty()) {
            AppUtils.callActivityWithFinish(this, CompleteProfileActivity.class, true);
            return;
        }

        String deviceToken = app.getSessionManager().getDeviceToken(user);

        DeviceInput deviceInput;

        if(deviceToken == null || deviceToken.isEmpty()){
            deviceInput = DeviceInput.builder().deviceInfo(DeviceUtils.getDeviceInfo(app)).build();
        }else{
            deviceInput = DeviceInput.builder().id(deviceToken).deviceInfo(DeviceUtils.getDeviceInfo(app)).build();
        }

        CustomerLoginMutation customerLoginMutation = CustomerLoginMutation.builder()
                .token(response)
                .device(deviceInput)
                .correlationId(app.getSessionManager().getCorrelationId())
                .build();

        ApolloMutationCall<CustomerLoginMutation.Data> callCustomerLogin = app.getCompassApi().getApolloClient().mutate(customerLoginMutation);
        callbackStart.callbackCall(null);

        mCompositeDisposable.add(Rx2Apollo.from(callCustomerLogin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerLoginMutation.Data>>() {

                    @Override
                    public void onNext(Response<CustomerLoginMutation.Data> dataResponse) {
                        if (dataResponse.data() == null) {
                            Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String response = dataResponse.data().customerLogin();
                        exchangeTokenToFirebaseToken(response, user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        finishCallbackFinish.callbackCall(null);
                    }

                }));

    }

    protected void onUserSessionError() {
        Toast toast = Toast.makeText(this, "No internet connection, Please try again later", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Signs into Firebase with the custom token from customerLogin and force-refreshes the ID
     * token. It then refreshes it once more and reads the "deviceId" claim from that second
     * result. The id is stored together with the email of the user passed in, and processRedirect
     * runs with the location check enabled. A null or empty token, or any failed task, ends with a
     * toast.
     */
    protected void exchangeTokenToFirebaseToken(String hbtoken, FirebaseUser user){

        if(hbtoken == null || hbtoken.isEmpty()){
            Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
            return;
        }

        FirebaseAuth auth = mAuth;

        auth.signInWithCustomToken(hbtoken)
                .addOnCompleteListener( task -> {
                    if (!task.isSuccessful()) {
                        Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    task.getResult().getUser().getIdToken(true).addOnCompleteListener(getTokenTask -> {
                        if (!getTokenTask.isSuccessful()) {
                            Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                        } else {
                            task.getResult().getUser().getIdToken(true).addOnCompleteListener(getCurrentGetTokenTask -> {
                                    if (!getCurrentGetTokenTask.isSuccessful()) {
                                        Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                                        return;
                                    }


                                    Object deviceId = getCurrentGetTokenTask.getResult().getClaims().get("deviceId");

                                    // Without a deviceId claim the Firebase session is signed out,
                                    // so the user is not left signed in without a stored device
                                    // id.
                                    if(deviceId == null){
                                        FirebaseAuth.getInstance().signOut();
                                        Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    app.getSessionManager().setDeviceToken(deviceId.toString(), user.getEmail());
                                processRedirect(user, false);
                            });
                        }
                    });
                });

    }

    /**
     * Any session mode other than NORMAL counts as kiosk mode, which is what enables the
     * inactivity timer.
     */
    protected boolean isKioskMode(){
        return app.getSessionManager().getMode() != SessionManager.Mode.NORMAL;
    }


    /**
     * Default denies redirect; subclasses override this to let the inactivity timeout act.
     */
    protected boolean allowRedirect(){return false;}

    /**
     * After 500 ms, sends the local broadcast "event_schedule_redirect". A DSMainActivity stays
     * open while the broadcast is sent; any other activity finishes first. The delayed post uses a
     * fresh Handler, so it still runs after finish().
     */
    protected void redirect() {
        if(allowRedirect() == false){
            // do not allow redirection so returning
            return;
        }


        Runnable processRedirectTask = () ->{
            new Handler().postDelayed(()->{
                Intent intent = new Intent("event_schedule_redirect");
                intent.putExtra("message", "This is my message!");
                LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
            }, 500);
        };

        if(this instanceof DSMainActivity){
            Log.d("nycfDebug","is ds main activity");
            processRedirectTask.run();
        }else{
            Log.d("nycfDebug","not ds main activity");
            finish();
            processRedirectTask.run();
        }
    }

    /**
     * Removing before posting keeps at most one pending callback, and each call pushes the
     * deadline a full 20 seconds forward.
     */
    public void resetDisconnectTimer() {
        disconnectHandler.removeCallbacks(disconnectCallback);
        disconnectHandler.postDelayed(disconnectCallback, DISCONNECT_TIMEOUT);
    }

    public void stopDisconnectTimer() {
        disconnectHandler.removeCallbacks(disconnectCallback);
    }

    @Override
    public void onUserInteraction() {
        // Every touch or key event restarts the countdown, but only in kiosk mode.
        if(isKioskMode()){
            Log.d("hbapp","resetDisconnectTimer onUserInteraction");
            resetDisconnectTimer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isKioskMode()){
            Log.d("hbapp","resetDisconnectTimer onResume");
            resetDisconnectTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer is stopped while the activity is paused and restarted by onResume, so it only
        // counts idle time in the foreground.
        if(isKioskMode()){
            Log.d("hbapp","resetDisconnectTimer onPause");
            stopDisconnectTimer();
        }
    }
}
