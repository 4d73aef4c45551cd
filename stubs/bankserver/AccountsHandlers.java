/*
 * Part of the bank stand-in (see BankServer): the accounts, loans, deposits, statements and history
 * action codes.
 */
package bankserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionCodes;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.RequestParams;
import unnamed.StringDecryptor;

/**
 * The accounts jobs: the account and loan lists the dashboard hands to their screens, the products
 * of a new account, balance lookups, opening an account (request, confirmation, one-time code), the
 * mini statement, fixed deposits (list, form, request, booking with its one-time code, details), the
 * transaction history and the full statement. Every answer is computed from the session's customer,
 * BankState and its AccountsBook. Where a screen reads a field under a hidden name, the reply uses
 * that name as the app's hidden-string stand-in gives it (StringDecryptor.decrypt of the screen's id).
 */
final class AccountsHandlers {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private AccountsHandlers() {
    }

    /** Registers the handlers under the app's action codes (one line in BankServer). */
    static void register(BankServer server) {
        server.on(ActionCodes.ACCOUNTS[0], new AccountListHandler());
        server.on(ActionCodes.LOANS[0], new LoanListHandler());
        server.on(ActionCodes.ADD_ACCOUNT_CODES[0], new ProductsHandler());
        BalanceHandler balance = new BalanceHandler();
        server.on(ActionCodes.BALANCE_ENQUIRY[0], balance);
        server.on(ActionCodes.ACCOUNT_TYPES[0], balance);
        OpenAccountHandler open = new OpenAccountHandler();
        server.on(ActionCodes.ACCOUNT_OPENING[3], open);
        server.on(ActionCodes.OTHER_ACCOUNT_OPENING[2], open);
        ConfirmOpeningHandler confirm = new ConfirmOpeningHandler();
        server.on(ActionCodes.PRIMARY_ACTIONS[5], confirm);
        server.on(ActionCodes.SECONDARY_ACTIONS[4], confirm);
        server.on(ActionCodes.ACCOUNT_OTP_CODES[0], new OpeningCodeHandler());
        server.on(ActionCodes.ACCOUNT_OTP_CODES[1], new ResendCodeHandler());
        server.on(ActionCodes.MINI_STATEMENT[0], new MiniStatementHandler());
        server.on(ActionCodes.LIST_TYPES[0], new DepositListHandler());
        // REQUEST_TYPES[0] is also sent by the cards' repayment and statement screens.
        server.on(ActionCodes.REQUEST_TYPES[0], new DepositFormHandler());
        server.on(ActionCodes.REQUEST_TYPES[1], new DepositRequestHandler());
        server.on(ActionCodes.CODES[2], new DepositBookingHandler());
        server.on(ActionCodes.VIEW_TYPES[0], new DepositDetailsHandler());
        HistoryHandler history = new HistoryHandler();
        server.on(ActionCodes.HISTORY_TYPES[0], history);
        server.on(ActionCodes.PENDING_TYPES[0], history);
        server.on(ActionCodes.STATEMENT_TYPES[0], history);
    }

    /** A field name or marker as the app's hidden-string stand-in gives the screen's id. */
    static String k(long id) {
        return StringDecryptor.decrypt(id);
    }

    static String sessionEnded() {
        return Reply.failure(ReplyCodes.FAILURE, "Your session has ended. Please log in again.")
                .status(ReplyCodes.STATUS_NOTICE).text();
    }

    static String refused(String message) {
        return Reply.failure(ReplyCodes.SHOWN_ERROR, message).text();
    }

    /** An amount as typed (thousands separators allowed), or null. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal value = new BigDecimal(text.replace(",", "").trim());
            return value.signum() > 0 ? value.setScale(2, RoundingMode.HALF_UP) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The customer's active account with this number, or null. */
    static BankState.Account ownAccount(BankState state, BankState.Customer customer, String number) {
        BankState.Account account = state.accounts.get(number);
        if (account == null || !account.userId.equals(customer.userId) || !"ACTIVE".equals(account.status)) {
            return null;
        }
        return account;
    }

