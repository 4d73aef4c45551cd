package unnamed;

import android.view.View;

import com.mellenex.postlogin.mb.myacc.AccountAdapter;

/**
 * A tap on an AccountAdapter row's title (mode 1): the same pick as its radio button
 * (RadioClickListener).
 */
public final class TextClickListener implements View.OnClickListener {
    public final AccountAdapter adapter;
    public final int position;
    public final int mode;

    public TextClickListener(AccountAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        RadioClickListener.select(adapter, position);
    }
}
