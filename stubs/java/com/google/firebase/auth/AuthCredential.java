// Stand-in for Firebase Auth's credential type (firebase-auth is not served): the parameter type
// of FirebaseAuth.signInWithCredential. No network.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }
}
