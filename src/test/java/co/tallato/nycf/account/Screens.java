package co.tallato.nycf.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.robolectric.shadows.ShadowToast;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.CompleteProfileActivity;
import co.tallato.nycf.activity.OnboardingLocationActivity;
import co.tallato.nycf.extras.FerryApp;

/** What a user does on the account screens, shared by this package's tests. */
final class Screens {
    private Screens() {}

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static Activity tap(Activity a, int id, Class<? extends Activity> next) {
        a.findViewById(id).performClick();
        return AppRun.follow(a, next::isInstance, 20000);
    }

    /** The sign-in link the e-mail holds, as the system hands it to the app; its code names the address ("<e-mail>-<n>"). */
    static Intent link(String code) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://account.ferry-app.example/?mode=signIn&oobCode=" + code));
    }

    /** Waits for PhoneAuthActivity's SMS to go out (its verification id stored). */
    static void codeSent(Activity a) {
        AppRun.waitFor(() -> ((FerryApp) a.getApplication()).getSessionManager().getAuthVerificationId() != null, 5000);
    }

    /** Fills in the names CompleteProfileActivity asks for and runs on to the first screen after sign-in. */
    static Activity completeProfile(Activity from, String first, String last) {
        Activity profile = AppRun.follow(from, CompleteProfileActivity.class::isInstance, 20000);
        type(profile, R.id.inputFirstname, first);
        type(profile, R.id.inputLastname, last);
        return tap(profile, R.id.btnSubmit, OnboardingLocationActivity.class);
    }

    /** The signed-in uid and the device the backend's customer login gave this session. */
    static String session(Activity a) {
        FerryApp app = (FerryApp) a.getApplication();
        return FirebaseAuth.getInstance().getCurrentUser().getUid() + " " + app.getSessionManager().getDeviceToken();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
