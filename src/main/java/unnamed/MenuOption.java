package unnamed;

/** An entry of the add-beneficiary choosers (BeneficiaryListAdapter): its title and icon. */
public class MenuOption {
    public final String title;
    public final int iconRes;

    public MenuOption(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
