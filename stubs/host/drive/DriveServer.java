// Host stand-in for the Google Drive v3 server: an HTTP server on loopback that keeps the folders and
// files sent to it and serves them back, for the calls that the served Drive client makes: files.list
// with its q, files.create (metadata only, and the resumable media upload) and files.get with
// alt=media.
// start() points the JVM's https requests for www.googleapis.com at it (loopback.Loopback).
package drive;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import loopback.Loopback;

public final class DriveServer {
    public static final String HOST = "www.googleapis.com";
    private static final Pattern CLAUSE = Pattern.compile("(\\w+) = '([^']*)'|(\\w+) = (true|false)|'([^']*)' in parents");

    /** A folder or file as Drive keeps it; content is null for a folder. */
    public static final class Item {
        public String id;
        public String name;
        public String mimeType;
        public List<String> parents;
        public boolean trashed;
        public transient byte[] content;
    }

    private final Gson gson = new Gson();
    private final Map<String, Item> items = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, Item> pendingUploads = Collections.synchronizedMap(new LinkedHashMap<>());
    private HttpServer server;
    private int nextId = 1;

    /** A new, empty Drive that receives the requests for www.googleapis.com. */
    public static DriveServer start() {
        DriveServer drive = new DriveServer();
        drive.restart();
        return drive;
    }

    /** Stops answering, as a Drive that can't be reached; the route stays, so requests fail. */
    public void stop() {
        server.stop(0);
    }

    /** Answers again, with the folders and files it kept. */
    public void restart() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 400, error(400, e.toString()));
            }
        });
        server.start();
        Loopback.route(HOST, server.getAddress().getPort());
    }

    public List<Item> items() {
        synchronized (items) {
            return new ArrayList<>(items.values());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // Any value that starts with Bearer is accepted here, while the real Drive API answers 401
        // to a token it did not issue.
        if (auth == null || !auth.startsWith("Bearer ")) {
            send(exchange, 401, error(401, "Login Required"));
            return;
        }
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = body(exchange);
        Item sent = method.equals("POST") ? metadata(body) : null;
        if (sent != null && sent.parents != null && !items.keySet().containsAll(sent.parents)) {
            send(exchange, 404, error(404, "File not found: " + sent.parents));
        } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
            // All matches come back in one response, with no nextPageToken and every field of each
            // item, whatever pageSize or fields ask for; the real files.list pages its results and
            // returns only the requested fields.
            List<Item> found = new ArrayList<>();
            for (Item item : items()) {
                if (matches(item, query.get("q"))) found.add(item);
            }
            JsonObject list = new JsonObject();
            list.addProperty("kind", "drive#fileList");
            list.add("files", gson.toJsonTree(found));
            send(exchange, 200, list.toString());
        } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
            send(exchange, 200, gson.toJson(add(sent, null)));
        } else if (path.equals("/upload/drive/v3/files") && "resumable".equals(query.get("uploadType"))) {
            if (method.equals("POST")) {
                String uploadId = "upload-" + System.nanoTime();
                pendingUploads.put(uploadId, sent);
                exchange.getResponseHeaders().set("Location",
                        "https://" + HOST + "/upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
                send(exchange, 200, null);
            } else {
                // The whole PUT body completes the file here, with no partial 308 answers or
                // Content-Range handling, unlike Drive's resumable upload, which accepts the media
                // in chunks.
                Item item = pendingUploads.remove(query.get("upload_id"));
                if (item == null) {
                    send(exchange, 404, error(404, "No such upload"));
                } else {
                    send(exchange, 200, gson.toJson(add(item, body)));
                }
            }
        } else if (path.startsWith("/drive/v3/files/") && "media".equals(query.get("alt"))) {
            Item item = items.get(path.substring("/drive/v3/files/".length()));
            if (item == null) {
                send(exchange, 404, error(404, "File not found"));
            } else {
                sendMedia(exchange, item.content);
            }
        } else {
            send(exchange, 404, error(404, "Not found"));
        }
    }

    private synchronized Item add(Item item, byte[] content) {
        item.id = "drive-file-" + nextId++;
        if (item.mimeType == null) item.mimeType = "application/octet-stream";
        item.content = content;
        items.put(item.id, item);
        return item;
    }

    /** Only the clauses the app's queries use: field = 'text', field = true|false, 'id' in parents. */
    private static boolean matches(Item item, String q) {
        if (q == null) return true;
        for (String clause : q.split(" and ")) {
            Matcher m = CLAUSE.matcher(clause.trim());
            // Any other clause, such as contains, a date comparison or an or between clauses, is
            // refused with 400 here, though Drive's query language accepts them.
            if (!m.matches()) throw new IllegalArgumentException("Invalid Value: " + clause);
            boolean ok;
            if (m.group(1) != null) {
                ok = m.group(2).equals(m.group(1).equals("name") ? item.name
                        : m.group(1).equals("mimeType") ? item.mimeType : null);
            } else if (m.group(3) != null) {
                ok = m.group(3).equals("trashed") && item.trashed == Boolean.parseBoolean(m.group(4));
            } else {
                ok = item.parents != null && item.parents.contains(m.group(5));
            }
            if (!ok) return false;
        }
        return true;
    }

    private Item metadata(byte[] body) {
        return gson.fromJson(new String(body, StandardCharsets.UTF_8), Item.class);
    }

    /** Answers a Range request as the downloader sends it, with the part asked for. */
    private static void sendMedia(HttpExchange exchange, byte[] content) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = 0;
        int to = content.length - 1;
        if (range != null && range.startsWith("bytes=")) {
            String[] ends = range.substring(6).split("-");
            from = Integer.parseInt(ends[0]);
            if (ends.length > 1) to = (int) Math.min(to, Long.parseLong(ends[1]));
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + content.length);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(range == null ? 200 : 206, to - from + 1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content, from, to - from + 1);
        }
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String error(int code, String message) {
        return "{\"error\":{\"code\":" + code + ",\"message\":" + new Gson().toJson(message) + "}}";
    }

    private static byte[] body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
