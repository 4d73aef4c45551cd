/*
 * Part of the bank stand-in (see BankServer): accounts, loans, deposits and history,
 * held by BankState.accountsBook.
 */
package bankserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The products a customer can open an account in, account openings on their way (source, amount,
 * one-time code), loans, the terms of fixed deposits (periods with their rates, maturity
 * instructions, minimum) and the deposit requests waiting for their one-time code, each booked deposit's terms,
 * and the date of every posting in BankState.history.
 */
public final class AccountsBook {
    /** Minimum first deposit of a new account. */
    public static final BigDecimal MINIMUM_OPENING = new BigDecimal("500");
    /** Minimum amount of a fixed deposit. */
    public static final BigDecimal MINIMUM_DEPOSIT = new BigDecimal("10000");

    /** An account product: code, name, the account type it opens. */
    public static final class Product {
        public final String code;
        public final String name;
        public final String type;

        Product(String code, String name, String type) {
            this.code = code;
            this.name = name;
            this.type = type;
        }
    }

    /** An account being opened: the new (PENDING) account, its source and first deposit, the code sent. */
    public static final class Opening {
        public final String userId;
        public final BankState.Account account;
        public final String sourceAccount;
        public final BigDecimal amount;
        public final Product product;
        public String otp;
        public boolean funded;

        Opening(String userId, BankState.Account account, String sourceAccount, BigDecimal amount, Product product) {
            this.userId = userId;
            this.account = account;
            this.sourceAccount = sourceAccount;
            this.amount = amount;
            this.product = product;
        }
    }

    /** A loan of a customer. */
    public static final class Loan {
        public final String number;
        public final String userId;
        public String product;
        public String currency = "KES";
        public BigDecimal original;
        public BigDecimal outstanding;
        public BigDecimal installment;
        public BigDecimal rate;
        public int tenureMonths;
        public LocalDate opened;
        public String branch = "Head Office";

        Loan(String number, String userId) {
            this.number = number;
            this.userId = userId;
        }

        public LocalDate endDate() {
            return opened.plusMonths(tenureMonths);
        }
    }

    /** A deposit period: code, months, yearly rate (percent). */
    public static final class Period {
        public final String code;
        public final int months;
        public final BigDecimal rate;

        Period(String code, int months, BigDecimal rate) {
            this.code = code;
            this.months = months;
            this.rate = rate;
        }

        public String label() {
            return months + " months";
        }
    }

    /** A deposit request waiting for its one-time code. */
    public static final class DepositRequest {
        public final String userId;
        public final String sourceAccount;
        public final Period period;
        public final String instruction;
        public final BigDecimal amount;
        /** The one-time code sent for this request (DepositOTPActivity). */
        public String otp;

        DepositRequest(String userId, String sourceAccount, Period period, String instruction, BigDecimal amount) {
            this.userId = userId;
            this.sourceAccount = sourceAccount;
            this.period = period;
            this.instruction = instruction;
            this.amount = amount;
        }

        public BigDecimal interest() {
            return AccountsBook.interest(amount, period);
        }
    }

    /** The terms of a booked deposit (BankState.Deposit holds id, owner, amount, term, source). */
    public static final class DepositTerms {
        public BigDecimal rate;
        public String instruction;
        public LocalDate created;
        public BigDecimal interest;

        public LocalDate maturity(int months) {
            return created.plusMonths(months);
        }
    }

    public final List<Product> products = new ArrayList<>();
    public final Map<String, Opening> openings = new LinkedHashMap<>();
    public final List<Loan> loans = new ArrayList<>();
    public final List<Period> periods = new ArrayList<>();
    /** Maturity instructions: code to label. */
    public final Map<String, String> instructions = new LinkedHashMap<>();
    public final Map<String, DepositRequest> depositRequests = new HashMap<>();
    public final Map<String, DepositTerms> depositTerms = new HashMap<>();
    /** The date of each entry of BankState.history (entries without one are today's). */
    public final Map<BankState.Entry, LocalDate> entryDates = new HashMap<>();
    private final Random random = new Random(11);
    private int serial = 5000;

