/*
 * Calls HmsTokenSource.getHMSTokenTask from Java with a hand-written Continuation, because it is a
 * suspend function: the call returns COROUTINE_SUSPENDED and the result arrives later through
 * resumeWith. Completion stores that result and releases a latch, so each test waits up to five
 * seconds for it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HmsTokenSourceTest {
   static final class Completion implements Continuation<Object> {
      final CountDownLatch done = new CountDownLatch(1);
      /**
       * Holds the raw Kotlin Result value: either the token itself or a failure that
       * ResultKt.throwOnFailure rethrows.
       */
      Object result;

      @Override
      public CoroutineContext getContext() {
         return EmptyCoroutineContext.INSTANCE;
      }

      @Override
      public void resumeWith(Object result) {
         // The result is written before countDown, so once await returns the test thread sees it.
         this.result = result;
         this.done.countDown();
      }
   }

   @Test
   public void completionReceivesTheToken() throws Exception {
      Context context = RuntimeEnvironment.getApplication();
      PushTokenService service = new PushTokenService();
      Completion completion = new Completion();
      assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), new HmsTokenSource(service).getHMSTokenTask(context, completion));
      assertTrue(completion.done.await(5, TimeUnit.SECONDS));
      assertEquals(service.getToken(context), completion.result);
   }

   @Test
   public void serviceFailureReachesTheCompletion() throws Exception {
      Completion completion = new Completion();
      // A null context makes the service fail, and the NullPointerException comes back through the
      // completion rather than being thrown from this call.
      new HmsTokenSource(new PushTokenService()).getHMSTokenTask(null, completion);
      assertTrue(completion.done.await(5, TimeUnit.SECONDS));
      try {
         ResultKt.throwOnFailure(completion.result);
         throw new AssertionError();
      } catch (NullPointerException expected) {
      }
   }
}
