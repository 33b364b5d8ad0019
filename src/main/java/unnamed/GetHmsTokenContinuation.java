package unnamed;

public final class GetHmsTokenContinuation extends SuspendFrame {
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

   public GetHmsTokenContinuation(HmsTokenSource outer, ResumeCallback completion) {
      super(completion);
      this.outer = outer;
   }
}
