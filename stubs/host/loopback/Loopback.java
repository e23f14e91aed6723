// Host stand-in for the network between the app and its online services: once installed, an https
// request for a routed host (for example www.googleapis.com) goes over plain http to a stand-in
// server on 127.0.0.1, and any other https request fails, so nothing outside loopback is called.
// The routes live in system properties, so every Robolectric sandbox sees the same table.
package loopback;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public final class Loopback {
    private static final String PREFIX = "loopback.route.";

    private Loopback() {
    }

    /** Sends https requests for host to http://127.0.0.1:port, with the same path and query. */
    public static synchronized void route(String host, int port) {
        if (System.getProperty(PREFIX + "installed") == null) {
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new Handler() : null);
            System.setProperty(PREFIX + "installed", "true");
        }
        System.setProperty(PREFIX + host, String.valueOf(port));
    }

    private static final class Handler extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            return openConnection(url, Proxy.NO_PROXY);
        }

        @Override
        protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
            String port = System.getProperty(PREFIX + url.getHost());
            if (port == null) throw new IOException("No network outside loopback: " + url.getHost());
            return new URL("http", "127.0.0.1", Integer.parseInt(port), url.getFile()).openConnection(Proxy.NO_PROXY);
        }
    }
}
