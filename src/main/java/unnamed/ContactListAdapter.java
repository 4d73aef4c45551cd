package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The numbers of the contact-us screen (ContactUsActivity): one row per ContactItem with its title,
 * number and details in the given typeface; tapping a row opens the dialer on its number.
 */
public final class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.Holder> {
    public final Context context;
    public final ArrayList<ContactItem> items;
    public final Typeface typeface;

    public ContactListAdapter(Context context, ArrayList<ContactItem> items, Typeface typeface) {
        this.context = context;
        this.items = items;
        this.typeface = typeface;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_number, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final ContactItem item = items.get(position);
        holder.title.setText(item.title);
        holder.number.setText(item.number);
        holder.details.setText(item.details);
        holder.title.setTypeface(typeface);
        holder.number.setTypeface(typeface);
        holder.details.setTypeface(typeface);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dial(v.getContext(), item.number);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Opens the dialer on a number (no call is placed without the user). */
    public static void dial(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A row's views. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView number;
        public final TextView details;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.contactTitle);
            number = itemView.findViewById(R.id.contactNumber);
            details = itemView.findViewById(R.id.contactDetails);
        }
    }
}
