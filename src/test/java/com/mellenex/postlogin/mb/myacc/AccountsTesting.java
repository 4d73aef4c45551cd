package com.mellenex.postlogin.mb.myacc;

import android.content.Context;

import org.json.JSONArray;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import bankserver.BankServer;
import bankserver.BankState;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.StringDecryptor;

/**
 * What the accounts tests share: logging user01 in as the login job leaves it (the session where
 * RequestBuilder reads it, the customer's accounts where the account pickers read them), and the
 * reply the dashboard hands to the screen a tile opens (the dashboard sends the tile's action code).
 */
public final class AccountsTesting {
    private AccountsTesting() {
    }

    /** Logs user01 in; gives the session. */
    public static String logIn(BankServer server) {
        String session = server.state().openSession("user01");
        JSONArray accounts = new JSONArray();
        for (BankState.Account account : server.state().accounts.values()) {
            if (account.userId.equals("user01") && "ACTIVE".equals(account.status)) {
                accounts.put(account.number + StringDecryptor.decrypt(-67082513962493L) + account.type + " " + account.number);
            }
        }
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, session)
                .putString(Constants.ACCOUNT_LIST_KEY, accounts.toString())
                .commit();
        return session;
    }

    /** The bank's reply to an action code sent with the session (as the dashboard sends a tile's). */
    public static String ask(BankServer server, String actionCode, String session) throws Exception {
        RequestParams request = new RequestParams();
        request.put(FieldKeys.ACTION_KEY, actionCode);
        request.put(FieldKeys.SESSION_KEY, session);
        HttpURLConnection connection = (HttpURLConnection) new URL(server.endpoint()).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(RequestParams.encode(request).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            in.transferTo(buffer);
            return buffer.toString(StandardCharsets.UTF_8);
        }
    }

    /** The first active account of user01. */
    public static BankState.Account current(BankServer server) {
        for (BankState.Account account : server.state().accounts.values()) {
            if (account.userId.equals("user01") && "ACTIVE".equals(account.status)) {
                return account;
            }
        }
        throw new AssertionError("no account");
    }
}
