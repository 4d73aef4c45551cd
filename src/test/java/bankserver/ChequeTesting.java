package bankserver;

/** Test helper: a cheque book the customer asked for and confirmed (as ChequePinConfirm leaves it). */
public final class ChequeTesting {
    private ChequeTesting() {
    }

    public static BankState.ServiceRequest receivedChequeBook(BankState state, String userId, String account) {
        BankState.ServiceRequest request = new BankState.ServiceRequest("CHQ" + (state.requests.size() + 1), userId, ChequeHandlers.CHEQUE_BOOK);
        request.status = "RECEIVED";
        request.details.put(ChequeHandlers.ACCOUNT, account);
        request.details.put(ChequeHandlers.LEAVES, "50");
        state.requests.add(request);
        return request;
    }
}
