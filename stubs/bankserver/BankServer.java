/*
 * Stand-in for the bank's server (the app's API at ServerConfig.getEndpoint()). A small HTTP server
 * on loopback (the JDK's com.sun.net.httpserver) over in-memory state (BankState). Each request is
 * the JSON text UpdateDownloadTask/RequestSender send (as the body, or as the form field
 * ApiService.FORM_FIELD); it is dispatched on its action code (FieldKeys.ACTION_KEY) to one
 * Handler per action code, and the handler's answer, computed from the request and the state, goes
 * back as the reply's text (an envelope that SettingsStore reads, see Reply).
 *
 * Adding a handler: write a class implementing Handler next to this one and register it in
 * registerHandlers() under the app's own action-code constant (ActionCodes.X[i]).
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import unnamed.ActionCodes;
import unnamed.ApiService;
import unnamed.FieldKeys;
import unnamed.JsonParser;
import unnamed.RequestParams;
import unnamed.ServerConfig;

public final class BankServer {
    private final HttpServer http;
    private final BankState state;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final List<Request> received = new CopyOnWriteArrayList<>();

    private BankServer(HttpServer http, BankState state) {
        this.http = http;
        this.state = state;
        state.address = endpoint();
        registerHandlers();
        http.createContext("/", this::serve);
        http.createContext("/pages/", PreLoginPages::serve); // the pre-login web pages
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "BankServer");
            thread.setDaemon(true);
            return thread;
        }));
    }

    /** The handlers of the app's jobs, one per action code. */
    private void registerHandlers() {
        on(ActionCodes.ACCOUNT_SUCCESS_CODES[0], new ConfirmAccountHandler());
        PreLoginPages.register(this); // contact numbers, nearest branches, pre-login feedback
        ServicesHandlers.register(this);
        // dashboard
        on(ActionCodes.BALANCE[0], new BalanceHandler());
        on(ActionCodes.NOTIFICATIONS[0], new NotificationsHandler());
        FaqPage.register(http);
        Promotions.register(http); // the dashboard's promotion banners
        FtHandlers.register(this); // funds transfer
        AccountsHandlers.register(this); // accounts, loans, deposits, statements and history
        ProfileHandlers.register(this); // PIN changes, security questions, language
        LoginHandlers.register(this); // login, wrong mPIN, blocked user, forgot requests
        CardHandlers.register(this); // cards
        RegistrationHandlers.register(this); // self-registration
        DeviceHandlers.register(this); // device check; codes[0]: fingerprint login, returning user, else mPIN change
        NewDeviceHandlers.register(this); // the new-device route and the login's one-time code
        ForgotHandlers.register(this); // forgot mPIN
        ProfileHandlers.registerShared(this); // SERVICE_CODES[1]: the feedback form's send, else the forgot form
        BenfHandlers.register(this); // beneficiaries, mobile money and PesaLink
        BenfAddHandlers.register(this); // adding beneficiaries, Equitel and EazzyPay (after BenfHandlers: shares two codes)
        BenfGapHandlers.register(this); // biller list, airtime mode and purchase, SWIFT beneficiary (after BenfHandlers: wraps NON_BEN_CODES)
        LocalBankHandlers.register(this); // transfers to other local banks (after the others: it keeps their branch list)
        PesaLinkHandlers.register(this); // the Mobile tab's bell and exit, PesaLink sends to an account and a phone
    }

    /** Starts a server with seeded state on a free loopback port. */
    public static BankServer start() throws IOException {
        return start(BankState.seeded());
    }

    public static BankServer start(BankState state) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BankServer server = new BankServer(http, state);
        http.start();
        return server;
    }

    /** Starts a server and points the app's endpoint setting (ServerConfig.PROPERTY) at it. */
    public static BankServer startForApp() throws IOException {
        BankServer server = start();
        System.setProperty(ServerConfig.PROPERTY, server.endpoint());
        return server;
    }

    /** The base address the app's setting must hold to reach this server. */
    public String endpoint() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public BankState state() {
        return state;
    }

    /** Registers (or replaces) the handler of an action code. */
    public void on(String actionCode, Handler handler) {
        handlers.put(actionCode, handler);
    }

    /** The handler registered under an action code so far (null when none). */
    public Handler handlerOf(String actionCode) {
        return handlers.get(actionCode);
    }

    /** The requests received so far, in order. */
    public List<Request> received() {
        return received;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String reply;
        int code = 200;
        try {
            String body = read(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                body = formField(body, ApiService.FORM_FIELD);
            }
            Object parsed = new JsonParser().parse(body);
            if (!(parsed instanceof RequestParams)) {
                throw new IllegalArgumentException("request is not a JSON object");
            }
            Request request = new Request((RequestParams) parsed);
            received.add(request);
            Handler handler = handlers.get(request.actionCode());
            if (handler == null) {
                reply = Reply.failure(ReplyCodes.UNKNOWN_ACTION, "No handler for action " + request.actionCode()).text();
            } else {
                synchronized (state) {
                    reply = handler.handle(request, state);
                }
            }
        } catch (RuntimeException e) {
            code = 400;
            reply = Reply.failure(ReplyCodes.BAD_REQUEST, String.valueOf(e.getMessage())).text();
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toString(StandardCharsets.UTF_8);
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /** The action code a request carries. */
    static String actionOf(RequestParams params) {
        Object code = params.get(FieldKeys.ACTION_KEY);
        return code == null ? "" : code.toString();
    }
}
