// Stand-in for Firebase Authentication's FacebookAuthProvider (firebase-auth, not served by any registry): only what the app calls.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", accessToken);
    }
}
