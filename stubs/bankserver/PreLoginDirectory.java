/*
 * Part of the bank stand-in (see BankServer): the bank's published pre-login data, which the
 * pre-login services ask for: its branches with their positions, and its contact numbers.
 */
package bankserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecryptor;

/**
 * The branch list and the contact numbers, and the keys under which the app's screens read them
 * (each key is the hidden-string stand-in's value of the id the reading screen uses).
 */
public final class PreLoginDirectory {
    /** Keys of a contact entry, as ContactUsActivity reads them. */
    public static final String CONTACT_LIST = StringDecryptor.decrypt(-177471763404285L);
    public static final String CONTACT_NUMBER = StringDecryptor.decrypt(-177617792292349L);
    public static final String CONTACT_NAME = StringDecryptor.decrypt(-177660741965309L);
    public static final String CONTACT_DETAILS = StringDecryptor.decrypt(-177712281572861L);
    /** The agent line's keys, which ContactUsActivity reads from the third entry. */
    public static final String AGENT_NUMBER = StringDecryptor.decrypt(-177536187913725L);
    public static final String AGENT_DETAILS = StringDecryptor.decrypt(-177574842619389L);

    /** Keys of a branch entry, as NearestBranches reads them. */
    public static final String BRANCH_AREA = StringDecryptor.decrypt(-19447031682557L);
    public static final String BRANCH_PHONE = StringDecryptor.decrypt(-19502866257405L);
    public static final String BRANCH_DAYS = StringDecryptor.decrypt(-19524341093885L);
    public static final String BRANCH_PLACE = StringDecryptor.decrypt(-19558700832253L);
    public static final String BRANCH_HOURS = StringDecryptor.decrypt(-19601650505213L);
    public static final String BRANCH_LATITUDE = StringDecryptor.decrypt(-19636010243581L);
    public static final String BRANCH_LONGITUDE = StringDecryptor.decrypt(-19674664949245L);
    public static final String BRANCH_DISTANCE = StringDecryptor.decrypt(-19717614622205L);

    /** A branch or ATM and where it is. */
    public static final class Branch {
        public final String place;
        public final String area;
        public final String phone;
        public final String days;
        public final String hours;
        public final double latitude;
        public final double longitude;

        public Branch(String place, String area, String phone, String days, String hours, double latitude, double longitude) {
            this.place = place;
            this.area = area;
            this.phone = phone;
            this.days = days;
            this.hours = hours;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /** A contact number. */
    public static final class Contact {
        public final String name;
        public final String number;
        public final String details;

        public Contact(String name, String number, String details) {
            this.name = name;
            this.number = number;
            this.details = details;
        }
    }

    /** The branches, in the stand-in's own city. */
    public static final List<Branch> BRANCHES = Collections.unmodifiableList(new ArrayList<>(List.of(
            new Branch("City Centre Branch", "Kenyatta Avenue", "0202000001", "Mon - Fri", "08:30 - 16:00", -1.2841, 36.8233),
            new Branch("Westlands Branch", "Westlands Road", "0202000002", "Mon - Sat", "08:30 - 15:00", -1.2676, 36.8108),
            new Branch("Upper Hill ATM", "Upper Hill Road", "0202000003", "Every day", "00:00 - 24:00", -1.2990, 36.8140),
            new Branch("Karen Branch", "Karen Road", "0202000004", "Mon - Fri", "09:00 - 16:00", -1.3197, 36.7073),
            new Branch("Mombasa Branch", "Moi Avenue", "0412000005", "Mon - Fri", "08:30 - 16:00", -4.0435, 39.6682))));

    /** The contact numbers; the third is the agent line. */
    public static final List<Contact> CONTACTS = Collections.unmodifiableList(new ArrayList<>(List.of(
            new Contact("Customer care", "0709000000", "Every day, 24 hours"),
            new Contact("Card services", "0709000001", "Lost or stolen cards, every day"),
            new Contact("Agent banking", "0709000002", "Mon - Sat, 08:00 - 18:00"),
            new Contact("International", "+254709000003", "Calls from abroad"))));

    private PreLoginDirectory() {
    }

    /** The great-circle distance in kilometres between two positions. */
    public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
