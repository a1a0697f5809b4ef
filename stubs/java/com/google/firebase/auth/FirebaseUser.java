// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth, not served by any registry): only what the app calls.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseUser {
    private final String uid;
    private String email;
    private String displayName;
    private final Map<String, Object> claims = new HashMap<>();

    private FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    /** The user a name (e-mail, phone number, token) stands for; "customtoken:<uid>:<deviceId>" also carries a deviceId claim. */
    static FirebaseUser namedBy(String name) throws FirebaseAuthInvalidCredentialsException {
        String[] custom = name != null && name.startsWith("customtoken:") ? name.split(":", 3) : null;
        String uid = custom == null ? name : custom.length > 1 ? custom[1] : "";
        if (uid == null || uid.isEmpty()) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is empty.");
        }
        FirebaseUser user = new FirebaseUser(uid, uid.contains("@") ? uid : null);
        if (custom != null && custom.length == 3) user.claims.put("deviceId", custom[2]);
        return user;
    }

    /** The same user signed in again: the new sign-in's claims replace the old ones. */
    FirebaseUser signedInAgain(FirebaseUser again) {
        claims.clear();
        claims.putAll(again.claims);
        return this;
    }

    public String getUid() {
        return uid;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return FirebaseAuth.onMain(() -> new GetTokenResult("idtoken:" + uid + (email == null || email.equals(uid) ? "" : ";" + email)
                + (displayName == null ? "" : ":" + displayName), new HashMap<>(claims)));
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        return FirebaseAuth.onMain(() -> {
            if (request.getDisplayName() != null) displayName = request.getDisplayName();
            return null;
        });
    }

    public Task<Void> updateEmail(String newEmail) {
        return FirebaseAuth.onMain(() -> {
            email = FirebaseAuth.checkedEmail(newEmail);
            return null;
        });
    }
}
