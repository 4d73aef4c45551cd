/*
 * Fetches a messaging token synchronously when run and completes the given task source with that
 * token, or with the exception if fetching throws. Code waiting on the source's Task gets the
 * outcome from whichever thread runs this.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Runnable task that fetches a token from FirebaseMessaging.
 */
public final class TokenFetchTask implements Runnable {
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource<String> taskSource;

    public TokenFetchTask(FirebaseMessaging messaging, TaskCompletionSource<String> taskSource) {
        this.messaging = messaging;
        this.taskSource = taskSource;
    }

    @Override
    public void run() {
        TaskCompletionSource<String> targetSource = this.taskSource;
        com.google.firebase.messaging.a store = FirebaseMessaging.m;
        FirebaseMessaging client = this.messaging;
        // A null messaging throws here, outside the try, which leaves the task source incomplete.
        client.getClass();
        try {
            String token = client.a();
            targetSource.setResult(token);
        } catch (Exception e) {
            targetSource.setException(e);
        }
    }
}
