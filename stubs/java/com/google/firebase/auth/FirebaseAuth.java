// Stand-in for Firebase Auth (firebase-auth is not served): signs in with a phone credential when
// its code is the last one PhoneAuthProvider sent for that verification. No network.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        if (!PhoneAuthProvider.isSentCode(phone.getVerificationId(), phone.getSmsCode())) {
            return Tasks.forException(new FirebaseException("The SMS verification code is invalid."));
        }
        final FirebaseUser user = new FirebaseUser();
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }
}
