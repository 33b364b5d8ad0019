package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimator extends AnimatorListenerAdapter {
   public final boolean reversed;
   public final View fromView;
   public final View toView;

   @Override
   public final void onAnimationEnd(Animator animation) {
      if (!this.reversed) {
         this.fromView.setVisibility(4);
         this.toView.setAlpha(1.0F);
         this.toView.setVisibility(0);
      }

   }

   @Override
   public final void onAnimationStart(Animator animation) {
      if (this.reversed) {
         this.fromView.setVisibility(0);
         this.toView.setAlpha(0.0F);
         this.toView.setVisibility(4);
      }

   }

   public VisibilityAnimator(boolean reversed, View fromView, View toView) {
      super();
      this.reversed = reversed;
      this.fromView = fromView;
      this.toView = toView;
   }
}
