/*
 * Part of the bank stand-in (see BankServer): the bank's in-memory data.
 */
package bankserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Customers, devices, PINs, sessions, accounts and balances, beneficiaries, cards and limits,
 * deposits, cheque and standing-order requests, history and notifications. Handlers read and change
 * it under the server's lock; tests seed it through the same methods.
 */
public final class BankState {
    /** A customer: user id, mPIN, registered device, status, failed attempts, security answers. */
    public static final class Customer {
        public final String userId;
        public String customerId;
        public String name;
        public String mobile;
        public String nationalId;
        public String mpin;
        public String deviceId;
        public String status = "ACTIVE";
        public int failedAttempts;
        public final Map<String, String> securityAnswers = new LinkedHashMap<>();

        Customer(String userId) {
            this.userId = userId;
        }
    }

    /** An account and its balance; status PENDING until the customer confirms a new account. */
    public static final class Account {
        public final String number;
        public final String userId;
        public String type;
        public String currency;
        public BigDecimal balance;
        public String status;

        Account(String number, String userId, String type, String currency, BigDecimal balance, String status) {
            this.number = number;
            this.userId = userId;
            this.type = type;
            this.currency = currency;
            this.balance = balance;
            this.status = status;
        }
    }

    /** A saved beneficiary of a customer. */
    public static final class Beneficiary {
        public final String id;
        public final String userId;
        public String type;
        public String name;
        public String accountNumber;
        public String bankName;

