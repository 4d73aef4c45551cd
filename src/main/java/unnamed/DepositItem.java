package unnamed;

/** One fixed deposit of DepositsActivity's list: its name (reference), amount and months. */
public class DepositItem {
    public String name;
    public String amount;
    public String months;
}
