/*
 * Resume state for HmsTokenSource.getHMSTokenTask: invokeSuspend saves the result, sets the
 * label's sign bit to flag a resumption, and re-enters that method with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetHmsTokenContinuation extends ContinuationImpl {
   Object spilledObject;
   int label;
   Object result;
   final HmsTokenSource outer;

   @Override
   public final Object invokeSuspend(Object resultObj) {
      this.result = resultObj;
      this.label |= Integer.MIN_VALUE;
      return this.outer.getHMSTokenTask(null, this);
   }

   public GetHmsTokenContinuation(HmsTokenSource outer, Continuation<Object> completion) {
      super(completion);
      this.outer = outer;
   }
}
