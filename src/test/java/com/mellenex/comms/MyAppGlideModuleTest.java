package com.mellenex.comms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Glide finds the app's module without its annotation processor, and URL images are fetched through OkHttp. */
@RunWith(RobolectricTestRunner.class)
public class MyAppGlideModuleTest {
    private HttpServer server;

    @After
    public void stop() {
        Glide.tearDown();
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void imageUrlsGoThroughOkHttp() throws Exception {
        AtomicReference<String> agent = new AtomicReference<>();
        byte[] body = {1, 2, 3, 4};
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/logo.png", exchange -> {
            agent.set(exchange.getRequestHeaders().getFirst("User-Agent"));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        GlideUrl url = new GlideUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/logo.png");

        List<ModelLoader<GlideUrl, ?>> loaders = Glide.get(RuntimeEnvironment.getApplication()).getRegistry().getModelLoaders(url);
        assertEquals(1, loaders.size());
        assertTrue(loaders.get(0) instanceof OkHttpUrlLoader);

        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<byte[]> read = new AtomicReference<>();
        DataFetcher fetcher = ((ModelLoader) loaders.get(0)).buildLoadData(url, 10, 10, new Options()).fetcher;
        fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<InputStream>() {
            @Override
            public void onDataReady(InputStream data) {
                try {
                    read.set(data.readAllBytes());
                } catch (Exception e) {
                    read.set(new byte[0]);
                }
                done.countDown();
            }

            @Override
            public void onLoadFailed(Exception e) {
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        fetcher.cleanup();
        assertEquals(4, read.get().length);
        assertTrue(agent.get(), agent.get().startsWith("okhttp/"));
    }
}
