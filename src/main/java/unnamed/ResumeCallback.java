package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumeCallback extends Continuation<Object> {
}
