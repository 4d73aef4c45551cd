/*
 * A coroutine completion that wakes a thread parked while it waits for the result.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class BlockingTaskCallback<T> extends AbstractCoroutine<T> {
    public final Thread waitingThread;
    public final Signal resumer;

    @Override
    public final void onResult(Object state) {
        // The unpark is skipped when the result arrives on the waiting thread itself, because that
        // thread is running this code and cannot be parked.
        if (!Intrinsics.areEqual(Thread.currentThread(), waitingThread)) {
            LockSupport.unpark(waitingThread);
        }

    }

    public BlockingTaskCallback(CoroutineContext context, Thread waitingThread, Signal resumer) {
        super(context, true);
        this.waitingThread = waitingThread;
        this.resumer = resumer;
    }
}
