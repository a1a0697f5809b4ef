// Stand-in for Firebase Authentication's PhoneAuthProvider (firebase-auth, not served by any registry): only what the app calls.
// No SMS is sent. A well-formed E.164 number gets onCodeSent with the verification id "phone:<number>"; the code
// that verifies it is the number's last six digits (e.g. +15551234567 -> "234567"). A malformed number fails with
// FirebaseAuthInvalidCredentialsException. Callbacks run on the main looper.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final String ID_PREFIX = "phone:";

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (phoneNumber == null || !phoneNumber.matches("\\+[1-9][0-9]{6,14}")) {
                callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                        "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect."));
            } else {
                callbacks.onCodeSent(ID_PREFIX + phoneNumber, new ForceResendingToken());
            }
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        if (verificationId == null || !verificationId.startsWith(ID_PREFIX) || code == null) {
            throw new IllegalArgumentException("Cannot create PhoneAuthCredential without a verification id and a code");
        }
        return new PhoneAuthCredential(verificationId.substring(ID_PREFIX.length()), code);
    }

    static String codeFor(String phoneNumber) {
        String digits = phoneNumber.replaceAll("[^0-9]", "");
        return digits.substring(Math.max(0, digits.length() - 6));
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }
}
