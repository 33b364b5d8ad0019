/*
 * Swaps two views around an animation. Going forward, the switch happens at the end: fromView is
 * hidden and toView is shown fully opaque. Reversed, it happens at the start: fromView is shown
 * while toView is hidden at zero alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimator extends AnimatorListenerAdapter {
   /**
    * Decides which callback acts; the other one does nothing.
    */
   public final boolean reversed;
   public final View fromView;
   public final View toView;

   @Override
   public final void onAnimationEnd(Animator animation) {
      if (!this.reversed) {
         this.fromView.setVisibility(View.INVISIBLE);
         this.toView.setAlpha(1.0F);
         this.toView.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public final void onAnimationStart(Animator animation) {
      if (this.reversed) {
         this.fromView.setVisibility(View.VISIBLE);
         this.toView.setAlpha(0.0F);
         this.toView.setVisibility(View.INVISIBLE);
      }

   }

   public VisibilityAnimator(boolean reversed, View fromView, View toView) {
      this.reversed = reversed;
      this.fromView = fromView;
      this.toView = toView;
   }
}
