// Stand-in for Firebase Authentication's PhoneAuthCredential (firebase-auth, not served by any registry): only what the app calls.
// The code is right when it equals the last six digits of the number being verified (see PhoneAuthProvider).
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    private final String phoneNumber;
    private final String smsCode;

    PhoneAuthCredential(String phoneNumber, String smsCode) {
        super("phone", phoneNumber);
        this.phoneNumber = phoneNumber;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    @Override
    FirebaseUser signIn() throws FirebaseAuthInvalidCredentialsException {
        if (!PhoneAuthProvider.codeFor(phoneNumber).equals(smsCode)) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE", "The sms verification code is invalid.");
        }
        return FirebaseUser.namedBy(phoneNumber);
    }
}
