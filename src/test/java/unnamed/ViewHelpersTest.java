package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;
import android.view.View;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {
   @Test
   public void porterDuffPaintSetsModeAndFlagsAndIgnoresLocales() {
      PorterDuffPaint plain = new PorterDuffPaint(PorterDuff.Mode.SRC_IN);
      assertTrue(plain.getXfermode() instanceof PorterDuffXfermode);
      PorterDuffPaint paint = new PorterDuffPaint(PorterDuff.Mode.DST_OUT, Paint.DITHER_FLAG);
      assertTrue(paint.getXfermode() instanceof PorterDuffXfermode);
      assertEquals(Paint.DITHER_FLAG, paint.getFlags() & (Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG));
      LocaleList before = paint.getTextLocales();
      paint.setTextLocales(new LocaleList(Locale.JAPAN));
      assertEquals(before, paint.getTextLocales());
   }

   @Test
   public void visibilityAnimatorSwapsViewsAtTheRightEnd() {
      View from = new View(RuntimeEnvironment.getApplication());
      View to = new View(RuntimeEnvironment.getApplication());
      run(new VisibilityAnimator(false, from, to));
      assertEquals(View.INVISIBLE, from.getVisibility());
      assertEquals(View.VISIBLE, to.getVisibility());
      assertEquals(1.0F, to.getAlpha(), 0.0F);

      // Reversed: swapped at the start, and the end leaves the views as the test sets them.
      ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F).setDuration(10);
      animator.addListener(new VisibilityAnimator(true, from, to));
      animator.addListener(new android.animation.AnimatorListenerAdapter() {
         @Override
         public void onAnimationStart(android.animation.Animator animation) {
            assertEquals(View.VISIBLE, from.getVisibility());
            assertEquals(View.INVISIBLE, to.getVisibility());
            assertEquals(0.0F, to.getAlpha(), 0.0F);
            from.setVisibility(View.GONE);
            to.setVisibility(View.GONE);
         }
      });
      animator.start();
      ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
      assertEquals(View.GONE, from.getVisibility());
      assertEquals(View.GONE, to.getVisibility());

      View other = new View(RuntimeEnvironment.getApplication());
      other.setAlpha(0.5F);
      ValueAnimator forward = ValueAnimator.ofFloat(0F, 1F).setDuration(10);
      forward.addListener(new VisibilityAnimator(false, other, to));
      forward.addListener(new android.animation.AnimatorListenerAdapter() {
         @Override
         public void onAnimationStart(android.animation.Animator animation) {
            assertEquals(View.VISIBLE, other.getVisibility());
            assertEquals(View.GONE, to.getVisibility());
         }
      });
      forward.start();
      ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
   }

   private static void run(VisibilityAnimator listener) {
      ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F).setDuration(10);
      animator.addListener(listener);
      animator.start();
      ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
   }
}
