/*
 * Bridges a callback-style call to a suspended coroutine: a response resumes it with that
 * response, and a failure resumes it with what zw1.g builds from the throwable.
 */
package unnamed;

public final class ContinuationCallback implements wg<Object>
{
    public ContinuationCallback(ih continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void b(rg<Object> call, fg1<Object> response) {
        this.continuation.resumeWith(response);
    }

    @Override
    public final void a(rg<Object> call, Throwable t) {
        this.continuation.resumeWith(zw1.g(t));
    }

    public final hh continuation;
}
