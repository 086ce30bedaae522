// Stand-in for Firebase Auth's ID token result (firebase-auth is not served). No network.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