    public AccountsBook() {
        products.add(new Product("SAV", "Savings Account", "SAVINGS"));
        products.add(new Product("CUR", "Current Account", "CURRENT"));
        products.add(new Product("JNR", "Junior Savings Account", "SAVINGS"));
        periods.add(new Period("P3", 3, new BigDecimal("7.5")));
        periods.add(new Period("P6", 6, new BigDecimal("8.5")));
        periods.add(new Period("P12", 12, new BigDecimal("10.0")));
        instructions.put("RENEW_ALL", "Renew principal and interest");
        instructions.put("RENEW_PRINCIPAL", "Renew principal, pay interest to account");
        instructions.put("CLOSE", "Pay principal and interest to account");
    }

    public Product product(String code) {
        for (Product product : products) {
            if (product.code.equals(code)) {
                return product;
            }
        }
        return null;
    }

    public Period period(String code) {
        for (Period period : periods) {
            if (period.code.equals(code)) {
                return period;
            }
        }
        return null;
    }

    /** Simple interest of an amount over a period, to the cent. */
    public static BigDecimal interest(BigDecimal amount, Period period) {
        return amount.multiply(period.rate).multiply(BigDecimal.valueOf(period.months))
                .divide(BigDecimal.valueOf(1200), 2, RoundingMode.HALF_UP);
    }

    /** A new six-digit one-time code. */
    public String newOtp() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    public String nextReference(String prefix) {
        return prefix + (++serial);
    }

    /** Posts an amount (negative: a debit) to an account on a date, changing its balance. */
    public BankState.Entry post(BankState state, BankState.Account account, BigDecimal amount, String description, LocalDate date) {
        account.balance = account.balance.add(amount);
        BankState.Entry entry = new BankState.Entry(account.number, amount, description);
        state.history.add(entry);
        entryDates.put(entry, date);
        return entry;
    }

    public LocalDate dateOf(BankState.Entry entry) {
        LocalDate date = entryDates.get(entry);
        return date == null ? LocalDate.now() : date;
    }

    /** A loan for a customer. */
    public Loan addLoan(String userId, String product, BigDecimal original, BigDecimal outstanding, BigDecimal rate, int months, LocalDate opened) {
        Loan loan = new Loan("LN" + (++serial), userId);
        loan.product = product;
        loan.original = original;
        loan.outstanding = outstanding;
        loan.rate = rate;
        loan.tenureMonths = months;
        loan.opened = opened;
        loan.installment = original.divide(BigDecimal.valueOf(months), 2, RoundingMode.HALF_UP)
                .add(original.multiply(rate).divide(BigDecimal.valueOf(1200), 2, RoundingMode.HALF_UP));
        loans.add(loan);
        return loan;
    }

    /** The seeded customer's history, a loan and a deposit (called by BankState.seeded()). */
    void seed(BankState state, BankState.Customer customer) {
        BankState.Account current = null;
        for (BankState.Account account : state.accounts.values()) {
            if (account.userId.equals(customer.userId) && current == null) {
                current = account;
            }
        }
        LocalDate today = LocalDate.now();
        // The opening balance stays as seeded: these entries moved money in and out before it.
        BigDecimal balance = current.balance;
        post(state, current, new BigDecimal("40000.00"), "Salary", today.minusDays(40));
        post(state, current, new BigDecimal("-3500.00"), "Electricity bill", today.minusDays(30));
        post(state, current, new BigDecimal("-1500.00"), "Airtime", today.minusDays(12));
        post(state, current, new BigDecimal("-10000.00"), "Cash withdrawal", today.minusDays(3));
        current.balance = balance;
        addLoan(customer.userId, "Personal Loan", new BigDecimal("120000.00"), new BigDecimal("80000.00"),
                new BigDecimal("13.0"), 24, today.minusMonths(8));
    }
}
