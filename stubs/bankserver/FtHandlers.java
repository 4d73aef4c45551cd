/*
 * Part of the bank stand-in (see BankServer): the funds-transfer handlers' registration (i13).
 */
package bankserver;

import unnamed.ActionCodes;

/** Registers the funds-transfer handlers under the action codes the transfer screens send. */
final class FtHandlers {
    private FtHandlers() {
    }

    static void register(BankServer server) {
        server.on(ActionCodes.TRANSFER_TYPES[0], new OwnTransferHandler());
        server.on(ActionCodes.PICKED_ACCOUNT_TRANSFER[0], new SameBankTransferHandler());
        server.on(ActionCodes.ENTERED_ACCOUNT_TRANSFER[0], new SameBankTransferHandler());
        server.on(ActionCodes.values[1], new TransferConfirmHandler());
    }
}
