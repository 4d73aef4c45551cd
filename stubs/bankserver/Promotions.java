/*
 * Part of the bank stand-in (see BankServer): the promotions a login reply carries (the dashboard's
 * banners) and their images, served under /promotions/NAME.png.
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import unnamed.StringDecryptor;

/**
 * The bank's promotions: each has a banner image (a solid placeholder of its own colour) and a link
 * to the promotions page (PreLoginPages). A login reply lists them as the dashboard reads them: the
 * image's address under decrypt(-149004720166397L), the link under decrypt(-149043374872061L).
 */
final class Promotions {
    static final String[] NAMES = {"savings", "loans"};
    private static final Color[] COLOURS = {new Color(0x2E7D32), new Color(0x1565C0)};
    private static final int WIDTH = 640;
    private static final int HEIGHT = 240;

    private Promotions() {
    }

    static void register(HttpServer http) {
        http.createContext("/promotions/", Promotions::serve);
    }

    /** The promotions running, with the addresses of their images and link on this server. */
    static String list(BankState state) {
        JSONArray list = new JSONArray();
        for (String name : state.promotions) {
            list.put(new JSONObject(java.util.Map.of(StringDecryptor.decrypt(-149004720166397L), state.address + "promotions/" + name + ".png",
                    StringDecryptor.decrypt(-149043374872061L), state.address + "pages/promotions")));
        }
        return list.toString();
    }

    /** Answers GET /promotions/NAME.png with the banner's image, 404 for any other name. */
    private static void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceFirst("^/promotions/", "");
        byte[] bytes = new byte[0];
        for (int i = 0; i < NAMES.length; i++) {
            if ((NAMES[i] + ".png").equals(name)) {
                BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D canvas = image.createGraphics();
                canvas.setColor(COLOURS[i]);
                canvas.fillRect(0, 0, WIDTH, HEIGHT);
                canvas.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                bytes = png.toByteArray();
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(bytes.length == 0 ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
