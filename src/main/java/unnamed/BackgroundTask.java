package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The template of the app's request tasks, in the manner of AsyncTask: execute(payload) runs
 * onStart on the calling (main) thread, runInBackground on a worker thread, then onResult with its
 * value back on the main thread. Tasks written with AsyncTask's names (onPreExecute,
 * doInBackground, onPostExecute) override those instead; the defaults hand on to them.
 */
public abstract class BackgroundTask {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "BackgroundTask");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicInteger RUNNING = new AtomicInteger();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Starts the task with the request payload (JSON text). */
    public final void execute(String payload) {
        onStart();
        final String[] args = {payload};
        RUNNING.incrementAndGet();
        WORKERS.execute(() -> {
            String result;
            try {
                result = runInBackground(args);
            } catch (RuntimeException e) {
                e.printStackTrace();
                result = "";
            }
            final String value = result;
            mainHandler.post(() -> {
                try {
                    onResult(value);
                } finally {
                    RUNNING.decrementAndGet();
                }
            });
        });
    }

    /** Runs before the background step, on the calling thread. */
    public void onStart() {
        onPreExecute();
    }

    public void onPreExecute() {
    }

    /** The background step: returns the reply text. */
    public String runInBackground(String... params) {
        return doInBackground(params);
    }

    public String doInBackground(String... params) {
        return "";
    }

    /** Receives the background step's value on the main thread. */
    public void onResult(String result) {
        onPostExecute(result);
    }

    public void onPostExecute(String result) {
    }

    /** Number of tasks started whose onResult has not yet run (for tests and the start). */
    public static int running() {
        return RUNNING.get();
    }
}
