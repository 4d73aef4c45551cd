package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mellenex.prelogin.preDefault.ContactUsActivity;
import com.mellenex.prelogin.preDefault.ContactUsListenerImpl;

/**
 * A contact tile of ContactUsActivity, by its position: 0 calls the bank (the reply's agent
 * number), 1 writes to it (the mail app), 2 opens its web site, 3 its social-media page, 4 its
 * promotions; the sixth tile is empty.
 */
public final class ContactItemClickListener implements View.OnClickListener {
    public final ContactUsActivity.ContactUsAdapter adapter;
    public final int position;

    public ContactItemClickListener(ContactUsActivity.ContactUsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ContactUsActivity screen = ((ContactUsListenerImpl) adapter.listener).contactActivity;
        String title = screen.getString(R.string.contact_us);
        switch (position) {
            case 0:
                ContactListAdapter.dial(screen, agentNumber(screen));
                break;
            case 1:
                mail(screen);
                break;
            case 2:
                PreLoginServices.openWebPage(screen, title, PreLoginServices.PAGE_WEB);
                break;
            case 3:
                PreLoginServices.openSocialMedia(screen, title);
                break;
            case 4:
                PreLoginServices.openPromotion(screen);
                break;
            default:
                break;
        }
    }

    /** The agent number every item of the reply carries ("" before the list is filled). */
    static String agentNumber(ContactUsActivity screen) {
        androidx.recyclerview.widget.RecyclerView numbers = screen.findViewById(R.id.comRecyList);
        if (numbers != null && numbers.getAdapter() instanceof ContactListAdapter) {
            ContactListAdapter list = (ContactListAdapter) numbers.getAdapter();
            if (list.items.size() != 0) {
                return list.items.get(0).agentNumber;
            }
        }
        return "";
    }

    /** Opens the mail app on a new message to the bank's support address (a setting). */
    static void mail(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + PreLoginServices.supportMail()));
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            AppUtils.showMessage(activity, PreLoginServices.supportMail());
        }
    }
}
