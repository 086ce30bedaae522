/*
 * Pre-login entry screen that shows activity_pre_login and gives its signup and login buttons
 * LoginNavigationListener instances, told apart by 0 and 1. setupViews is empty because this
 * screen observes no state.
 */
package com.torbelor.donpepe.features.signup.presentation.activities;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.torbelor.donpepe.R;

import app.ViewIds;
import core.platform.BaseActivity;

import java.util.HashMap;

import app.signup.listeners.LoginNavigationListener;

public final class PreLoginActivity extends BaseActivity {

    /**
     * Id-to-view cache for _$_findCachedViewById. It is created on the first lookup.
     */
    public HashMap viewCache8;

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache8 == null) {
            this.viewCache8 = new HashMap();
        }
        View view = (View) this.viewCache8.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache8.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pre_login;
    }

    @Override
    public void setupListeners() {
        ((MaterialButton) _$_findCachedViewById(ViewIds.btnSignup)).setOnClickListener(new LoginNavigationListener(0, this));
        ((MaterialButton) _$_findCachedViewById(ViewIds.btnLogin)).setOnClickListener(new LoginNavigationListener(1, this));
    }
}
