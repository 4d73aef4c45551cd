package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lists the home tab's savings goals, one card per GoalItem (name, target, amount saved).
 */
public final class GoalAdapter extends RecyclerView.Adapter<GoalAdapter.GoalHolder> {
    public final FragmentActivity activity;
    public final ArrayList<GoalItem> goals;

    public GoalAdapter(FragmentActivity activity, ArrayList<GoalItem> goals) {
        this.activity = activity;
        this.goals = goals;
    }

    /** Holds the three texts of one goal card. */
    public static final class GoalHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView target;
        public final TextView saved;

        public GoalHolder(View view) {
            super(view);
            title = view.findViewById(R.id.titleView);
            target = view.findViewById(R.id.valueView);
            saved = view.findViewById(R.id.labelView);
        }
    }

    @NonNull
    @Override
    public GoalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoalHolder holder, int position) {
        GoalItem goal = goals.get(position);
        holder.title.setText(goal.title);
        holder.target.setText(goal.target);
        holder.saved.setText(activity.getString(R.string.goal_saved) + " " + goal.saved);
    }

    @Override
    public int getItemCount() {
        return goals.size();
    }
}