    static List<BankState.Account> accountsOf(BankState state, BankState.Customer customer) {
        List<BankState.Account> list = new ArrayList<>();
        for (BankState.Account account : state.accounts.values()) {
            if (account.userId.equals(customer.userId)) {
                list.add(account);
            }
        }
        return list;
    }

    /** Label and value joined with the separator ReviewAndConfirmActivity splits on. */
    static String line(String label, String value) {
        return label + k(-67271492523517L) + value;
    }

    static String json(Object value) {
        if (value instanceof RequestParams) {
            return RequestParams.encode((RequestParams) value);
        }
        return ConfigList.serialize((ConfigList) value);
    }

    /** The customer's accounts as AccountsActivity reads them (ActionCodes.ACCOUNTS[0], the dashboard's tile). */
    static final class AccountListHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            BigDecimal total = BigDecimal.ZERO;
            for (BankState.Account account : accountsOf(state, customer)) {
                total = total.add(account.balance);
            }
            ConfigList list = new ConfigList();
            for (BankState.Account account : accountsOf(state, customer)) {
                RequestParams row = new RequestParams();
                row.put(k(-132116908758525L), account.type);
                row.put(k(-132168448366077L), "ACTIVE".equals(account.status) ? "ASSET" : account.status);
                row.put(k(-132219987973629L), account.number);
                row.put(k(-132280117515773L), money(account.balance));
                row.put(k(-132353131959805L), account.currency);
                row.put(k(-132404671567357L), customer.name);
                row.put(k(-132460506142205L), account.status);
                row.put(k(-132499160847869L), money(total));
                row.put(k(-132529225618941L), money(total));
                list.add(row);
            }
            return Reply.success(list.size() + " accounts").data(k(-132065369150973L), list).text();
        }
    }

    /** The customer's loans as LoansActivity reads them (ActionCodes.LOANS[0], the dashboard's tile). */
    static final class LoanListHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            ConfigList list = new ConfigList();
            for (AccountsBook.Loan loan : state.accountsBook.loans) {
                if (!loan.userId.equals(customer.userId)) {
                    continue;
                }
                RequestParams row = new RequestParams();
                row.put(k(-124553471350269L), "LOAN");
                row.put(k(-124605010957821L), loan.product);
                row.put(k(-124656550565373L), loan.number);
                row.put(k(-124716680107517L), money(loan.outstanding));
                row.put(k(-124789694551549L), customer.name);
                row.put(k(-124841234159101L), loan.opened.format(DAY));
                row.put(k(-124897068733949L), loan.currency);
                row.put(k(-124935723439613L), loan.outstanding.signum() > 0 ? "ACTIVE" : "CLOSED");
                row.put(k(-124965788210685L), loan.branch);
                row.put(k(-125021622785533L), loan.rate.toPlainString());
                row.put(k(-125098932196861L), money(loan.original));
                row.put(k(-125120407033341L), money(loan.outstanding));
                row.put(k(-125180536575485L), loan.endDate().format(DAY));
                row.put(k(-125253551019517L), money(loan.installment));
                row.put(k(-125309385594365L), loan.product);
                row.put(k(-125382400038397L), String.valueOf(loan.tenureMonths));
                list.add(row);
            }
            return Reply.success(list.size() + " loans").data(k(-124467572004349L), list).text();
        }
    }

    /** The products a new account can be opened in (AccountsActivity's add-account button). */
    static final class ProductsHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            ConfigList list = new ConfigList();
            for (AccountsBook.Product product : state.accountsBook.products) {
                list.add(product.code + k(-136824192914941L) + product.name);
            }
            return Reply.success("Choose the account to open").data(k(-136768358340093L), list).text();
        }
    }

    /** The balance of one of the customer's accounts (new account's and new deposit's source account). */
    static final class BalanceHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            String number = request.field(FieldKeys.BALANCE_FIELDS[0]);
            if (number.isEmpty()) {
                number = request.field(FieldKeys.LOOKUP_FIELDS[1]);
            }
            BankState.Account account = ownAccount(state, customer, number);
            if (account == null) {
                return refused("Account " + number + " is not one of your active accounts.");
            }
            RequestParams balance = new RequestParams();
            balance.put(Constants.KEY_CURRENCY, account.currency);
            balance.put(Constants.KEY_BALANCE, money(account.balance));
            ConfigList balances = new ConfigList();
            balances.add(balance);
            RequestParams available = new RequestParams();
            available.put(Constants.AMOUNT_KEY, account.currency);
            available.put(Constants.AVAILABLE_KEY, money(account.balance));
            ConfigList items = new ConfigList();
            items.add(available);
            return Reply.success("Balance of " + account.number).data(Constants.KEY_ACCOUNT_LIST, balances)
                    .data(Constants.ITEMS_KEY, items).text();
        }
    }

    /**
     * Opens a new account (NewAccountReviewActivity's submit): the product, the source account and
     * the first deposit are checked; the account is made PENDING and the details to confirm come back.
     */
    static final class OpenAccountHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            AccountsBook book = state.accountsBook;
            AccountsBook.Product product = book.product(request.field(FieldKeys.OPEN_ACCOUNT_FIELDS[3]));
            if (product == null) {
                return refused("Choose the kind of account to open.");
            }
            BankState.Account source = ownAccount(state, customer, request.field(FieldKeys.OPEN_ACCOUNT_FIELDS[1]));
            if (source == null) {
                return refused("Choose the account the first deposit comes from.");
            }
            BigDecimal amount = amount(request.field(FieldKeys.OPEN_ACCOUNT_FIELDS[2]));
            if (amount == null || amount.compareTo(AccountsBook.MINIMUM_OPENING) < 0) {
                return refused("The first deposit must be at least " + money(AccountsBook.MINIMUM_OPENING) + ".");
            }
            if (amount.compareTo(source.balance) > 0) {
                return refused("The balance of " + source.number + " is not enough.");
            }
            BankState.Account account = state.addAccount(customer.userId, product.type, source.currency, BigDecimal.ZERO, "PENDING");
            book.openings.put(customer.userId, new AccountsBook.Opening(customer.userId, account, source.number, amount, product));
            ConfigList details = new ConfigList();
            details.add(detail("Account", product.name));
            details.add(detail("Account number", account.number));
            details.add(detail("From account", source.number));
            details.add(detail("First deposit", source.currency + " " + money(amount)));
            // The details as the confirmation list reads them (ListPopulator): an object holding the
            // rows' array as text, each row "title DELIMITER value".
            RequestParams list = new RequestParams();
            list.put(k(-1408169039357L), json(details));
            Reply reply = Reply.success("Please confirm the new account").data(k(-139568677017085L), RequestParams.encode(list));
            return reply.text();
        }

        static String detail(String title, String value) {
            return title + Constants.DELIMITERS[0] + value;
        }
    }

    /** The customer confirms the new account (AccoutConfirmationActivity): a one-time code is sent. */
    static final class ConfirmOpeningHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            AccountsBook.Opening opening = state.accountsBook.openings.get(customer.userId);
            if (opening == null || opening.funded) {
                return refused("There is no new account to confirm.");
            }
            opening.otp = state.accountsBook.newOtp();
            state.notify(customer.userId, "Your code for opening account " + opening.account.number + " is " + opening.otp);
            return Reply.success(successText(opening, "A code has been sent to " + customer.mobile + ".")).text();
        }
    }

    /** The title and description the success screen shows, as JSON under the screens' hidden names. */
    static String successText(AccountsBook.Opening opening, String description) {
        RequestParams text = new RequestParams();
        text.put(k(-135574357431805L), opening.product.name + " " + opening.account.number);
        text.put(k(-135806285665789L), description);
        return RequestParams.encode(text);
    }

    /**
     * The one-time code of a new account (AccountsOtpActivity): a right code moves the first deposit
     * from the source account into the new one; the success screen's button then activates it.
     */
    static final class OpeningCodeHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            AccountsBook.Opening opening = state.accountsBook.openings.get(customer.userId);
            if (opening == null || opening.otp == null || opening.funded) {
                return refused("There is no new account waiting for a code.");
            }
            if (!opening.otp.equals(request.field(FieldKeys.OTP_KEYS[0]))) {
                return refused("The code is not right. Please check it and try again.");
            }
            BankState.Account source = ownAccount(state, customer, opening.sourceAccount);
            if (source == null || source.balance.compareTo(opening.amount) < 0) {
                return refused("The balance of " + opening.sourceAccount + " is not enough.");
            }
            LocalDate today = LocalDate.now();
            state.accountsBook.post(state, source, opening.amount.negate(), "First deposit to " + opening.account.number, today);
            state.accountsBook.post(state, opening.account, opening.amount, "First deposit from " + source.number, today);
            opening.funded = true;
            return Reply.success(successText(opening, "Your new account holds " + opening.account.currency + " "
                    + money(opening.amount) + ".")).text();
        }
    }

    /** Sends the new account's one-time code again (a new code replaces the old one). */
    static final class ResendCodeHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            AccountsBook.Opening opening = state.accountsBook.openings.get(customer.userId);
            if (opening == null || opening.otp == null || opening.funded) {
                return refused("There is no new account waiting for a code.");
            }
            opening.otp = state.accountsBook.newOtp();
            state.notify(customer.userId, "Your code for opening account " + opening.account.number + " is " + opening.otp);
            return Reply.success("A new code has been sent to " + customer.mobile + ".").text();
        }
    }

    /** The last ten postings of an account, newest first, with the balance after each (MyAccounts). */
    static final class MiniStatementHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            BankState.Account account = ownAccount(state, customer, request.field(FieldKeys.STATEMENT_FIELDS[0]));
            if (account == null) {
                return refused("Account " + request.field(FieldKeys.STATEMENT_FIELDS[0]) + " is not one of your active accounts.");
            }
            List<BankState.Entry> entries = entriesOf(state, account.number, null, null);
            Collections.reverse(entries);
            ConfigList list = new ConfigList();
            BigDecimal running = account.balance;
            for (BankState.Entry entry : entries.subList(0, Math.min(10, entries.size()))) {
                RequestParams row = new RequestParams();
                row.put(k(-138409035847165L), money(entry.amount.abs()));
                row.put(k(-138439100618237L), state.accountsBook.dateOf(entry).format(DAY));
                row.put(k(-138460575454717L), entry.description);
                row.put(k(-138512115062269L), entry.amount.signum() < 0 ? "DR" : "CR");
                row.put(k(-138572244604413L), money(running));
                running = running.subtract(entry.amount);
                list.add(row);
            }
            String message = list.isEmpty() ? "No transactions on " + account.number + " yet." : "Last transactions of " + account.number;
            return Reply.success(message).data(Constants.LIST_KEY, list).text();
        }
    }

    /** The postings of an account (all accounts of a customer when number is null) from..to, oldest first. */
    static List<BankState.Entry> entriesOf(BankState state, String number, LocalDate from, LocalDate to) {
        List<BankState.Entry> list = new ArrayList<>();
        for (BankState.Entry entry : state.history) {
            LocalDate date = state.accountsBook.dateOf(entry);
            if ((number == null || entry.account.equals(number)) && (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to))) {
                list.add(entry);
            }
        }
        list.sort((a, b) -> state.accountsBook.dateOf(a).compareTo(state.accountsBook.dateOf(b)));
        return list;
    }

    /** The customer's fixed deposits (DepositsActivity's list). */
    static final class DepositListHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            ConfigList list = new ConfigList();
            for (BankState.Deposit deposit : state.deposits) {
                if (!deposit.userId.equals(customer.userId)) {
                    continue;
                }
                AccountsBook.DepositTerms terms = state.accountsBook.depositTerms.get(deposit.id);
                RequestParams row = new RequestParams();
                row.put(k(-66227815470589L), deposit.id);
                row.put(k(-66287945012733L), deposit.sourceAccount);
                row.put(k(-66322304751101L), terms == null ? "" : terms.rate.toPlainString());
                row.put(k(-66369549391357L), money(deposit.amount));
                row.put(k(-66429678933501L), String.valueOf(deposit.termMonths));
                list.add(row);
            }
            return Reply.success(list.isEmpty() ? "You have no fixed deposits." : list.size() + " fixed deposits")
                    .data(k(-66163390961149L), list).text();
        }
    }

    /** What a new deposit can be: periods, maturity instructions and the minimum (DepositsActivity's new request). */
    static final class DepositFormHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            ConfigList periods = new ConfigList();
            for (AccountsBook.Period period : state.accountsBook.periods) {
                periods.add(period.code + k(-67073924027901L) + period.label());
            }
            ConfigList instructions = new ConfigList();
            for (String code : state.accountsBook.instructions.keySet()) {
                instructions.add(code + k(-67073924027901L) + state.accountsBook.instructions.get(code));
            }
            RequestParams form = new RequestParams();
            form.put(k(-66644427298301L), json(periods));
            form.put(k(-66683082003965L), json(instructions));
            form.put(k(-66721736709629L), money(AccountsBook.MINIMUM_DEPOSIT));
            return Reply.success(RequestParams.encode(form)).text();
        }
    }

    /**
     * A new deposit (DepositsActivity's submit): source account, period, instruction and amount are
     * checked and kept until its one-time code (sent by SMS) comes back; the terms to review come back.
     */
    static final class DepositRequestHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            AccountsBook book = state.accountsBook;
            BankState.Account source = ownAccount(state, customer, request.field(FieldKeys.REQUEST_FIELDS[0]));
            if (source == null) {
                return refused("Choose the account the deposit comes from.");
            }
            AccountsBook.Period period = book.period(request.field(FieldKeys.REQUEST_FIELDS[1]));
            if (period == null) {
                return refused("Choose the period of the deposit.");
            }
            String instruction = request.field(FieldKeys.REQUEST_FIELDS[2]);
            if (!book.instructions.containsKey(instruction)) {
                return refused("Choose what happens at maturity.");
            }
            BigDecimal amount = amount(request.field(FieldKeys.REQUEST_FIELDS[4]));
            if (amount == null || amount.compareTo(AccountsBook.MINIMUM_DEPOSIT) < 0) {
                return refused("A fixed deposit must be at least " + money(AccountsBook.MINIMUM_DEPOSIT) + ".");
            }
            if (amount.compareTo(source.balance) > 0) {
                return refused("The balance of " + source.number + " is not enough.");
            }
            AccountsBook.DepositRequest pending = new AccountsBook.DepositRequest(customer.userId, source.number, period, instruction, amount);
            pending.otp = book.newOtp();
            book.depositRequests.put(customer.userId, pending);
            state.notify(customer.userId, "Your code for the fixed deposit of " + money(amount) + " is " + pending.otp);
            ConfigList terms = new ConfigList();
            terms.add(line("Tenure in months", String.valueOf(period.months)));
            terms.add(line("Maturity instructions", book.instructions.get(instruction)));
            terms.add(line("Rate of interest", period.rate.toPlainString() + "%"));
            ConfigList amounts = new ConfigList();
            amounts.add(line("Deposit amount", money(amount)));
            amounts.add(line("Interest amount", money(pending.interest())));
            amounts.add(line("Maturity amount", money(amount.add(pending.interest()))));
            RequestParams first = new RequestParams();
            first.put(k(-67237132785149L), json(terms));
            RequestParams second = new RequestParams();
            second.put(k(-67297262327293L), json(amounts));
            ConfigList blocks = new ConfigList();
            blocks.add(first);
            blocks.add(second);
            RequestParams account = new RequestParams();
            account.put(k(-67434701280765L), source.currency + " " + money(source.balance));
            account.put(k(-67507715724797L), source.number);
            ConfigList accounts = new ConfigList();
            accounts.add(account);
            return Reply.success("Please review the deposit").data(k(-67138348537341L), blocks)
                    .data(k(-67357391869437L), accounts).text();
        }
    }

    /** Books the reviewed deposit with the code sent for it (DepositOTPActivity): the source account is debited. */
    static final class DepositBookingHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            AccountsBook book = state.accountsBook;
            AccountsBook.DepositRequest pending = book.depositRequests.get(customer.userId);
            if (pending == null) {
                return refused("There is no deposit waiting for a code.");
            }
            if (!pending.otp.equals(request.field(FieldKeys.REQUEST_FIELDS[0]))) {
                return refused("The code is not right. Please check it and try again.");
            }
            BankState.Account source = ownAccount(state, customer, pending.sourceAccount);
            if (source == null || source.balance.compareTo(pending.amount) < 0) {
                return refused("The balance of " + pending.sourceAccount + " is not enough.");
            }
            book.depositRequests.remove(customer.userId);
            BankState.Deposit deposit = new BankState.Deposit(book.nextReference("FD"), customer.userId);
            deposit.amount = pending.amount;
            deposit.termMonths = pending.period.months;
            deposit.sourceAccount = source.number;
            state.deposits.add(deposit);
            AccountsBook.DepositTerms terms = new AccountsBook.DepositTerms();
            terms.rate = pending.period.rate;
            terms.instruction = pending.instruction;
            terms.created = LocalDate.now();
            terms.interest = pending.interest();
            book.depositTerms.put(deposit.id, terms);
            book.post(state, source, pending.amount.negate(), "Fixed deposit " + deposit.id, terms.created);
            state.notify(customer.userId, "Fixed deposit " + deposit.id + " of " + money(deposit.amount) + " is booked.");
            RequestParams text = new RequestParams();
            text.put(k(-65055289398781L), "Fixed deposit booked");
            text.put(k(-65270037763581L), "Deposit " + deposit.id + " of " + source.currency + " " + money(deposit.amount)
                    + " matures on " + terms.maturity(deposit.termMonths).format(DAY) + ".");
            text.put(k(-65386001880573L), deposit.id);
            return Reply.success(RequestParams.encode(text)).text();
        }
    }

    /** One deposit's details (ViewDepositsActivity). */
    static final class DepositDetailsHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            String reference = request.field(FieldKeys.LOOKUP_FIELDS[1]);
            for (BankState.Deposit deposit : state.deposits) {
                AccountsBook.DepositTerms terms = state.accountsBook.depositTerms.get(deposit.id);
                if (deposit.id.equals(reference) && deposit.userId.equals(customer.userId) && terms != null) {
                    Reply reply = Reply.success("Deposit " + deposit.id);
                    reply.data(k(-67804068468221L), deposit.id);
                    reply.data(k(-67872787944957L), money(deposit.amount));
                    reply.data(k(-67932917487101L), terms.rate.toPlainString());
                    reply.data(k(-68005931931133L), terms.created.format(DAY));
                    reply.data(k(-68066061473277L), terms.maturity(deposit.termMonths).format(DAY));
                    reply.data(k(-68121896048125L), money(deposit.amount.add(terms.interest)));
                    reply.data(k(-68186320557565L), state.accountsBook.instructions.get(terms.instruction));
                    return reply.text();
                }
            }
            return refused("No deposit " + reference + ".");
        }
    }

    /**
     * The history (AllTransactionsHistory) and the full statement (FullStatementActivity). A full
     * statement (an account and a date range) is recorded as a request and its answer says so; the
     * history action answers with a summary of the period (six months, a year, or the dates given);
     * the pending and statement lists answer with the transactions of the last year.
     */
    static final class HistoryHandler implements Handler {
        @Override
        public String handle(Request request, BankState state) {
            BankState.Customer customer = state.customerOf(request.session());
            if (customer == null) {
                return sessionEnded();
            }
            String action = request.actionCode();
            String statementAccount = request.field(FieldKeys.STATEMENT_KEYS[0]);
            if (action.equals(ActionCodes.STATEMENT_TYPES[0]) && !request.field(FieldKeys.STATEMENT_KEYS[2]).isEmpty()) {
                return fullStatement(request, state, customer, statementAccount);
            }
            // Without a period (the statement and pending lists send none) the last year.
            LocalDate to = LocalDate.now();
            LocalDate from = to.minusYears(1);
            String mode = request.field(k(-161430060553725L));
            if (mode.equals(k(-160661261407741L))) {
                from = to.minusMonths(6);
            } else if (mode.equals(k(-160708506047997L))) {
                from = to.minusYears(1);
            } else if (mode.equals(k(-160579657029117L))) {
                LocalDate start = date(request.field(k(-161528844801533L)));
                LocalDate end = date(request.field(k(-161571794474493L)));
                if (start == null || end == null || start.isAfter(end)) {
                    return refused("Give a start date before the end date.");
                }
                from = start;
                to = end;
            }
            List<BankState.Entry> entries = new ArrayList<>();
            for (BankState.Account account : accountsOf(state, customer)) {
                entries.addAll(entriesOf(state, account.number, from, to));
            }
            entries.sort((a, b) -> state.accountsBook.dateOf(b).compareTo(state.accountsBook.dateOf(a)));
            if (action.equals(ActionCodes.HISTORY_TYPES[0])) {
                BigDecimal in = BigDecimal.ZERO;
                BigDecimal out = BigDecimal.ZERO;
                for (BankState.Entry entry : entries) {
                    if (entry.amount.signum() < 0) {
                        out = out.add(entry.amount.negate());
                    } else {
                        in = in.add(entry.amount);
                    }
                }
                return Reply.success(entries.size() + " transactions from " + from.format(DAY) + " to " + to.format(DAY)
                        + ": " + money(in) + " in, " + money(out) + " out.").text();
            }
            ConfigList list = new ConfigList();
            int index = 0;
            for (BankState.Entry entry : entries) {
                RequestParams row = new RequestParams();
                row.put(k(-161700643493373L), "TX" + (++index));
                row.put(k(-161730708264445L), entry.description);
                row.put(k(-161752183100925L), money(entry.amount));
                row.put(k(-161803722708477L), state.accountsBook.dateOf(entry).format(DAY));
                row.put(k(-161863852250621L), action.equals(ActionCodes.PENDING_TYPES[0]) ? "PENDING" : "POSTED");
                list.add(row);
            }
            return Reply.success(list.isEmpty() ? "No transactions in this period." : list.size() + " transactions")
                    .data(Constants.ITEMS_KEY, list).text();
        }

        private static String fullStatement(Request request, BankState state, BankState.Customer customer, String number) {
            BankState.Account account = number.isEmpty() ? null : ownAccount(state, customer, number);
            if (account == null) {
                List<BankState.Account> accounts = accountsOf(state, customer);
                account = accounts.isEmpty() ? null : accounts.get(0);
            }
            LocalDate from = date(request.field(FieldKeys.STATEMENT_KEYS[2]));
            LocalDate to = date(request.field(FieldKeys.STATEMENT_KEYS[3]));
            if (account == null || from == null || to == null || from.isAfter(to)) {
                return refused("Give a start date before the end date.");
            }
            BankState.ServiceRequest statement = new BankState.ServiceRequest("ST" + (state.requests.size() + 1), customer.userId, "STATEMENT");
            statement.details.put("account", account.number);
            statement.details.put("from", from.format(DAY));
            statement.details.put("to", to.format(DAY));
            statement.details.put("transactions", String.valueOf(entriesOf(state, account.number, from, to).size()));
            state.requests.add(statement);
            return Reply.success("The statement of " + account.number + " from " + from.format(DAY) + " to " + to.format(DAY)
                    + " will be sent to your email.").text();
        }
    }

    /** A date as the app's date pickers write it (day/month/year or ISO), or null. */
    static LocalDate date(String text) {
        for (String pattern : new String[]{"dd/MM/yyyy", "dd-MM-yyyy", "yyyy-MM-dd", "dd MMM yyyy", "d/M/yyyy"}) {
            try {
                return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(pattern, java.util.Locale.ENGLISH));
            } catch (DateTimeParseException e) {
                // try the next pattern
            }
        }
        return null;
    }
}
