package unnamed;

/**
 * The account-type list's choice of whose net worth the overview shows (AccountTypeAdapter calls
 * its Listener with the row's position).
 */
public final class NetworthPicker {
    private NetworthPicker() {
    }

    /** Told which row of the account list was picked. */
    public interface Listener {
        void onNetworthSelected(int position);
    }
}
