/*
 * Part of the bank stand-in (see BankServer): the bank's FAQ web page, at UrlProvider.FAQ_PATH under
 * the endpoint (the page FAQ shows in its WebView).
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import unnamed.UrlProvider;

/** Serves a small HTML page of questions and answers. */
public final class FaqPage {
    public static final String HTML = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>FAQ</title></head><body>"
            + "<h1>Frequently asked questions</h1>"
            + "<h2>How do I see my balance?</h2><p>On the home tab, tap the account and pick one; tap the eye to show or hide it.</p>"
            + "<h2>Why was I logged out?</h2><p>The app ends a session after 30 minutes without use.</p>"
            + "<h2>Where are my notifications?</h2><p>Tap the bell on the home tab.</p>"
            + "</body></html>";

    private FaqPage() {
    }

    /** Adds the page to the server. */
    public static void register(HttpServer http) {
        http.createContext("/" + UrlProvider.FAQ_PATH, FaqPage::serve);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        byte[] bytes = HTML.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
