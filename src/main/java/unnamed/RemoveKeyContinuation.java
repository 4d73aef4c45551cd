/*
 * Continuation that, when called with a finished task, removes its key from the tracker's requests
 * while holding the tracker's lock, then returns the same task so later steps in the chain see
 * that task unchanged.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RemoveKeyContinuation implements Continuation
{
    public final RequestTracker tracker;
    public final String key;
    
    public RemoveKeyContinuation(final RequestTracker tracker, final String key) {
        this.tracker = tracker;
        this.key = key;
    }
    
    @Override
    public final Object then(final Task task) {
        final RequestTracker tracker = this.tracker;
        final String key = this.key;
        synchronized (tracker) {
            tracker.requests.remove(key);
            return task;
        }
    }
}
