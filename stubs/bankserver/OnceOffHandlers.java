/*
 * Part of the bank stand-in (see BankServer): the once-off same-bank transfer's account inquiry, its
 * save-as-favourite, and the favourites (list and the transfer that pays one).
 */
package bankserver;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.ActionCodes;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.RequestParams;
import unnamed.StringDecryptor;

/**
 * SameBankOnceOffTransfer looks its beneficiary up by account number (INQUIRY_ACTIONS[0]) and may
 * save the beneficiary as a favourite (CHANNEL_CODES[0] under EXTRA_KEYS[13], the name under
 * EXTRA_KEYS[9]): the favourite is kept when the PIN step posts the transfer. FAV_LIST[0] lists the
 * customer's favourites (names for TransferFavourites' rows and one record per row for
 * SameBankFavTransfer); FAV_TRANSFER[0] validates a transfer to one, FAV_TRANSFER[1] posts it.
 * The app's forms take account numbers of 13 characters: user03 holds one.
 */
final class OnceOffHandlers {
    /** user03's account, with a number of the length the same-bank forms take. */
    static final String USER3_ACCOUNT = "0100000000300";
    /** Favourites waiting for their transfer's confirmation, by state and session. */
    private static final Map<BankState, Map<String, FtState.Favourite>> WAITING =
            Collections.synchronizedMap(new WeakHashMap<>());

    private OnceOffHandlers() {
    }

    /** user03 (another customer of this bank), a 13-character account of theirs and user01's favourite for it. */
    static void seed(BankState state) {
        state.addCustomer("user03", "345678", "Third Customer", "0700000003");
        BankState.Account account = new BankState.Account(USER3_ACCOUNT, "user03", "SAVINGS", "KES",
                new BigDecimal("500.00"), "ACTIVE");
        state.accounts.put(account.number, account);
        state.ft.favourites.add(new FtState.Favourite("user01", "Rent", USER3_ACCOUNT));
    }

    static void register(BankServer server) {
        server.on(ActionCodes.INQUIRY_ACTIONS[0], OnceOffHandlers::inquiry);
        server.on(ActionCodes.FAV_LIST[0], OnceOffHandlers::favourites);
        TransferValidationHandler.Form favourite = new TransferValidationHandler.Form();
        favourite.kind = "FAVOURITE";
        favourite.successCode = StringDecryptor.decrypt(-98444365157885L);
        favourite.fromKey = ActionCodes.REQUEST_KEYS[1];
        favourite.toKey = ActionCodes.REQUEST_KEYS[2];
        favourite.amountKey = ActionCodes.REQUEST_KEYS[35];
        favourite.remarksKey = ActionCodes.REQUEST_KEYS[36];
        favourite.titleKey = Constants.responseKeys[0];
        favourite.detailsKey = Constants.responseKeys[1];
        server.on(ActionCodes.FAV_TRANSFER[0], new TransferValidationHandler(favourite));
        server.on(ActionCodes.FAV_TRANSFER[1], new TransferConfirmHandler());
    }

    /** The account's holder, in the data field the form reads (DATA_KEY: account and name). */
    private static String inquiry(Request request, BankState state) {
        if (state.customerOf(request.session()) == null) {
            return FtReplies.refusal(FtReplies.NO_SESSION, "Your session has ended. Please log in again.");
        }
        BankState.Account account = state.accounts.get(request.field(ActionCodes.REQUEST_KEYS[2]));
        BankState.Customer holder = account == null ? null : state.customers.get(account.userId);
        if (holder == null || !"ACTIVE".equals(account.status)) {
            return FtReplies.refusal(FtReplies.INVALID, "No account " + request.field(ActionCodes.REQUEST_KEYS[2]) + " in this bank.");
        }
        RequestParams found = new RequestParams();
        found.put(ActionCodes.REQUEST_KEYS[7], account.number);
        found.put(ActionCodes.REQUEST_KEYS[9], holder.name);
        Map<String, Object> data = new HashMap<>();
        data.put(Constants.DATA_KEY, found);
        return FtReplies.success(StringDecryptor.decrypt(-104788031854077L), "Account found", holder.name, data);
    }

    /** The customer's favourites: their names, and a record each (account, name) in the same order. */
    private static String favourites(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return FtReplies.refusal(FtReplies.NO_SESSION, "Your session has ended. Please log in again.");
        }
        ConfigList names = new ConfigList();
        ConfigList records = new ConfigList();
        for (FtState.Favourite favourite : state.ft.favourites) {
            if (favourite.userId.equals(customer.userId)) {
                BankState.Account account = state.accounts.get(favourite.account);
                BankState.Customer holder = account == null ? null : state.customers.get(account.userId);
                RequestParams record = new RequestParams();
                record.put(ActionCodes.REQUEST_KEYS[2], favourite.account);
                record.put(ActionCodes.EXTRA_KEYS[9], favourite.name);
                record.put(ActionCodes.REQUEST_KEYS[9], holder == null ? "" : holder.name);
                names.add(favourite.name + " - " + favourite.account);
                records.add(record);
            }
        }
        if (names.isEmpty()) {
            return FtReplies.refusal(FtReplies.INVALID, "You have no favourites yet.");
        }
        Map<String, Object> data = new HashMap<>();
        data.put(Constants.MENU_LIST_KEY, names);
        data.put(Constants.FAVOURITES_KEY, records);
        return FtReplies.success(ReplyCodes.SUCCESS, "Favourites", "Favourites", data);
    }

    /** SameBankOnceOffTransfer's validation: a favourite asked for waits for the transfer's confirmation. */
    static Handler savingFavourite(Handler validation) {
        return (request, state) -> {
            String reply = validation.handle(request, state);
            FtState.Pending pending = state.ft.pending.get(request.session());
            String name = request.field(ActionCodes.EXTRA_KEYS[9]);
            Map<String, FtState.Favourite> waiting = WAITING.computeIfAbsent(state, s -> new HashMap<>());
            waiting.remove(request.session());
            if (pending != null && Constants.CHANNEL_CODES[0].equals(request.field(ActionCodes.EXTRA_KEYS[13])) && !name.isEmpty()) {
                waiting.put(request.session(), new FtState.Favourite(pending.userId, name, pending.to));
            }
            return reply;
        };
    }

    /** The PIN step of SameBankOnceOffTransfer: once the transfer is posted, its favourite is kept. */
    static Handler addingFavourite(Handler confirm) {
        return (request, state) -> {
            boolean waitingTransfer = state.ft.pending.containsKey(request.session());
            String reply = confirm.handle(request, state);
            Map<String, FtState.Favourite> waiting = WAITING.computeIfAbsent(state, s -> new HashMap<>());
            if (waitingTransfer && !state.ft.pending.containsKey(request.session()) && waiting.containsKey(request.session())) {
                state.ft.favourites.add(waiting.remove(request.session()));
            }
            return reply;
        };
    }
}
