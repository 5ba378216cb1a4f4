/*
 * Tests NubecitaXml.read against real HTTP responses from a local server that each test starts and
 * stops. One page holds a complete config, and another holds XML cut off partway. A successful
 * read is checked field by field, and an entry taken from adTypes is changed to show the config's
 * own entry stays unchanged. An unknown path and the broken page must both make read return false
 * and leave no ad types.
 */
package com.evvolor.youpelis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Serves the config from 127.0.0.1, standing in for the config server. */
public class NubecitaXmlTest {

    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port; url reads the chosen one back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page("/config.xml", 200, "<config><adtype admob=\"1\" appnext=\"0\" staticAds=\"2\" exitadFB=\"1\""
                + " exitadAppnext=\"0\"/><layout messageEs=\"Salir?\" messageEn=\"Exit?\" buttonYesEn=\"Yes\""
                + " buttonNoEn=\"No\" buttonYesEs=\"Si\" buttonNoEs=\"No\" forceExit=\"1\"/></config>");
        // The XML is cut off inside a tag, so parsing fails even though the status is 200.
        page("/broken.xml", 200, "<config><adtype admob=\"1\"");
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void readsServedConfigAndHandsOutCopies() {
        NubecitaXml config = new NubecitaXml();
        assertTrue(config.read(null, url("/config.xml")));
        NubecitaXml.XmlInfo ad = config.adTypes().get(0);
        assertEquals(1, ad.admob);
        assertEquals(2, ad.staticAds);
        assertEquals(1, ad.exitadFB);
        NubecitaXml.XmlInfo layout = config.layoutTypes().get(0);
        assertEquals("Exit?", layout.messageEn);
        assertEquals("Si", layout.buttonYesEs);
        assertEquals(1, layout.forceExit);

        // Changing the returned entry must not reach the config, so a fresh call still reports 1.
        ad.admob = 9;
        assertEquals(1, config.adTypes().get(0).admob);
    }

    @Test
    public void refusesMissingPageAndBrokenXml() {
        // The server has no context for missing.xml, so it answers that path with 404; both cases
        // must fail the same way.
        for (String path : new String[] {"/missing.xml", "/broken.xml"}) {
            NubecitaXml config = new NubecitaXml();
            assertFalse(path, config.read(null, url(path)));
            assertEquals(0, config.adTypes().size());
        }
    }

    private void page(String path, int status, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length sent is the byte count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }
}
