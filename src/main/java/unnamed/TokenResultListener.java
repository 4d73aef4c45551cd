/*
 * Completes a task source with the installation ID once an installation record reaches status 3, 4
 * or 5, and ignores every other state and all exceptions.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenResultListener implements InstallationStateListener {
    public final TaskCompletionSource<String> taskSource;

    public TokenResultListener(TaskCompletionSource<String> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final boolean onStateReached(InstallationRecord installationTokenResult) {
        // Returns true only for these statuses; trySetResult leaves an already completed task
        // unchanged instead of throwing.
        if (installationTokenResult.getStatus() == 3 || installationTokenResult.getStatus() == 4 || installationTokenResult.getStatus() == 5) {
            taskSource.trySetResult(installationTokenResult.installationId);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onException(Exception exception) {
        return false;
    }
}
