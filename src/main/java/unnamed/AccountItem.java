package unnamed;

/**
 * A row of AccountAdapter (the accounts a new account's request may use): the title and the line
 * under it that the row shows, and the account number a pick hands on.
 */
public class AccountItem {
    public String title;
    public String subtitle;
    public String accountNumber;

    public AccountItem(String title, String subtitle, String accountNumber) {
        this.title = title;
        this.subtitle = subtitle;
        this.accountNumber = accountNumber;
    }
}
