package bankserver;

import unnamed.FieldKeys;
import unnamed.RequestParams;

/** The bank stand-in's reply to a request of the session, as a screen is handed it. */
public final class BenfReplies {
    private BenfReplies() {
    }

    /** Registers a customer's account and mobile number for PesaLink (as their registration does). */
    public static void registerPesaLink(BankServer server, String userId, String account, String mobile) {
        server.state().benf.link(userId, account, mobile);
    }

    /** The manage-beneficiaries reply (BENEFICIARY_ACTION) the transfer menu hands BeneficiaryActivity. */
    public static String beneficiaries(BankServer server, String session) {
        RequestParams fields = new RequestParams();
        fields.put(FieldKeys.SESSION_KEY, session);
        return BenfAddHandlers.manageList(new Request(fields), server.state());
    }
}
