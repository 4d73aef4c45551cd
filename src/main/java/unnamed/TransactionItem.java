package unnamed;

/** One transaction of the history (AllTransactionsHistory): id, title, amount, date and status. */
public class TransactionItem {
    public String transId;
    public String title;
    public String amount;
    public String date;
    public String status;
}
