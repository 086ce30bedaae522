package com.torbelor.donpepe.features.signup.presentation.activities;

import android.os.Handler;
import android.os.Looper;

import com.torbelor.donpepe.R;

import app.signup.listeners.KoinLazyProvider;
import app.signup.listeners.SplashObserver;
import app.signup.listeners.SplashRunnable;
import app.signup.viewmodel.AccountViewModel;
import core.platform.BaseActivity;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The launcher: checks for a stored account and leaves for MainActivity or PreLoginActivity.
 */
public final class SplashActivity extends BaseActivity {
    public final Lazy viewModel$delegate = LazyKt.lazy(new KoinLazyProvider(this, null, null));
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SplashRunnable runnable = new SplashRunnable(this);

    public static final AccountViewModel getViewModel(SplashActivity activity) {
        return (AccountViewModel) activity.viewModel$delegate.getValue();
    }

    /**
     * Drops the account check if it has not run yet.
     */
    public static final void stopRunnable(SplashActivity activity) {
        activity.handler.removeCallbacks(activity.runnable);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setupListeners() {
    }

    /**
     * The state is observed before the check is posted, so its answer is never missed.
     */
    @Override
    public void setupViews() {
        getViewModel(this).getState().observe(this, new SplashObserver(this));
        handler.post(runnable);
    }
}
