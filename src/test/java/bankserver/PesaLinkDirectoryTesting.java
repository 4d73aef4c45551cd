package bankserver;

/** Registers a customer of the bank stand-in for PesaLink (as PesaLinkRegistrationActivity does) for tests. */
public final class PesaLinkDirectoryTesting {
    private PesaLinkDirectoryTesting() {
    }

    public static void register(BankState state, String userId, String account, String mobile) {
        state.benf.link(userId, account, mobile);
    }
}
