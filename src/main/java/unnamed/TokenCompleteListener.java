package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Keeps the messaging token (AppUtils.fcmToken) that the login request sends, once the task has it. */
public class TokenCompleteListener implements OnCompleteListener<String> {
    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            AppUtils.fcmToken = task.getResult();
        }
    }
}
