package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendFrame extends ContinuationImpl implements ResumeCallback {
   public SuspendFrame(ResumeCallback completion) {
      super(completion);
   }
}
