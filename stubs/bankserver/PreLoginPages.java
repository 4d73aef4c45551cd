/*
 * Part of the bank stand-in (see BankServer): the web pages the pre-login screens show (the bank's
 * web site, social-media and promotions pages), served under /pages/NAME.
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import unnamed.ActionCodes;

/**
 * Registers the pre-login handlers with a server, and serves the pre-login pages: a
 * small HTML page per known name, 404 for any other.
 */
public final class PreLoginPages {
    static final String[] PAGES = {"web", "social", "promotions"};

    private PreLoginPages() {
    }

    /** The handlers of the pre-login services' requests. */
    public static void register(BankServer server) {
        server.on(ActionCodes.PRELOGIN_SERVICE_CODES[0], new ContactNumbersHandler());
        server.on(ActionCodes.PRELOGIN_SERVICE_CODES[1], new NearestBranchesHandler());
        server.on(ActionCodes.codes[2], new FeedbackHandler());
    }

    /** Answers GET /pages/NAME. */
    public static void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceFirst("^/pages/", "");
        int code = 404;
        String body = "<html><body><p>No such page.</p></body></html>";
        for (String page : PAGES) {
            if (page.equals(name)) {
                code = 200;
                body = "<html><head><title>" + page + "</title></head><body><h1>" + page
                        + "</h1><p>This page stands in for the bank's " + page + " page.</p></body></html>";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
