// Stand-in for Firebase Authentication's AuthCredential (firebase-auth, not served by any registry): only what the app calls.
// The credential names its user by its token (see FirebaseAuth).
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    private final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }

    FirebaseUser signIn() throws FirebaseAuthInvalidCredentialsException {
        return FirebaseUser.namedBy(token);
    }
}
