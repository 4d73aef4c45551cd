/*
 * Wraps one target object and serves three separate callback roles, each of which casts the target
 * to the type it needs. An instance therefore works only in the role that matches the object it
 * was built with. As a database callback it clears dropped-event rows and stamps the metrics
 * upload time. As a DoubleFunction it passes the input to Rgb.k with transfer parameters, and as a
 * task listener it cancels a scheduled future.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class ObjectAdapter implements OnCompleteListener, DoubleFunction, EventDatabase.Callback {
    public final Object target;

    public ObjectAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        EventDatabase eventDatabase = (EventDatabase) this.target;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        PayloadEncoding encoding = EventDatabase.DEFAULT_ENCODING;
        eventDatabase.getClass();
        // The statements run in order on the given database: the dropped-event table is emptied
        // first, then the upload time is set from the store's clock. null is the callback's
        // result.
        SQLiteStatement compileStatement = sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped");
        compileStatement.execute();
        SQLiteStatement compileStatement2 = sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDatabase.clock.getTime());
        compileStatement2.execute();
        return null;
    }

    @Override
    public final double invoke(double d) {
        return Rgb.k((TransferParameters) this.target, d);
    }

    /**
     * cancel(false) does not interrupt the future's task if it is already running. Any completed
     * Task triggers it, successful or not.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }
}
