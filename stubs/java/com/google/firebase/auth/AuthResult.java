// Stand-in for Firebase Auth's sign-in result (firebase-auth is not served). No network.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
