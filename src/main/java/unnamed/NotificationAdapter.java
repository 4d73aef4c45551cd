package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lists the push messages of NotificationMessages: one row per StringItem, showing its text.
 */
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MessageHolder> {
    public final Context context;
    public final ArrayList<StringItem> messages;

    public NotificationAdapter(Context context, ArrayList<StringItem> messages) {
        this.context = context;
        this.messages = messages;
    }

    /** Holds the message text of one row. */
    public static final class MessageHolder extends RecyclerView.ViewHolder {
        public final TextView message;

        public MessageHolder(View view) {
            super(view);
            message = view.findViewById(R.id.valueView);
        }
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        holder.message.setText(messages.get(position).value);
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }
}
