// Stand-in for Firebase Authentication (firebase-auth, not served by any registry): only what the app calls.
// Sign-in is local. A credential names the user it signs in, and that name is the uid: Google / Facebook by their token,
// an e-mail link by the e-mail, a phone credential by the number (see PhoneAuthProvider for the code), a provider page by
// the account a test sets (OAuthProvider). A custom token is the backend stand-in's "customtoken:<uid>:<deviceId>" (the
// device id becomes the deviceId claim) or else a bare uid. A uid with "@" is also the e-mail. The id token is
// "idtoken:<uid>", with ";<e-mail>" (the email claim) when the user's current e-mail is not the uid and ":<display name>"
// (the name claim) once the user has one. An e-mail link is a sign-in link when it (or its "link" parameter) has mode=signIn and an oobCode;
// its code names the address the link was requested for ("<e-mail>-<n>"), and signs in that address only, once.
// State is in memory, one per FirebaseApp: a uid signs in to the same user each time (name and e-mail kept).
// Tasks complete on the main looper.
package com.google.firebase.auth;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final FirebaseApp app;
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final Set<String> usedCodes = new HashSet<>();
    private FirebaseUser currentUser;
    private Task<AuthResult> pendingAuthResult;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseAuth(app);
        return instance;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return onMain(() -> signIn(credential.signIn()));
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return onMain(() -> signIn(FirebaseUser.namedBy(token)));
    }

    /** A sign-in link carries mode=signIn and an oobCode, itself or in its "link" parameter (a dynamic link). */
    public boolean isSignInWithEmailLink(String link) {
        if (link == null) return false;
        Uri uri = Uri.parse(link);
        if (!uri.isHierarchical()) return false;
        if ("signIn".equals(uri.getQueryParameter("mode")) && uri.getQueryParameter("oobCode") != null) return true;
        return isSignInWithEmailLink(uri.getQueryParameter("link"));
    }

    public Task<AuthResult> signInWithEmailLink(String email, String link) {
        return onMain(() -> {
            if (isSignInWithEmailLink(link) && !oobCode(link).startsWith(checkedEmail(email) + "-")) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email provided does not match the sign-in email address.");
            }
            if (!isSignInWithEmailLink(link) || !usedCodes.add(oobCode(link))) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_ACTION_CODE",
                        "The action code is invalid. This can happen if the code is malformed, expired, or has already been used.");
            }
            return signIn(FirebaseUser.namedBy(checkedEmail(email)));
        });
    }

    private static String oobCode(String link) {
        Uri uri = Uri.parse(link);
        String code = uri.getQueryParameter("oobCode");
        return code != null ? code : oobCode(uri.getQueryParameter("link"));
    }

    /** Sends nothing; succeeds when the e-mail and the settings are usable, as the real call would. */
    public Task<Void> sendSignInLinkToEmail(String email, ActionCodeSettings settings) {
        return onMain(() -> {
            checkedEmail(email);
            if (settings == null || settings.getUrl() == null || !settings.canHandleCodeInApp()) {
                throw new IllegalArgumentException("ActionCodeSettings need a url and handleCodeInApp = true");
            }
            return null;
        });
    }

    @Nullable
    public Task<AuthResult> getPendingAuthResult() {
        return pendingAuthResult != null && !pendingAuthResult.isComplete() ? pendingAuthResult : null;
    }

    /** The provider's web page signs in the account set by OAuthProvider.setSignInAccount (tests); without one it is closed. */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        pendingAuthResult = onMain(() -> {
            String account = OAuthProvider.signInAccount;
            if (account == null) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_WEB_CONTEXT_CANCELED", "The web operation was canceled by the user.");
            }
            return signIn(FirebaseUser.namedBy(account));
        });
        return pendingAuthResult;
    }

    private AuthResult signIn(FirebaseUser user) {
        FirebaseUser known = users.putIfAbsent(user.getUid(), user);
        currentUser = known == null ? user : known.signedInAgain(user);
        return new AuthResult(currentUser);
    }

    static String checkedEmail(String email) throws FirebaseAuthInvalidCredentialsException {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
        return email;
    }

    static <T> Task<T> onMain(Callable<T> result) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, result);
    }
}
