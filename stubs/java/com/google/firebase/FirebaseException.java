// Stand-in for Firebase's base exception (com.google.firebase:firebase-common, not served here):
// the failure that the phone sign-in stand-in reports. No network.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
