/*
 * Part of the bank stand-in (see BankServer): the funds-transfer handlers' registration.
 */
package bankserver;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.StringDecryptor;

/** Registers the funds-transfer handlers under the action codes the transfer screens send. */
final class FtHandlers {
    private FtHandlers() {
    }

    static void register(BankServer server) {
        server.on(ActionCodes.TRANSFER_TYPES[0], new OwnTransferHandler());
        server.on(ActionCodes.PICKED_ACCOUNT_TRANSFER[0], new SameBankTransferHandler());
        server.on(ActionCodes.ENTERED_ACCOUNT_TRANSFER[0], new SameBankTransferHandler());
        server.on(ActionCodes.ACCOUNT_QUERY[0], new AccountQueryHandler());
        server.on(ActionCodes.LOCAL_BANK_ACTION[0], new BankListHandler());
        server.on(ActionCodes.TRANSACTION_LIMIT_ACTION[0], new TransferLimitsHandler(0));
        server.on(TransferLimitsHandler.FETCH, new TransferLimitsHandler(1));
        server.on(ActionCodes.ACTIONS[2], new TransferLimitsHandler(2));
        // ProfileActivity's limits entry asks for the same reply, checked against the success code
        server.on(ActionCodes.TRANSACTION_ACTIONS[0], new TransferLimitsHandler(0, StringDecryptor.decrypt(-135226465080829L)));
        // FundsTransferMenus' account-type filter: the balance of the picked type
        server.on(ActionCodes.FILTER_ACTION[0], new TypeBalanceHandler());
        // The PIN step posts every validated transfer, whichever form's confirming action it sends.
        TransferConfirmHandler confirm = new TransferConfirmHandler();
        for (String action : new String[] {ActionCodes.values[1], ActionCodes.ACTIONS[3], ActionCodes.actions[1],
                ActionCodes.transferCodes[1], ActionCodes.sendActions[1], ActionCodes.MPESA_ONCE_OFF[1]}) {
            server.on(action, confirm);
        }
        server.on(ActionCodes.ACTIONS[0], OnceOffHandlers.savingFavourite(form("SAME_BANK_ONCE_OFF", -104788031854077L, ActionCodes.REQUEST_KEYS[1],
                ActionCodes.REQUEST_KEYS[2], ActionCodes.REQUEST_KEYS[35], ActionCodes.REQUEST_KEYS[36], "", Constants.ERROR_KEYS))); // saves a favourite
        server.on(ActionCodes.ACTIONS[3], OnceOffHandlers.addingFavourite(server.handlerOf(ActionCodes.ACTIONS[3]))); // the same confirmation, keeping a favourite asked for
        OnceOffHandlers.register(server); // inquiry and favourites
        IntlHandlers.register(server); // the international transfer
        server.on(ActionCodes.actions[0], form("OTHER_BANK_ONCE_OFF", -104440139503101L, ActionCodes.paramKeys[1],
                ActionCodes.paramKeys[3], ActionCodes.paramKeys[35], ActionCodes.paramKeys[36], ActionCodes.paramKeys[15], Constants.responseKeys));
        server.on(ActionCodes.transferCodes[0], form("OTHER_BANK_ONCE_OFF", -104629118064125L, ActionCodes.paramKeys[1],
                ActionCodes.paramKeys[3], ActionCodes.paramKeys[35], ActionCodes.paramKeys[36], ActionCodes.paramKeys[15], Constants.lookupKeys));
        server.on(ActionCodes.sendActions[0], form("INTERNATIONAL_ONCE_OFF", -104251160942077L, ActionCodes.paramKeys[1],
                ActionCodes.paramKeys[2], ActionCodes.paramKeys[35], ActionCodes.paramKeys[36], ActionCodes.paramKeys[15], Constants.settingKeys));
        TransferValidationHandler.Form mpesa = new TransferValidationHandler.Form();
        mpesa.kind = "MPESA";
        mpesa.successCode = "MPESA_VALIDATED";
        mpesa.fromKey = FieldKeys.MOBILE_TRANSFER_KEYS[3];
        mpesa.toKey = FieldKeys.MOBILE_TRANSFER_KEYS[0];
        mpesa.amountKey = FieldKeys.MOBILE_TRANSFER_KEYS[1];
        mpesa.remarksKey = FieldKeys.MOBILE_TRANSFER_KEYS[2];
        mpesa.fixedBank = "M-Pesa";
        server.on(ActionCodes.MPESA_ONCE_OFF[0], new TransferValidationHandler(mpesa));
    }

    /** A once-off form's validation: its keys, the code it checks and the fields it reads the title and rows from. */
    private static Handler form(String kind, long successId, String from, String to, String amount, String remarks, String bank, String[] replyKeys) {
        TransferValidationHandler.Form form = new TransferValidationHandler.Form();
        form.kind = kind;
        form.successCode = StringDecryptor.decrypt(successId);
        form.fromKey = from;
        form.toKey = to;
        form.amountKey = amount;
        form.remarksKey = remarks;
        form.bankKey = bank;
        form.titleKey = replyKeys[0];
        form.detailsKey = replyKeys[1];
        return new TransferValidationHandler(form);
    }
}
