/*
 * Handles the three buttons of an AlertDialogFragment, chosen by mode: 0 is negative, 1 neutral
 * and 2 positive. Each branch first dismisses the dialog, then hands the same clicked view to the
 * matching listener stored on the fragment, if one is set. Because the dismiss comes first, the
 * dialog closes even when no listener exists, and a listener runs only after the dismiss request.
 */
package core.platform;

public final class ViewToggleListener implements android.view.View.OnClickListener {
  public final int mode;

  public final Object target;

  public ViewToggleListener(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch(mode) {
      // dismissAllowingStateLoss goes through even after the host has saved its state, where a
      // plain dismiss would throw.
      case 0: {
      ((core.platform.AlertDialogFragment)this.target).dismissAllowingStateLoss();

              // A null listener is allowed; the button then only closes the dialog.
              android.view.View.OnClickListener cb = core.platform.AlertDialogFragment.getNegativeListener((core.platform.AlertDialogFragment)this.target);
              if(cb != null) {
                cb.onClick(view);
              }
      break;
      }
      case 1: {
      ((core.platform.AlertDialogFragment)this.target).dismissAllowingStateLoss();

              android.view.View.OnClickListener cb = core.platform.AlertDialogFragment.getNeutralListener((core.platform.AlertDialogFragment)this.target);
              if(cb != null) {
                cb.onClick(view);
              }
      break;
      }
      case 2: {
      ((core.platform.AlertDialogFragment)this.target).dismissAllowingStateLoss();

              android.view.View.OnClickListener cb = core.platform.AlertDialogFragment.getPositiveListener((core.platform.AlertDialogFragment)this.target);
              if(cb != null) {
                cb.onClick(view);
              }
      break;
      }
      
      default: throw new NullPointerException();
    }
  }
}
