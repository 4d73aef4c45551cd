/*
 * Part of the bank stand-in (see BankServer): ActionCodes.LOCAL_BANK_ACTION[0].
 */
package bankserver;

import java.util.Map;

import unnamed.StringDecryptor;

/**
 * The other local banks (FundsTransferMenus' other-local-bank and international tiles): the reply
 * names the code FundsTransferMenus checks, holds the banks (code|name rows) and the disclaimer
 * OtherLocalBank shows.
 */
final class BankListHandler implements Handler {
    @Override
    public String handle(Request request, BankState state) {
        if (state.customerOf(request.session()) == null) {
            return FtReplies.refusal(FtReplies.NO_SESSION, "Your session has ended. Please log in again.");
        }
        unnamed.ConfigList banks = new unnamed.ConfigList();
        for (Map.Entry<String, String> bank : state.ft.banks.entrySet()) {
            banks.add(bank.getKey() + "|" + bank.getValue());
        }
        java.util.Map<String, Object> data = new java.util.HashMap<>();
        data.put("banks", banks);
        data.put(StringDecryptor.decrypt(-104977010415101L), "Transfers to other banks arrive within one working day.");
        return FtReplies.success(StringDecryptor.decrypt(-95137240339965L), "Banks", "Banks", data);
    }
}
