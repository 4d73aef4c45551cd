/*
 * Coroutine that builds a continuation for its block at construction and starts it in U; a start
 * failure resumes this coroutine with it and is then rethrown.
 */
package unnamed;

public final class LaunchCoroutine extends po1
{
	@Override
	public final void U() {
		lo<gx1> coroutine = this.continuation;
		try {
			r6.d(ds.i(coroutine), gx1.a, null);
		} catch (Throwable throwable) {
			this.resumeWith(zw1.g(throwable));
			throw throwable;
		}
	}

	public LaunchCoroutine(vo parentContext, ca0<? super ep, ? super lo<? super gx1>, ? extends Object> block) {
		super(parentContext, false);
		this.continuation = ds.c(this, this, block);
	}

	public final lo<gx1> continuation;
}
