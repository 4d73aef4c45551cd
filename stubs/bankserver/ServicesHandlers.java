/*
 * Part of the bank stand-in (see BankServer): registers the handlers of bill payment, cheques,
 * standing orders and treasury rates, so BankServer.registerHandlers() holds one line for them.
 */
package bankserver;

import unnamed.ActionCodes;
import unnamed.StringDecryptor;

final class ServicesHandlers {
    private ServicesHandlers() {
    }

    static void register(BankServer server) {
        server.on(ActionCodes.TREASURY_CURRENCIES[0], new TreasuryHandlers.Currencies());
        server.on(ActionCodes.TREASURY_ACTIONS[0], new TreasuryHandlers.Rate());
        // ChequeBook sends its mode as the action code; ChequePinConfirm one code per title.
        server.on(StringDecryptor.decrypt(-142368995694077L), new ChequeHandlers.Request(ChequeHandlers.CHEQUE_BOOK));
        server.on(StringDecryptor.decrypt(-142278801380861L), new ChequeHandlers.Request(ChequeHandlers.STOP_CHEQUE));
        server.on(StringDecryptor.decrypt(-142167132231165L), new ChequeHandlers.Request(ChequeHandlers.CHEQUE_SUBMIT));
        server.on(StringDecryptor.decrypt(-143382607975933L), new ChequeHandlers.Confirm());
        server.on(StringDecryptor.decrypt(-143498572092925L), new ChequeHandlers.Confirm());
        server.on(ActionCodes.STANDING_ORDER_CODES[0], new StandingOrderHandlers.Lists());
        server.on(ActionCodes.STANDING_ORDER_CODES[1], new StandingOrderHandlers.Lists());
        server.on(ActionCodes.STANDING_ORDER_SUBMIT[0], new StandingOrderHandlers.Create());
        server.on(ActionCodes.STANDING_ORDER_SUBMIT[1], new StandingOrderHandlers.Confirm());
        BillPayHandlers.register(server);
        server.on(ActionCodes.CHEQUE_STOP_ACTIONS[0], ChequeStopHandlers::services);
        server.on(ActionCodes.CHEQUE_STOP_ACTIONS[1], ChequeStopHandlers::stop);
    }
}
