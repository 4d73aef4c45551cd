/*
 * Part of the bank stand-in (see BankServer): ActionCodes.NOTIFICATIONS[0], the dashboard bell's
 * request for the customer's notifications.
 */
package bankserver;

import unnamed.ConfigList;
import unnamed.RequestParams;
import unnamed.StringDecryptor;

/**
 * The session customer's notifications, newest first, under the list key Notifications reads
 * (its hidden key, as the stand-in gives it); each item holds the text and whether it was new.
 * Listing them marks them read.
 */
public final class NotificationsHandler implements Handler {
    /** errorCode of a request without a logged-in customer. */
    public static final String NOT_LOGGED_IN = "NOT_LOGGED_IN";
    /** Keys Notifications reads: the list, and each item's first and second field. */
    public static final String LIST_KEY = StringDecryptor.decrypt(-140045418386941L);
    public static final String TEXT_KEY = StringDecryptor.decrypt(-140105547929085L);
    public static final String STATE_KEY = StringDecryptor.decrypt(-140157087536637L);
    public static final String NEW = "New";
    public static final String READ = "Read";

    @Override
    public String handle(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return Reply.failure(NOT_LOGGED_IN, "Please log in again").text();
        }
        ConfigList items = new ConfigList();
        for (int i = state.notifications.size() - 1; i >= 0; i--) {
            BankState.Notification notification = state.notifications.get(i);
            if (notification.userId.equals(customer.userId)) {
                RequestParams item = new RequestParams();
                item.put(TEXT_KEY, notification.text);
                item.put(STATE_KEY, notification.read ? READ : NEW);
                items.add(item);
                notification.read = true;
            }
        }
        return Reply.success(items.size() + " notifications").data(LIST_KEY, items).text();
    }
}
