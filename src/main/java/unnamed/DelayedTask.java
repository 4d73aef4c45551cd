/*
 * Runnable base holding a delay and a js1 scheduler; the no-argument form uses 0 and ms1.g_2.
 */
package unnamed;

public abstract class DelayedTask implements Runnable
{
	public DelayedTask(long delayMillis, js1 scheduler) {
		this.delayMillis = delayMillis;
		this.scheduler = scheduler;
	}

	public DelayedTask() {
		this(0L, ms1.g_2);
	}

	public long delayMillis;
	public js1 scheduler;
}