        Beneficiary(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    /** A card and its limits. */
    public static final class Card {
        public final String number;
        public final String userId;
        public String type;
        public String status = "ACTIVE";
        public BigDecimal dailyLimit;

        Card(String number, String userId) {
            this.number = number;
            this.userId = userId;
        }
    }

    /** A fixed deposit. */
    public static final class Deposit {
        public final String id;
        public final String userId;
        public BigDecimal amount;
        public int termMonths;
        public String sourceAccount;

        Deposit(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    /** A cheque-book, stop-cheque or standing-order request. */
    public static final class ServiceRequest {
        public final String id;
        public final String userId;
        public final String kind;
        public final Map<String, String> details = new LinkedHashMap<>();
        public String status = "RECEIVED";

        ServiceRequest(String id, String userId, String kind) {
            this.id = id;
            this.userId = userId;
            this.kind = kind;
        }
    }

    /** A posted transaction of an account. */
    public static final class Entry {
        public final String account;
        public final BigDecimal amount;
        public final String description;

        Entry(String account, BigDecimal amount, String description) {
            this.account = account;
            this.amount = amount;
            this.description = description;
        }
    }

    /** A notification for a customer. */
    public static final class Notification {
        public final String userId;
        public final String text;
        public boolean read;

        Notification(String userId, String text) {
            this.userId = userId;
            this.text = text;
        }
    }

    public final Map<String, Customer> customers = new LinkedHashMap<>();
    public final Map<String, String> sessions = new HashMap<>();
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final List<Beneficiary> beneficiaries = new ArrayList<>();
    public final Map<String, Card> cards = new LinkedHashMap<>();
    public final List<Deposit> deposits = new ArrayList<>();
    public final List<ServiceRequest> requests = new ArrayList<>();
    public final List<Entry> history = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    // The services' status the login reply carries (ServiceStatus): down, and the message shown then.
    public boolean servicesDown;
    public String serviceMessage = "Services are under maintenance. Please try again later.";
    /** The address the server is reached at (BankServer.endpoint): the base of the files it serves. */
    public String address = "";
    /** The promotions running (names of Promotions.NAMES), listed in a login reply. None is seeded: the
     *  dashboard's banner pages stop at an inflater looked up by a hidden name. */
    public final List<String> promotions = new ArrayList<>();
    private int serial = 1000;
    // bill payment, cheques, standing orders and treasury rates
    public final ServicesBook services = new ServicesBook();
    // funds transfer: limits, transfers waiting for confirmation, other banks, favourites
    public final FtState ft = new FtState();
    // products, account openings, loans, deposit terms and the dates of history entries
    public final AccountsBook accountsBook = new AccountsBook();
    // T-PINs, languages, e-mails and nicknames of the customers
    public final ProfileBook profileBook = new ProfileBook();
    // cards, their limits and PIN requests
    public final CardBook cardBook = new CardBook();
    public final RegistrationHandlers.Book registrations = new RegistrationHandlers.Book(); // self-registration
    // device check: the one-time code and device of each login from an unregistered device
    public final Map<String, DeviceHandlers.Pending> pendingDevices = new java.util.concurrent.ConcurrentHashMap<>();
    public final ForgotHandlers.Book forgot = new ForgotHandlers.Book(); // forgot-mPIN cases
    // customers whose login asks for a one-time code, and the code each was sent
    public final java.util.Set<String> loginOtpUsers = java.util.concurrent.ConcurrentHashMap.newKeySet();
    public final Map<String, String> loginCodes = new java.util.concurrent.ConcurrentHashMap<>();
    /** Customers whose next login must change the T-PIN first (ForceChangeTpin). */
    public final java.util.Set<String> tpinChangeUsers = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** Customers whose next login must change the mPIN first (DefaultChangeMpin). */
    public final java.util.Set<String> mpinChangeUsers = java.util.concurrent.ConcurrentHashMap.newKeySet();
    // beneficiaries, mobile money and PesaLink
    public final BenfState benf = new BenfState();

    /** Empty state. */
    public BankState() {
    }

    /** The state a fresh server starts with: one customer with a current and a savings account. */
    public static BankState seeded() {
        BankState state = new BankState();
        Customer customer = state.addCustomer("user01", "123456", "Demo Customer", "0700000001"); // six digits: FormValidator's mPIN rule
        Account current = state.addAccount(customer.userId, "CURRENT", "KES", new BigDecimal("25000.00"), "ACTIVE");
        state.addAccount(customer.userId, "SAVINGS", "KES", new BigDecimal("1000.00"), "ACTIVE");
        state.accountsBook.seed(state, customer); // the customer's history and a loan
        state.profileBook.seed(customer); // T-PIN and language
        // one debit card on the current account and one credit card
        state.cardBook.issue(customer.userId, false, customer.name, current.number);
        state.cardBook.issue(customer.userId, true, customer.name, current.number);
        FtState.seed(state);
        OnceOffHandlers.seed(state); // user03 with a 13-character account, a favourite for it
        state.mpinChangeUsers.add("user02"); // user02's next login changes the mPIN the bank gave
        return state;
    }

    public synchronized Customer addCustomer(String userId, String mpin, String name, String mobile) {
        Customer customer = new Customer(userId);
        customer.customerId = "C" + next();
        customer.mpin = mpin;
        customer.name = name;
        customer.mobile = mobile;
        customers.put(userId, customer);
        return customer;
    }

    /** Opens an account; its number is the next free one, 13 digits as the app's same-bank forms take. */
    public synchronized Account addAccount(String userId, String type, String currency, BigDecimal balance, String status) {
        Account account = new Account(String.format("01%09d00", next()), userId, type, currency, balance, status);
        accounts.put(account.number, account);
        return account;
    }

    /** Starts a session for a customer and gives its token. */
    public synchronized String openSession(String userId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userId);
        return token;
    }

    /** The customer a session belongs to, or null. */
    public synchronized Customer customerOf(String session) {
        String userId = session == null ? null : sessions.get(session);
        return userId == null ? null : customers.get(userId);
    }

    // funds transfer
    /** Saves a beneficiary of a customer. */
    public synchronized Beneficiary addBeneficiary(String userId, String type, String name, String accountNumber, String bankName) {
        Beneficiary beneficiary = new Beneficiary("BEN" + next(), userId);
        beneficiary.type = type;
        beneficiary.name = name;
        beneficiary.accountNumber = accountNumber;
        beneficiary.bankName = bankName;
        beneficiaries.add(beneficiary);
        return beneficiary;
    }

    /** Posts an entry of an account's history. */
    public synchronized void post(String account, BigDecimal amount, String description) {
        history.add(new Entry(account, amount, description));
    }

    public synchronized void notify(String userId, String text) {
        notifications.add(new Notification(userId, text));
    }

    private int next() {
        return ++serial;
    }
}
