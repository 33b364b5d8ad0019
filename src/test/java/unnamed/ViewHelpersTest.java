/*
 * Checks two view helpers: PorterDuffPaint must set a Porter-Duff transfer mode, keep just the
 * flags it is given and ignore text locales, and VisibilityAnimator, as an animator listener, must
 * swap two views when a forward run ends but when a reversed run starts.
 */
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
import java.util.concurrent.TimeUnit;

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
      // Only DITHER_FLAG survives the mask, so the two-argument constructor adds no anti-aliasing
      // to the flags it is given.
      assertEquals(Paint.DITHER_FLAG, paint.getFlags() & (Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG));
      LocaleList before = paint.getTextLocales();
      paint.setTextLocales(new LocaleList(Locale.JAPAN));
      // The locales read back are unchanged, so setTextLocales has no effect on this paint.
      assertEquals(before, paint.getTextLocales());
   }

   @Test
   public void visibilityAnimatorSwapsViewsAtTheRightEnd() {
      View from = new View(RuntimeEnvironment.getApplication());
      View to = new View(RuntimeEnvironment.getApplication());
      to.setVisibility(View.GONE);
      ValueAnimator forward = ValueAnimator.ofFloat(0F, 1F).setDuration(10);
      forward.addListener(new VisibilityAnimator(false, from, to));
      forward.start();
      // Nothing has changed yet: the forward listener waits for the end.
      assertEquals(View.GONE, to.getVisibility());
      // A second of idle time lets the 10 ms animation finish and fire its end callback.
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      // At the end the source is made INVISIBLE rather than GONE, and the target VISIBLE at full
      // alpha.
      assertEquals(View.INVISIBLE, from.getVisibility());
      assertEquals(View.VISIBLE, to.getVisibility());
      assertEquals(1.0F, to.getAlpha(), 0.0F);

      ValueAnimator reversed = ValueAnimator.ofFloat(0F, 1F).setDuration(10);
      reversed.addListener(new VisibilityAnimator(true, from, to));
      reversed.start();
      // A reversed listener acts in start: the source comes back VISIBLE and the target goes
      // INVISIBLE at zero alpha.
      assertEquals(View.VISIBLE, from.getVisibility());
      assertEquals(View.INVISIBLE, to.getVisibility());
      assertEquals(0.0F, to.getAlpha(), 0.0F);
      // Setting the source GONE before the reversed run ends shows that its end callback leaves
      // both views as they are.
      from.setVisibility(View.GONE);
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      assertEquals(View.GONE, from.getVisibility());
      assertEquals(View.INVISIBLE, to.getVisibility());
   }
}
