/*
 * Part of the bank stand-in (see BankServer): ActionCodes.ACCOUNT_QUERY[0].
 */
package bankserver;

import unnamed.StringDecryptor;
import unnamed.Constants;

/**
 * The customer's beneficiaries in this bank (OtherMayfairTransfer's "saved beneficiary" type): the
 * reply names the code the screen checks and lists them under Constants.FT_ACCOUNTS as
 * name/account rows, which the details step's picker offers.
 */
final class AccountQueryHandler implements Handler {
    @Override
    public String handle(Request request, BankState state) {
        BankState.Customer customer = state.customerOf(request.session());
        if (customer == null) {
            return FtReplies.refusal(FtReplies.NO_SESSION, "Your session has ended. Please log in again.");
        }
        unnamed.ConfigList rows = new unnamed.ConfigList();
        for (BankState.Beneficiary beneficiary : state.beneficiaries) {
            if (beneficiary.userId.equals(customer.userId) && beneficiary.bankName.isEmpty()) {
                rows.add(FtReplies.rows(new String[] {Constants.FT_NAME, beneficiary.name,
                        Constants.FT_ACCOUNT, beneficiary.accountNumber}).get(0));
            }
        }
        if (rows.isEmpty()) {
            return FtReplies.refusal(FtReplies.INVALID, "You have no beneficiaries in this bank yet.");
        }
        java.util.Map<String, Object> data = new java.util.HashMap<>();
        data.put(Constants.FT_ACCOUNTS, rows);
        return FtReplies.success(StringDecryptor.decrypt(-96606119155197L), "Beneficiaries", "Beneficiaries", data);
    }
}
