/*
 * Part of the bank stand-in (see BankServer): the international transfer (InternationalBank and
 * InternationalBankTransferDetails).
 */
package bankserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ActionCodes;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.JsonParser;
import unnamed.RequestParams;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;

/**
 * The international transfer's steps: the first (INTL_TRANSFER, INTL_TRANSFER_ALT) answers with the
 * currencies and the banks abroad the details step offers; the details step asks for a bank's
 * branches (branchListRequest) and sends the transfer (listedAccountTransfer, enteredAccountTransfer),
 * which is validated like the other transfers to another bank and waits for the PIN step
 * (ActionCodes.values[1], TransferConfirmHandler). Each reply names the code its screen checks.
 */
final class IntlHandlers {
    /** Banks abroad: code to name, and each one's branches. */
    static final Map<String, String> BANKS = new LinkedHashMap<>();
    static final Map<String, String[]> BRANCHES = new HashMap<>();

    static {
        BANKS.put("OVBKGB22", "Overseas Bank London");
        BANKS.put("FARBUS33", "Far Bank New York");
        BRANCHES.put("OVBKGB22", new String[] {"LDN01", "City", "LDN02", "Canary Wharf"});
        BRANCHES.put("FARBUS33", new String[] {"NY01", "Manhattan"});
    }

    private IntlHandlers() {
    }

    static void register(BankServer server) {
        server.on(ActionCodes.INTL_TRANSFER[0], IntlHandlers::firstStep);
        server.on(ActionCodes.INTL_TRANSFER_ALT[0], IntlHandlers::firstStep);
        server.on(ActionCodes.branchListRequest[0], IntlHandlers::branches);
        TransferValidationHandler.Form form = new TransferValidationHandler.Form();
        form.kind = "INTERNATIONAL";
        form.successCode = StringDecryptor.decrypt(-102395735070205L);
        form.fromKey = ActionCodes.requestKeys[1];
        form.toKey = ActionCodes.requestKeys[7];
        form.amountKey = ActionCodes.requestKeys[35];
        form.remarksKey = ActionCodes.requestKeys[36];
        form.bankKey = ActionCodes.transferKeys[1];
        Handler transfer = withReference(new TransferValidationHandler(form));
        server.on(ActionCodes.listedAccountTransfer[0], transfer);
        server.on(ActionCodes.enteredAccountTransfer[0], transfer);
    }

    /** The currencies and the banks abroad, in the rows the details step splits. */
    private static String firstStep(Request request, BankState state) {
        if (state.customerOf(request.session()) == null) {
            return FtReplies.refusal(FtReplies.NO_SESSION, "Your session has ended. Please log in again.");
        }
        String separator = StringDecryptor.decrypt(-101094359979517L);
        ConfigList currencies = new ConfigList();
        currencies.add("USD" + separator + "US dollar");
        currencies.add("EUR" + separator + "Euro");
        currencies.add("GBP" + separator + "Pound sterling");
        ConfigList banks = new ConfigList();
        for (Map.Entry<String, String> bank : BANKS.entrySet()) {
            banks.add(bank.getKey() + Constants.DELIMITERS[0] + bank.getValue());
        }
        Map<String, Object> data = new HashMap<>();
        data.put(StringDecryptor.decrypt(-101038525404669L), currencies);
        data.put(Constants.INTL_BANKS_KEY, banks);
        return FtReplies.success(StringDecryptor.decrypt(-98714948097533L), "International transfer",
                "International transfer", data);
    }

    /** The chosen bank's branches: a JSON object holding "code separator name" rows. */
    private static String branches(Request request, BankState state) {
        if (state.customerOf(request.session()) == null) {
            return FtReplies.refusal(FtReplies.NO_SESSION, "Your session has ended. Please log in again.");
        }
        String[] branches = BRANCHES.get(request.field(StringDecryptor.decrypt(-103177419118077L)));
        if (branches == null) {
            return FtReplies.refusal(FtReplies.INVALID, "Please choose the bank first.");
        }
        String separator = StringDecryptor.decrypt(-103087224804861L);
        unnamed.ConfigList rows = new unnamed.ConfigList();
        for (int i = 0; i + 1 < branches.length; i += 2) {
            rows.add(branches[i] + separator + branches[i + 1]);
        }
        RequestParams list = new RequestParams();
        list.put(StringDecryptor.decrypt(-103022800295421L), rows);
        return FtReplies.success(StringDecryptor.decrypt(-102395735070205L), "Branches", RequestParams.encode(list), null);
    }

    /**
     * The details step reads the transfer's reference from the reply's message (a JSON object):
     * a validated transfer's reply gets one.
     */
    private static Handler withReference(Handler validation) {
        return (request, state) -> {
            String reply = validation.handle(request, state);
            if (!state.ft.pending.containsKey(request.session())) {
                return reply;
            }
            try {
                RequestParams envelope = (RequestParams) new JsonParser().parse(reply);
                envelope.put(SettingsStore.MESSAGE, FtReplies.object(StringDecryptor.decrypt(-102868181472765L),
                        state.ft.nextReference()));
                return RequestParams.encode(envelope);
            } catch (Exception e) {
                return reply;
            }
        };
    }
}
