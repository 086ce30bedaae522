/*
 * Verifies a phone number with Firebase phone authentication using a six-digit code typed into six
 * separate fields. onCreate reads the number from the intent, builds the countdown timer and the
 * verification callbacks, starts the countdown and asks PhoneAuthProvider to send a code to "+51"
 * followed by that number. Other classes write the verification id, resend token, credential and
 * canResend flag back through the static access methods. verifyCode signs in with a stored or
 * typed credential, and resendCode reuses the callbacks and resend token, so both need onCreate to
 * have run first.
 */
package com.torbelor.donpepe.features.phoneverification.presentation;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.torbelor.donpepe.R;
import core.platform.BaseActivity;
import app.phoneverification.input.BackPressHandler;
import app.phoneverification.input.PhoneVerificationTextWatcher;
import app.phoneverification.input.ResendClickListener;
import app.phoneverification.input.ResendCountdownTimer;
import app.phoneverification.input.SignUpListener;
import app.phoneverification.input.VerificationCallbacks;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class PhoneVerificationActivity extends BaseActivity {
    /**
     * Created in onCreate with a 60000 ms total and a 1000 ms tick; startResendCountdown and
     * onDestroy both use it, so neither can run before onCreate assigns it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Built once in onCreate and passed to both the first request and every resend, so all
     * verification results reach the same handler.
     */
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    /**
     * Null until set through access$setResendToken$p; resendCode passes whatever is held here to
     * verifyPhoneNumber.
     */
    public PhoneAuthProvider.ForceResendingToken resendToken;

    /**
     * Holds the number without its prefix; if the intent has no "extra_phone", it stays empty and
     * requests go to "+51" alone.
     */
    public String phoneNumber = "";

    /**
     * Empty until set through access$setVerificationId$p; verifyCode pairs it with the typed code
     * to build a credential.
     */
    public String verificationId = "";

    /**
     * The six fields joined in order, so digits 1, 2, 3, 4, 5, 6 give "123456".
     */
    public String code = "";

    /**
     * When already set, verifyCode skips the input fields and signs in with this credential
     * directly.
     */
    public PhoneAuthCredential credential;

    public FirebaseAuth auth;

    /**
     * Only stored and read here, through the two canResend accessors.
     */
    public boolean canResend;

    public HashMap viewCache;

    // Looks a view up once and caches it by id.
    @Override
    public View findCachedView(int id) {
        // The cache is created on the first lookup, not when the activity is built.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A null lookup is stored too, but get then returns null, so that id is looked up again on
        // the next call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone_verification;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void setupListeners() {
        ((Button) this.findCachedView(R.id.btnResend)).setOnClickListener(new ResendClickListener(this));
        // One watcher instance is attached to all six fields, so it receives edits from any of
        // them.
        PhoneVerificationTextWatcher text = new PhoneVerificationTextWatcher(this);
        ((EditText) this.findCachedView(R.id.etCode1)).addTextChangedListener(text);
        ((EditText) this.findCachedView(R.id.etCode2)).addTextChangedListener(text);
        ((EditText) this.findCachedView(R.id.etCode3)).addTextChangedListener(text);
        ((EditText) this.findCachedView(R.id.etCode4)).addTextChangedListener(text);
        ((EditText) this.findCachedView(R.id.etCode5)).addTextChangedListener(text);
        ((EditText) this.findCachedView(R.id.etCode6)).addTextChangedListener(text);
    }

    /**
     * Empties all six fields and then puts focus back on the first, so entry starts again from the
     * first digit.
     */
    public final void clearCodeInputs() {
        EditText etCode1 = (EditText) this.findCachedView(R.id.etCode1);
        etCode1.getText().clear();
        EditText etCode2 = (EditText) this.findCachedView(R.id.etCode2);
        etCode2.getText().clear();
        EditText etCode3 = (EditText) this.findCachedView(R.id.etCode3);
        etCode3.getText().clear();
        EditText etCode4 = (EditText) this.findCachedView(R.id.etCode4);
        etCode4.getText().clear();
        EditText etCode5 = (EditText) this.findCachedView(R.id.etCode5);
        etCode5.getText().clear();
        EditText etCode6 = (EditText) this.findCachedView(R.id.etCode6);
        etCode6.getText().clear();
        ((EditText) this.findCachedView(R.id.etCode1)).requestFocus();
    }

    // True only when none of the six code fields is empty.
    public final boolean hasAllDigits() {
        // Checks the fields in order and stops at the first empty one; later fields are not read.
        boolean allFilled = true;
        EditText etCode1 = (EditText) this.findCachedView(R.id.etCode1);
        CharSequence text = (CharSequence) etCode1.getText();
        if (text.length() == 0) {
            allFilled = false;
        } else {
            EditText etCode2 = (EditText) this.findCachedView(R.id.etCode2);
            text = (CharSequence) etCode2.getText();
            if (text.length() == 0) {
                allFilled = false;
            } else {
                EditText etCode3 = (EditText) this.findCachedView(R.id.etCode3);
                text = (CharSequence) etCode3.getText();
                if (text.length() == 0) {
                    allFilled = false;
                } else {
                    EditText etCode4 = (EditText) this.findCachedView(R.id.etCode4);
                    text = (CharSequence) etCode4.getText();
                    if (text.length() == 0) {
                        allFilled = false;
                    } else {
                        EditText etCode5 = (EditText) this.findCachedView(R.id.etCode5);
                        text = (CharSequence) etCode5.getText();
                        if (text.length() == 0) {
                            allFilled = false;
                        } else {
                            EditText etCode6 = (EditText) this.findCachedView(R.id.etCode6);
                            text = (CharSequence) etCode6.getText();
                            if (text.length() == 0) {
                                allFilled = false;
                            }
                        }
                    }
                }
            }
        }

        return allFilled;
    }

    /**
     * Static and takes the activity explicitly. It shows progress first and hides it here only
     * when an exception is caught.
     */
    public static final void verifyCode(PhoneVerificationActivity activity) {
        activity.showProgress();

        try {
            String enteredCode;
            // The code is taken from the fields only when no credential is stored. Fields are
            // concatenated as they are, so an empty field gives a shorter code.
            if (activity.credential == null) {
                EditText etCode1 = (EditText) activity.findCachedView(R.id.etCode1);
                enteredCode = etCode1.getText().toString();
                EditText etCode2 = (EditText) activity.findCachedView(R.id.etCode2);
                enteredCode = enteredCode + etCode2.getText().toString();
                etCode2 = (EditText) activity.findCachedView(R.id.etCode3);
                enteredCode = enteredCode + etCode2.getText().toString();
                etCode2 = (EditText) activity.findCachedView(R.id.etCode4);
                enteredCode = enteredCode + etCode2.getText().toString();
                etCode2 = (EditText) activity.findCachedView(R.id.etCode5);
                enteredCode = enteredCode + etCode2.getText().toString();
                etCode2 = (EditText) activity.findCachedView(R.id.etCode6);
                activity.code = enteredCode + etCode2.getText().toString();
                // Any exception thrown while building the credential or starting sign-in goes to
                // the catch below, which shows the server error popup.
                activity.credential = PhoneAuthProvider.getCredential(activity.verificationId, activity.code);
            }

            FirebaseAuth auth = activity.auth;
            PhoneAuthCredential credential = activity.credential;
            // Sign-in runs asynchronously, and its outcome goes to SignUpListener rather than back
            // to this method.
            auth.signInWithCredential(credential).addOnCompleteListener(new SignUpListener(activity));
        } catch (Exception e) {
            e.printStackTrace();
            activity.hideProgress();
            activity.showAppPopup(R.string.server_error_msg, new BackPressHandler(activity));
        }

    }

    /**
     * Shows the countdown label and starts the timer created in onCreate.
     */
    public final void startResendCountdown() {
        TextView tvResendCountdown = (TextView) this.findCachedView(R.id.tvResendCountdown);
        tvResendCountdown.setVisibility(View.VISIBLE);
        CountDownTimer timer = this.countDownTimer;
        timer.start();
    }

    /**
     * Starts the countdown and disables the resend button before the new request, so the button
     * cannot be pressed again during the wait.
     */
    public static final void resendCode(PhoneVerificationActivity activity) {
        activity.startResendCountdown();
        Button btnResend = (Button) activity.findCachedView(R.id.btnResend);
        btnResend.setEnabled(false);
        PhoneAuthProvider phoneAuthProvider = PhoneAuthProvider.getInstance();
        String phone = "+51" + activity.phoneNumber;
        TimeUnit unit = TimeUnit.SECONDS;
        PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks = activity.callbacks;
        PhoneAuthProvider.ForceResendingToken token = activity.resendToken;
        // 60 seconds matches the 60000 ms used in onCreate. Passing the stored token asks Firebase
        // to resend to the same number.
        phoneAuthProvider.verifyPhoneNumber(phone, 60L, unit, activity, verificationCallbacks, token);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String extraPhone = "extra_phone";
        if (this.getIntent().hasExtra(extraPhone)) {
            String phone = this.getIntent().getStringExtra(extraPhone);
            this.phoneNumber = phone;
            TextView tvVerifyBody = (TextView) this.findCachedView(R.id.tvVerifyBody);
            // The displayed number has a space after "+51", but the numbers sent to Firebase do
            // not.
            tvVerifyBody.setText(this.getString(R.string.verify_phone_body, "+51 " + this.phoneNumber));
        }

        // 60000 ms total with a 1000 ms tick gives about 60 ticks before the timer finishes.
        this.countDownTimer = new ResendCountdownTimer(this, 60000L, 1000L);
        this.callbacks = new VerificationCallbacks(this);
        this.auth = FirebaseAuth.getInstance();
        // The countdown starts before the first code is requested, so the resend wait begins as
        // soon as the screen opens.
        this.startResendCountdown();
        PhoneAuthProvider phoneAuthProvider = PhoneAuthProvider.getInstance();
        String phone = "+51" + this.phoneNumber;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks = this.callbacks;
        // The first request passes no resend token.
        phoneAuthProvider.verifyPhoneNumber(phone, 60000L, unit, this, verificationCallbacks);
    }

    @Override
    public void onDestroy() {
        // The resend countdown ends with the screen, so it no longer holds or updates its views.
        this.countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Static accessors that take the activity explicitly. Each one writes or reads a single field
     * or forwards to one method.
     */
    public static final void access$setCredential$p(PhoneVerificationActivity $this, PhoneAuthCredential credential) {
        $this.credential = credential;
    }

    public static final void access$setResendToken$p(PhoneVerificationActivity $this, PhoneAuthProvider.ForceResendingToken resendToken) {
        $this.resendToken = resendToken;
    }

    public static final void access$setVerificationId$p(PhoneVerificationActivity $this, String verificationId) {
        $this.verificationId = verificationId;
    }

    public static final void access$setCanResend$p(PhoneVerificationActivity $this, boolean canResend) {
        $this.canResend = canResend;
    }

    public static final void access$clearCodeInputs(PhoneVerificationActivity $this) {
        $this.clearCodeInputs();
    }

    public static final boolean access$getCanResend$p(PhoneVerificationActivity $this) {
        return $this.canResend;
    }

    public static final boolean access$hasAllDigits(PhoneVerificationActivity $this) {
        return $this.hasAllDigits();
    }
}
