/*
 * Binds the account authenticator: each onBind call creates a new AccountAuthenticator around this
 * service and returns its binder, and the service keeps no state of its own between binds.
 */
package com.torbelor.donpepe.features.signup.data.datasource.account.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.account.auth.AccountAuthenticator;

public final class AuthenticatorService extends Service {
    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return new AccountAuthenticator(this).getIBinder();
    }
}
