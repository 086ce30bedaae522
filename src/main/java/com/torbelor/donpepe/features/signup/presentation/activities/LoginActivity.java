/*
 * Login screen that takes a phone number and passes it to a LoginViewModel created lazily on first
 * use. The BaseActivity hooks supply the activity_login layout, hand the view model's state to a
 * LoginStateObserver in setupViews, and wire the signup and continue buttons plus a text watcher
 * on the phone field in setupListeners. Every view is reached through a per-activity id-to-view
 * cache. A result that comes back under request code 100 feeds into login. Static forwarders
 * expose the view model and the button refresh to code that holds only an activity reference.
 */
package com.torbelor.donpepe.features.signup.presentation.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.torbelor.donpepe.R;

import app.ViewIds;
import core.platform.BaseActivity;
import app.signup.listeners.LoginPhoneTextWatcher;
import app.signup.listeners.LoginStateObserver;
import app.signup.listeners.LoginViewModelLazy;
import app.signup.viewmodel.LoginViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.collections.h_2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import app.signup.listeners.LoginSubmitListener;

import java.util.HashMap;
import timber.log.Timber;

public final class LoginActivity extends BaseActivity {

    /**
     * Filled lazily by _$_findCachedViewById. It maps each looked-up view id to its View and stays
     * null until the first lookup.
     */
    public HashMap viewCache7;
    /**
     * One-element table whose slot 0 holds the reflected loginViewModel property. It is built in
     * the static initializer and read by getLoginViewModel.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * The view model is built only on the first getValue call, not when the activity is
     * constructed.
     */
    public final Lazy loginViewModel$delegate = LazyKt.lazy(new LoginViewModelLazy(this, null, null));

    /**
     * Only request code 100 is handled, and super still runs for every code. On RESULT_OK
     * login is retried with the phone field's current text; any other result only hides the
     * progress indicator.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // result of the phone verification screen
        if (100 == i) {
            if (RESULT_OK == i2) {
                Timber.d("Phone verified");
                LoginViewModel loginViewModel = getLoginViewModel();
                EditText editText = (EditText) _$_findCachedViewById(ViewIds.tilUserPhone);
                h_2.a(editText, "tilUserPhone");
                loginViewModel.login(editText.getText().toString());
            } else {
                hideProgress();
            }
        }
        super.onActivityResult(i, i2, intent);
    }

    /**
     * The first call creates the view model through LoginViewModelLazy, and every later call
     * returns that same instance.
     */
    public final LoginViewModel getLoginViewModel() {
        Lazy delegate = this.loginViewModel$delegate;
        KProperty property = $$delegatedProperties[0];
        return (LoginViewModel) delegate.getValue();
    }

    /**
     * Worked case: with 8 characters typed the button is disabled, at 9 it is enabled, and a tenth
     * character disables it again, because the test is equality rather than a minimum.
     */
    public final void updateContinueButton() {
        Button button = (MaterialButton) _$_findCachedViewById(ViewIds.btnContinue);
        h_2.a(button, "btnContinue");
        EditText editText = (EditText) _$_findCachedViewById(ViewIds.tilUserPhone);
        h_2.a(editText, "tilUserPhone");
        // continue is only possible with a complete 9-character phone number
        button.setEnabled(editText.getText().length() == 9);
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache7 == null) {
            this.viewCache7 = new HashMap();
        }
        View view = (View) this.viewCache7.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache7.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void setupViews() {
        // State changes from the view model go to a LoginStateObserver, with this activity passed
        // as the owner.
        getLoginViewModel().getState().observe(this, new LoginStateObserver(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    /**
     * Both buttons share LoginSubmitListener and are told apart only by its first argument, 0 for
     * signup and 1 for continue, so swapping the numbers swaps the actions.
     */
    @Override
    public void setupListeners() {
        ((MaterialButton) _$_findCachedViewById(ViewIds.btnSignup)).setOnClickListener(new LoginSubmitListener(0, this));
        ((MaterialButton) _$_findCachedViewById(ViewIds.btnContinue)).setOnClickListener(new LoginSubmitListener(1, this));
        ((EditText) _$_findCachedViewById(ViewIds.tilUserPhone)).addTextChangedListener(new LoginPhoneTextWatcher(this));
    }

    /**
     * Static forwarder so code holding only an activity reference can reach its view model.
     */
    public static final LoginViewModel viewModelOf(LoginActivity loginActivity) {
        return loginActivity.getLoginViewModel();
    }

    /**
     * Static forwarder to updateContinueButton for code holding only an activity reference.
     */
    public static final void updateContinueButtonOf(LoginActivity loginActivity) {
        loginActivity.updateContinueButton();
    }

    static {
        // Runs once at class load and builds the reflected loginViewModel property that
        // getLoginViewModel reads at index 0.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginActivity.class), "loginViewModel", "getLoginViewModel()Lcom/examplecorp/sampleapp/features/signup/presentation/viewmodel/LoginViewModel;");
        Reflection.property1(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }
}
