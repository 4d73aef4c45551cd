package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.notification.DefaultNotificationMessage;

import java.util.ArrayList;

/**
 * Lists the push messages of NotificationMessages: one row per StringItem, showing its text; a tap
 * opens the message on its own (DefaultNotificationMessage).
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
        final String message = messages.get(position).value;
        holder.message.setText(message);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, DefaultNotificationMessage.class).putExtra(Constants.EXTRA_MESSAGE, message));
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }
}
