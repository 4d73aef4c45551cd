package unnamed;

import com.mellenex.mayfair.ui.R;

/** Icons of the menus built from string arrays, in the arrays' order. */
public final class MenuIcons {
    private MenuIcons() {
    }

    // MyAccounts' account menu (home_menu_titles).
    public static final int[] ICONS = {R.drawable.acc_placeholder, R.drawable.acc_placeholder,
            R.drawable.ic_statement_full, R.drawable.ic_statement_history,
            R.drawable.acc_placeholder}; // a fifth: OtherBankMenus' favourites entry

    // ProfileActivity's menu (profile_menu_options), one icon per entry.
    public static final int[] ICON_IDS = {R.drawable.acc_placeholder, R.drawable.acc_placeholder,
            R.drawable.acc_placeholder, R.drawable.acc_placeholder, R.drawable.acc_placeholder,
            R.drawable.acc_placeholder, R.drawable.acc_placeholder, R.drawable.acc_placeholder,
            R.drawable.acc_placeholder, R.drawable.acc_placeholder, R.drawable.acc_placeholder,
            R.drawable.acc_placeholder, R.drawable.acc_placeholder, R.drawable.acc_placeholder};

    // The flags ChangeLanguage shows beside its two languages (langArray's order).
    public static final int[] flags = {R.drawable.lang_selected_bg, R.drawable.lang_unselected_bg};
    /** The bill-payment menu's icons, one per R.array.newPesaLinkMenu entry. */
    public static final int[] BILL_PAY_ICONS = {com.mellenex.postlogin.mb.bpay.R.drawable.bpay_icon,
            com.mellenex.postlogin.mb.bpay.R.drawable.bpay_icon, com.mellenex.postlogin.mb.bpay.R.drawable.bpay_icon};
    /** FundsTransferMenus' menu (ftMenusArray) and its account-type list (trfHeaderMenusArray). */
    public static final int[] MENU_ICONS = {R.drawable.ft_icon, R.drawable.ft_icon, R.drawable.ft_icon, R.drawable.ft_icon, R.drawable.ft_icon,
            R.drawable.ft_icon}; // and PesaLink's
    public static final int[] TYPE_ICONS = {R.drawable.ft_icon, R.drawable.ft_icon, R.drawable.ft_icon, R.drawable.ft_icon};
}
