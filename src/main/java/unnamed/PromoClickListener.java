package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mellenex.postlogin.mb.pdefault.dbfrg.DashBoardHome;

/**
 * A tap on a promotion banner of the home tab: opens the promotion's link (its subtitle) in a
 * browser; a promotion without a web link does nothing.
 */
public final class PromoClickListener implements View.OnClickListener {
    public final DashBoardHome.PromoPagerAdapter adapter;
    public final int position;

    public PromoClickListener(DashBoardHome.PromoPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String link = adapter.items.get(position).subtitle;
        if (link != null && (link.startsWith("http://") || link.startsWith("https://"))) {
            try {
                adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (Exception ignored) {
            }
        }
    }
}
