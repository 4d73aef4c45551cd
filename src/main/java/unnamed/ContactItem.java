package unnamed;

/**
 * One number of the contact-us reply (ContactUsActivity): its number, title and details, with the
 * agent number and details that the reply's third entry gives every item.
 */
public final class ContactItem {
    public String number;
    public String title;
    public String details;
    public String agentNumber;
    public String agentDetails;
}
