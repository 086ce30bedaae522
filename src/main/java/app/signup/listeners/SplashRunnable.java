/*
 * Runnable whose only job is to ask the view model of the given splash activity to load the
 * account when it runs.
 */
package app.signup.listeners;

import com.torbelor.donpepe.features.signup.presentation.activities.SplashActivity;

public final class SplashRunnable implements Runnable {

  public final SplashActivity activity;

  public SplashRunnable(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    SplashActivity.getViewModel(activity).loadAccount();
  }
}
