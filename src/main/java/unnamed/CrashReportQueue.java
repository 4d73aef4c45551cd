/*
 * Paces crash report sending with a delay that adapts to load. The constructor sizes a bounded
 * queue from the settings' per-minute rate and runs it through a single-thread executor. Each
 * ReportEnqueueTask schedules its report on the transport at the highest priority, resets the
 * storage's recorded count, and then sleeps, which keeps the single worker from taking the next
 * task early. The sleep grows as backoffFactor raised to currentRate; updateCurrentRate raises
 * that rate while the queue stays full and lowers it as the queue drains.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CrashReportQueue {
    public final Storage storage;
    public final ReportTransport<ReportPayload> provider;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final double backoffFactor;
    public final double ratePerMinute;
    public final int queueCapacity;
    public final long intervalMillis;
    public long lastCheckMillis;
    public int currentRate;

    // Raises the rate (up to 100) while the queue is full, lowers it (down to 0) otherwise.
    public final int updateCurrentRate() {
        if (this.lastCheckMillis == 0L) {
            this.lastCheckMillis = System.currentTimeMillis();
        }

        // This counts the whole intervals since the last rate change. For example, with a 60 s
        // interval and 150 s elapsed the result is 2, so a full queue lifts the rate by 2. An
        // interval of zero throws ArithmeticException.
        int elapsedIntervals = (int) ((System.currentTimeMillis() - this.lastCheckMillis) / this.intervalMillis);
        int newRate;
        if (this.queue.size() == this.queueCapacity) {
            newRate = Math.min(100, this.currentRate + elapsedIntervals);
        } else {
            newRate = Math.max(0, this.currentRate - elapsedIntervals);
        }

        // The clock is reset only when the rate actually changes, so partial intervals keep adding
        // up until they make a whole step.
        if (this.currentRate != newRate) {
            this.currentRate = newRate;
            this.lastCheckMillis = System.currentTimeMillis();
        }

        return newRate;
    }

    public final void enqueueReport(TaskCompletionSource source, Report report) {
        report.getSessionId();
        Log.isLoggable("FirebaseCrashlytics", 3);
        ReportPayload payload = report.getPayload();
        PrioritizedRequest request = new PrioritizedRequest<>(payload, TaskPriority.HIGHEST);
        ReportCallback callback = new ReportCallback(source, report);
        ((ReportTransportImpl) this.provider).schedule(request, callback);
    }

    public CrashReportQueue(ReportTransport<ReportPayload> provider, RateLimitSettings settings, Storage storage) {
        double rate = settings.ratePerMinute;
        long interval = settings.intervalSeconds * 1000L;
        this.ratePerMinute = rate;
        this.backoffFactor = settings.backoffBase;
        this.intervalMillis = interval;
        this.provider = provider;
        this.storage = storage;
        // The capacity is the per-minute rate truncated to an int, so 10.5 gives 10.
        // ArrayBlockingQueue rejects a capacity below 1.
        this.queueCapacity = (int) this.ratePerMinute;
        this.queue = new ArrayBlockingQueue<>(this.queueCapacity);
        // With one core thread and one maximum thread, queued tasks run one at a time in queue
        // order.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.currentRate = 0;
        this.lastCheckMillis = 0L;
    }

    public final class ReportEnqueueTask implements Runnable {
        public final Report report;
        public final TaskCompletionSource<Report> completionSource;

        @Override
        public final void run() {
            CrashReportQueue owner = CrashReportQueue.this;
            owner.enqueueReport(this.completionSource, this.report);
            owner.storage.recordedCount.set(0);
            double baseDelay = 60000.0 / owner.ratePerMinute;
            double rate = owner.updateCurrentRate();
            // The delay is baseDelay times backoffFactor^rate, capped at one hour (3.6E06 ms). For
            // example, 10 reports per minute gives a 6000 ms base, and with a factor of 2 and a
            // rate of 3 the wait is 48000 ms.
            double delay = Math.min(3.6E06, Math.pow(owner.backoffFactor, rate) * baseDelay);
            String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0));
            this.report.getSessionId();
            Log.isLoggable("FirebaseCrashlytics", 3);
            long sleepMillis = (long) delay;

            try {
                Thread.sleep(sleepMillis);
            } catch (InterruptedException e) {
                // an interrupted wait is ignored
            }
        }

        public ReportEnqueueTask(Report report, TaskCompletionSource completionSource) {
            this.report = report;
            this.completionSource = completionSource;
        }
    }
}
