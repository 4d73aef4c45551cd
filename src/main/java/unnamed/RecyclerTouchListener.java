package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a tap on a list row into ClickListener.onClick(row, position), for lists whose adapter
 * sets no click listener of its own (LostStolenActivity, MyAccounts, ProfileActivity).
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    /** What a tapped row is handed to. */
    public interface ClickListener {
        void onClick(View view, int position);
    }

    private final GestureDetector detector;
    private final ClickListener listener;

    public RecyclerTouchListener(Context context, ClickListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView list, @NonNull MotionEvent e) {
        View row = list.findChildViewUnder(e.getX(), e.getY());
        if (row != null && listener != null && detector.onTouchEvent(e)) {
            listener.onClick(row, list.getChildAdapterPosition(row));
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView list, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
