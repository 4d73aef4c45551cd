/*
 * Part of the bank stand-in (see BankServer): registers the handlers of issue 15 (bill payment,
 * cheques, standing orders, treasury rates), so BankServer.registerHandlers() holds one line for them.
 */
package bankserver;

import unnamed.ActionCodes;

final class ServicesHandlers {
    private ServicesHandlers() {
    }

    static void register(BankServer server) {
        server.on(ActionCodes.TREASURY_CURRENCIES[0], new TreasuryHandlers.Currencies());
        server.on(ActionCodes.TREASURY_ACTIONS[0], new TreasuryHandlers.Rate());
    }
}
