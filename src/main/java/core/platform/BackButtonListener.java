/*
 * Forwards a click to the BaseActivity target's onBackPressed. Modes 0 and 1 do the same thing, so
 * either value gives the same back behavior.
 */
package core.platform;

public final class BackButtonListener implements android.view.View.OnClickListener {
  public final int mode;

  public final Object target;

  public BackButtonListener(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch(mode) {
      case 0:
      ((core.platform.BaseActivity)this.target).onBackPressed();
      break;
      case 1:
      ((core.platform.BaseActivity)this.target).onBackPressed();
      break;
      
      default: throw new NullPointerException();
    }
  }
}
