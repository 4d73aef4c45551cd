package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import bankserver.BankTesting;

/** Registers the logged-in customer for PesaLink through PesaLinkRegistrationActivity. */
final class PesaLinkRegistrationTestSupport {
    private final BankServer server;

    PesaLinkRegistrationTestSupport(BankServer server) {
        this.server = server;
    }

    void register(String account) throws Exception {
        PesaLinkRegistrationActivity screen = Robolectric.buildActivity(PesaLinkRegistrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PesaLinkRegistrationActivity.class)).setup().get();
        screen.accountNumber = account;
        screen.findViewById(2131362037).performClick();
        BankTesting.awaitTasks();
        assertTrue(server.state().benf.linkOf("user01") != null);
    }
}
