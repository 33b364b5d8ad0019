/*
 * Gets a push token in a Kotlin coroutine without blocking the caller. The first call stores the
 * context in a continuation frame, starts a worker thread and returns the suspended marker. The
 * worker passes the token, or its exception wrapped as a failure, to the frame through resumeWith.
 * A later call with label 1 rethrows a failure or returns the token as a String.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class HmsTokenSource {
   public final PushTokenService service;

   // The compiled form of `suspend fun getHMSTokenTask(context: Context): String`.
   public final Object getHMSTokenTask(Context context, Continuation<Object> completion) {
      GetHmsTokenContinuation frame;
      // A completion that is already this method's frame with the top label bit set is a resume,
      // so the bit is cleared and the frame reused; any other completion gets a fresh frame.
      if (completion instanceof GetHmsTokenContinuation && (((GetHmsTokenContinuation) completion).label & Integer.MIN_VALUE) != 0) {
         frame = (GetHmsTokenContinuation) completion;
         frame.label -= Integer.MIN_VALUE;
      } else {
         frame = new GetHmsTokenContinuation(this, completion);
      }

      Object result = frame.result;
      switch (frame.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            // The context is kept in the frame, and the worker thread reads it from there.
            frame.spilledObject = context;
            frame.label = 1;
            GetHmsTokenContinuation resumed = frame;
            // The token call runs on its own new thread so the caller's thread is never blocked;
            // an exception becomes a failure result rather than escaping the thread.
            new Thread(() -> {
               Object answer;
               try {
                  answer = this.service.getToken((Context) resumed.spilledObject);
               } catch (Exception e) {
                  answer = ResultKt.createFailure(e);
               }
               resumed.resumeWith(answer);
            }).start();
            // Tells the caller that the result arrives later through the continuation.
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
         case 1:
            // A failure passed back by the worker is rethrown here; otherwise the result is the
            // token.
            ResultKt.throwOnFailure(result);
            return (String) result;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
   }

   public HmsTokenSource(PushTokenService service) {
      this.service = service;
   }
}
