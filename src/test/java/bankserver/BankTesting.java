package bankserver;

import org.robolectric.shadows.ShadowLooper;

import unnamed.BackgroundTask;

/** Test helpers for the network path: waits for started request tasks to deliver their results. */
public final class BankTesting {
    private BankTesting() {
    }

    /** Runs the main looper until every started task's onResult has run (at most 10 s). */
    public static void awaitTasks() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        } while (BackgroundTask.running() > 0 && System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
        if (BackgroundTask.running() > 0) {
            throw new AssertionError("request task did not finish");
        }
    }
}
