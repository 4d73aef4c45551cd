package unnamed;

import android.view.View;

import com.mellenex.postlogin.mb.ft.benconfim.BeneficiaryListAdapter;

/** A tap on a chooser's row: reports the row's title to the adapter's listener. */
public final class OptionClickListener implements View.OnClickListener {
    public final BeneficiaryListAdapter adapter;
    public final int position;

    public OptionClickListener(BeneficiaryListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onOptionSelected(adapter.items.get(position).title);
    }
}
