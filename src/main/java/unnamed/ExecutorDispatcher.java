/*
 * Adapts a plain Executor into a coroutine dispatcher that can also run delayed work. dispatch
 * sends tasks straight to the executor; if the executor rejects one, the job in the given context
 * is cancelled and the task is passed on to the IO dispatcher. Delayed work uses the executor's
 * own scheduler when it is a ScheduledExecutorService, and goes to DefaultDelay when it is not or
 * when scheduling is rejected. Two dispatchers are equal only when they wrap the same executor
 * instance, and close shuts that executor down when it is an ExecutorService.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorDispatcherBase implements DelayCapable {
    /**
     * Wrapped executor; its identity alone drives equals and hashCode.
     */
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // Only a ScheduledThreadPoolExecutor is adjusted; any other executor is used as given.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
        if (scheduledThreadPoolExecutor != null) {
            // Reflectively switches on the executor's remove-on-cancel policy when the method is available.
            try {
                Method method = ConcurrentCompat.removeOnCancelMethod;
                // The cached Method may be null, and any Throwable from invoke is swallowed. This
                // optional setting therefore cannot make construction fail; when it applies,
                // cancelled delayed tasks leave the queue at once instead of waiting out their
                // delay.
                if (method != null) {
                    method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            } catch (Throwable ignored) {
            }

        }
    }

    @Override
    public final Disposable invokeOnTimeout(long timeMillis, final Runnable runnable, CoroutineContext coroutineContext) {
        // Only a ScheduledExecutorService can time the task itself; otherwise scheduledFuture
        // stays null and the default delay below takes over.
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture<?> scheduledFuture = null;
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                CoroutineJob coroutineJob = coroutineContext.get(CoroutineJob.CoroutineJobKey.INSTANCE);
                if (coroutineJob != null) {
                    coroutineJob.cancel(cancellationException);
                }
            }

        }
        if (scheduledFuture != null) {
            // The future is wrapped as the Disposable handed back to the caller.
            return new ScheduledFutureDisposable(scheduledFuture);
        }
        return DefaultDelay.INSTANCE.invokeOnTimeout(timeMillis, runnable, coroutineContext);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            // The task runs on whatever thread the executor picks; no queuing or ordering is added
            // here.
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            CoroutineJob coroutineJob = coroutineContext.get(CoroutineJob.CoroutineJobKey.INSTANCE);
            if (coroutineJob != null) {
                coroutineJob.cancel(cancellationException);
            }

            // After the job is cancelled, the runnable is still given to the IO dispatcher so it
            // runs instead of being lost.
            DispatcherHolder.IO.dispatch(coroutineContext, runnable);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Reference comparison rather than equals on the executors, matching the identityHashCode
        // below so equal dispatchers hash alike.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(executor);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, final ResumableContinuation continuation) {
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture<?> scheduledFuture = null;
        if (scheduledExecutorService != null) {
            // The task captures this dispatcher together with the continuation it will resume.
            final ResumeOnDispatcherTask resumeTask = new ResumeOnDispatcherTask(this, continuation);
            try {
                scheduledFuture = scheduledExecutorService.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                CoroutineJob.CoroutineJobKey key = CoroutineJob.CoroutineJobKey.INSTANCE;
                CoroutineJob coroutineJob = continuation.context.get(key);
                if (coroutineJob != null) {
                    coroutineJob.cancel(cancellationException);
                }
            }

        }
        // When no future exists, either because the executor cannot schedule or because the
        // schedule was rejected, DefaultDelay takes over so the continuation still resumes after
        // the delay.
        if (scheduledFuture != null) {
            continuation.invokeOnCancellation(new CancelFutureHandler(scheduledFuture, 0));
        } else {
            DefaultDelay.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
        }
    }

    @Override
    public final void close() {
        // A bare Executor has no lifecycle and is left alone. shutdown lets tasks already
        // submitted finish and refuses new ones, which then take the rejection paths above.
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final String toString() {
        return executor.toString();
    }
}
