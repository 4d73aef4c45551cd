package unnamed;

import android.content.Intent;
import android.view.View;

import com.mellenex.postlogin.mb.cards.BlockCardActivity;
import com.mellenex.postlogin.mb.cards.LostStolenActivity;

import java.util.ArrayList;

/**
 * A tap on a row of LostStolenActivity's list: opens BlockCardActivity with the action the bank
 * listed for the row (actions is parallel to the rows), the row's label, its position and the
 * extras LostStolenActivity was opened with (the card and the reply).
 */
public final class ItemSelectListener implements RecyclerTouchListener.ClickListener {
    public final LostStolenActivity activity;
    public final ArrayList<String> actions;

    public ItemSelectListener(LostStolenActivity activity, ArrayList<String> actions) {
        this.activity = activity;
        this.actions = actions;
    }

    @Override
    public void onClick(View view, int position) {
        if (position < 0 || position >= actions.size()) {
            return;
        }
        Intent intent = new Intent(activity, BlockCardActivity.class);
        if (activity.getIntent().getExtras() != null) {
            intent.putExtras(activity.getIntent().getExtras());
        }
        intent.putExtra(BlockCardActivity.EXTRA_ACTION, actions.get(position));
        if (activity.menuItems != null && position < activity.menuItems.size()) {
            intent.putExtra(BlockCardActivity.EXTRA_LABEL, activity.menuItems.get(position).label);
        }
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
