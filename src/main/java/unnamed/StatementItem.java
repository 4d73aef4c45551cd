package unnamed;

/** One mini-statement entry (MyAccounts): amount, date, narration, debit/credit mark, running balance. */
public class StatementItem {
    public String amount;
    public String date;
    public String narration;
    public String debitCredit;
    public String runningBalance;
}
