package unnamed;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.mayfair.ui.R;
import com.mellenex.postlogin.mb.ft.benf.BeneficiaryModel;

import java.util.ArrayList;

/**
 * BeneficiaryActivity's list of saved beneficiaries: one row per BeneficiaryModel (name, account,
 * bank, mobile number, nickname). It is not commadpter.BeneficiaryAdapter, which lists title/value
 * rows of a JSON reply. A tap goes to the listener; by default it opens the beneficiary's details
 * (DeleteBeneficiaryConfirmation).
 */
public final class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.ViewHolder> {
    /** The extra that screen reads the beneficiary from. */
    public static final String EXTRA_BENEFICIARY = StringDecryptor.decrypt(-83931670664701L);

    /** What a tap on a row does; by default, open the beneficiary's details. */
    public interface ItemListener {
        default void onItemClick(View view, BeneficiaryModel beneficiary) {
            Intent intent = new Intent(view.getContext(), com.mellenex.postlogin.mb.ft.benf.delbenf.DeleteBeneficiaryConfirmation.class)
                    .putExtra(EXTRA_BENEFICIARY, beneficiary);
            view.getContext().startActivity(intent);
        }
    }

    public final ArrayList<BeneficiaryModel> items;
    public final Typeface typeface;
    public final ItemListener listener;

    public BeneficiaryAdapter(ArrayList<BeneficiaryModel> items, Typeface typeface, ItemListener listener) {
        this.items = items;
        this.typeface = typeface;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.benf_beneficiary_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BeneficiaryModel item = items.get(position);
        holder.show(holder.name, item.beneficiaryName);
        holder.show(holder.account, item.accountNumber);
        holder.show(holder.bank, item.bankName);
        holder.show(holder.mobile, item.mobileNumber);
        holder.show(holder.nickname, item.nickname);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One row's views. */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView account;
        public final TextView bank;
        public final TextView mobile;
        public final TextView nickname;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.benfRowName);
            account = view.findViewById(R.id.benfRowAccount);
            bank = view.findViewById(R.id.benfRowBank);
            mobile = view.findViewById(R.id.benfRowMobile);
            nickname = view.findViewById(R.id.benfRowNickname);
        }

        /** Shows a value in its field, or hides the field when there is none. */
        void show(TextView field, String value) {
            field.setTypeface(typeface);
            field.setText(value == null ? "" : value);
            field.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
