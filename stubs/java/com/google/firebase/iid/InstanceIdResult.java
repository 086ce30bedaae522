// Stand-in for Firebase Instance ID's result (firebase-iid is not served). No network.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
