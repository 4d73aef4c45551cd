/*
 * Feeds a RecyclerView with branch rows. Each LocationModel in items becomes one item_locateus row
 * whose text views show its fields, and whose address, call and map buttons get listeners that
 * carry this adapter and the row position. Rows are inflated through data binding, wrapped in
 * BindingViewHolder, and unwrapped again in onBindViewHolder.
 */
package com.mellenex.loc;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.mayfair.ui.R;

import java.util.ArrayList;

import unnamed.ItemBranchBinding;
import unnamed.StringDecryptor;
import unnamed.BindingViewHolder;
import unnamed.BranchAddressClickListener;
import unnamed.BranchCallClickListener;
import unnamed.BranchMapClickListener;

public final class LocationAdapter extends RecyclerView.Adapter{
    public final Context context;
    public final Typeface altTypeface;
    public final Typeface typeface;
    public LayoutInflater inflater;
    public final ArrayList<LocationModel> items;
    public final Callback callback;
    /**
     * The two typefaces are stored crosswise: the typeface argument goes to altTypeface, and
     * altTypeface goes to typeface. NearestBranches passes regular then bold, so place, days, area
     * and h1 are drawn in bold and h4 in regular.
     */
    public LocationAdapter(Context context, ArrayList<LocationModel> items, Typeface typeface, Typeface altTypeface, NearestBranchesCallback callback) {
        this.context= context;
        this.altTypeface = typeface;
        this.typeface= altTypeface;
        this.callback = callback;
        this.items = items;

        if (context != null) {
            final String serviceName = StringDecryptor.decrypt(-15212193928701L);
            this.inflater = (LayoutInflater) context.getSystemService(serviceName);
        }
    }
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView adds the row itself. The binding is cast to
        // ItemBranchBinding, and onBindViewHolder casts it back.
        ItemBranchBinding itemViewBinding = (ItemBranchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_locateus, parent, false, component);
        return new BindingViewHolder<>(itemViewBinding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Holders reaching this method come from onCreateViewHolder, so both casts match what was
        // created there.
        ItemBranchBinding binding = (ItemBranchBinding) ((BindingViewHolder)holder).binding;

        binding.placeText.setTypeface(typeface);
        binding.daysText.setTypeface(typeface);
        binding.areaText.setTypeface(typeface);
        binding.h1Text.setTypeface(typeface);
        binding.h4Text.setTypeface(altTypeface);

        // The local names differ from the fields they read. The views receive place, days, area,
        // h1 and h4; phoneNumber, latitude and longitude are not displayed.
        String location = items.get(position).place;
        binding.placeText.setText(location);
        String area = items.get(position).days;
        binding.daysText.setText(area);
        String phone = items.get(position).area;
        binding.areaText.setText(phone);
        String day = items.get(position).h1;
        binding.h1Text.setText(day);
        String wdays = items.get(position).h4;
        binding.h4Text.setText(wdays);
        // New listeners are built on every bind and replace those left on a recycled view. Each
        // button therefore carries the position this row is bound to now, not an earlier one.
        BranchAddressClickListener addressListener = new BranchAddressClickListener(this, position);
        binding.addressButton.setOnClickListener(addressListener);

        BranchCallClickListener callListener = new BranchCallClickListener(this, position);
        binding.callButton.setOnClickListener(callListener);

        BranchMapClickListener mapListener = new BranchMapClickListener(this, position);
        binding.mapButton.setOnClickListener(mapListener);
    }

    @Override
    public final int getItemCount() { return items.size(); }

    public interface Callback {}
}
