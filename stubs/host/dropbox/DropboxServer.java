// Host stand-in for Dropbox's servers: the sign-in page that the browser shows (authorize), the
// OAuth2 token endpoint and the v2 API (users/get_current_account, files/list_folder, files/upload,
// files/download) on 127.0.0.1, keeping the uploaded files in memory. The api and content hosts
// are routed to it through Loopback; the account it reports is its own setting.
package dropbox;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import loopback.Loopback;

public final class DropboxServer {
    private static final String UID = "4711";
    private static final String ACCOUNT_ID = "dbid:AAC" + String.format("%032d", 4711);

    public String email = "ann@example.com";
    public String givenName = "Ann";
    public String surname = "Lee";
    /** basic, pro or business. */
    public String accountType = "basic";

    private final HttpServer server;
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> tokens = new HashSet<>();
    private int revisions;

    private static final class StoredFile {
        String path;
        byte[] bytes;
        Date modified;
        String rev;
    }

    private DropboxServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    /** Starts a server with no files and routes Dropbox's api and content hosts to it. */
    public static DropboxServer start() throws IOException {
        DropboxServer dropbox = new DropboxServer();
        Loopback.route("api.dropboxapi.com", dropbox.server.getAddress().getPort());
        Loopback.route("content.dropboxapi.com", dropbox.server.getAddress().getPort());
        return dropbox;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The sign-in page at the browser's url: the user allows the app, and the page sends the
     * browser to the app's db-<app key> address with an authorization code for the PKCE challenge.
     */
    public synchronized String authorize(String browserUrl) {
        Map<String, String> query = form(URI.create(browserUrl).getRawQuery());
        Map<String, String> pkce = form(query.get("extra_query_params"));
        String code = UUID.randomUUID().toString();
        codes.put(code, query.get("k") + " " + pkce.get("code_challenge"));
        return "db-" + query.get("k") + "://1/connect?oauth_token=oauth2code:&oauth_token_secret=" + code
                + "&uid=" + UID + "&state=" + encode(query.get("state"));
    }

    /** The bytes kept at a path, or null. */
    public synchronized byte[] file(String path) {
        StoredFile file = files.get(path.toLowerCase());
        return file == null ? null : file.bytes;
    }

    public synchronized Set<String> paths() {
        Set<String> paths = new HashSet<>();
        for (StoredFile file : files.values()) paths.add(file.path);
        return paths;
    }

    /** A token of this account, as a sign-in on an earlier start left it. */
    public synchronized String token() {
        String token = "sl." + UUID.randomUUID();
        tokens.add(token);
        return token;
    }

    /** Removes a file, as another device of the same account would. */
    public synchronized void remove(String path) {
        files.remove(path.toLowerCase());
    }

    /** Puts a file in, as another device of the same account would. */
    public synchronized void put(String path, byte[] bytes) {
        StoredFile file = new StoredFile();
        file.path = path;
        file.bytes = bytes;
        file.modified = new Date();
        file.rev = String.format("%09x", ++revisions);
        files.put(path.toLowerCase(), file);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (endpoint.equals("/oauth2/token")) {
            token(exchange, form(new String(body, StandardCharsets.UTF_8)));
            return;
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !tokens.contains(authorization.substring("Bearer ".length()))) {
            send(exchange, 401, error("invalid_access_token", "{\".tag\":\"invalid_access_token\"}"));
            return;
        }
        String argHeader = exchange.getRequestHeaders().getFirst("Dropbox-API-Arg");
        JsonObject arg = argHeader != null ? JsonParser.parseString(argHeader).getAsJsonObject()
                : body.length > 0 && body[0] == '{' ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        switch (endpoint) {
            case "/2/users/get_current_account":
                send(exchange, 200, account());
                break;
            case "/2/files/list_folder":
                listFolder(exchange, arg.get("path").getAsString());
                break;
            case "/2/files/upload":
                upload(exchange, arg.get("path").getAsString(), body);
                break;
            case "/2/files/download":
                download(exchange, arg.get("path").getAsString());
                break;
            default:
                send(exchange, 404, "Unknown API function: " + endpoint);
        }
    }

    private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        String issued = codes.remove(String.valueOf(form.get("code")));
        // Only the authorization_code grant is accepted, so the refresh_token issued below can
        // never be exchanged here, unlike Dropbox, which accepts grant_type=refresh_token. The
        // access tokens also never expire here, despite expires_in.
        if (!"authorization_code".equals(form.get("grant_type")) || issued == null
                || !issued.equals(form.get("client_id") + " " + challenge(form.get("code_verifier")))) {
            send(exchange, 400, "{\"error\":\"invalid_grant\",\"error_description\":\"code doesn't exist or has expired\"}");
            return;
        }
        send(exchange, 200, "{\"access_token\":\"" + token() + "\",\"token_type\":\"bearer\",\"expires_in\":14400,"
                + "\"refresh_token\":\"" + UUID.randomUUID() + "\",\"scope\":\"account_info.read files.content.read"
                + " files.content.write\",\"uid\":\"" + UID + "\",\"account_id\":\"" + ACCOUNT_ID + "\"}");
    }

    private String account() {
        JsonObject name = new JsonObject();
        name.addProperty("given_name", givenName);
        name.addProperty("surname", surname);
        name.addProperty("familiar_name", givenName);
        name.addProperty("display_name", givenName + " " + surname);
        name.addProperty("abbreviated_name", givenName.substring(0, 1) + surname.substring(0, 1));
        JsonObject account = new JsonObject();
        account.addProperty("account_id", ACCOUNT_ID);
        account.add("name", name);
        account.addProperty("email", email);
        account.addProperty("email_verified", true);
        account.addProperty("disabled", false);
        account.addProperty("locale", "en");
        account.addProperty("referral_link", "https://db.tt/" + UID);
        account.addProperty("is_paired", false);
        account.add("account_type", tag(accountType));
        JsonObject root = tag("user");
        root.addProperty("root_namespace_id", UID);
        root.addProperty("home_namespace_id", UID);
        account.add("root_info", root);
        return account.toString();
    }

    private void listFolder(HttpExchange exchange, String path) throws IOException {
        String folder = path.toLowerCase() + "/";
        StringBuilder entries = new StringBuilder();
        for (Map.Entry<String, StoredFile> entry : files.entrySet()) {
            // Only files directly inside the folder are listed, never folder entries, and has_more
            // is always false, with no list_folder/continue. Folders exist only as path prefixes,
            // so a folder with no direct files gives not_found, whereas Dropbox lists an existing
            // empty folder as empty.
            if (entry.getKey().startsWith(folder) && entry.getKey().indexOf('/', folder.length()) < 0) {
                entries.append(entries.length() > 0 ? "," : "").append(metadata(entry.getValue()));
            }
        }
        if (entries.length() == 0 && !path.isEmpty()) {
            send(exchange, 409, notFound());
            return;
        }
        send(exchange, 200, "{\"entries\":[" + entries + "],\"cursor\":\"" + encode(folder) + "\",\"has_more\":false}");
    }

    private void upload(HttpExchange exchange, String path, byte[] body) throws IOException {
        // An existing path always conflicts here, whatever mode or autorename the argument gives;
        // Dropbox replaces the file in overwrite mode and renames it with autorename.
        if (files.containsKey(path.toLowerCase())) {
            send(exchange, 409, error("path/conflict/file/", "{\".tag\":\"path\",\"reason\":{\".tag\":\"conflict\","
                    + "\"conflict\":{\".tag\":\"file\"}},\"upload_session_id\":\"" + UUID.randomUUID() + "\"}"));
            return;
        }
        put(path, body);
        send(exchange, 200, metadata(files.get(path.toLowerCase())));
    }

    private void download(HttpExchange exchange, String path) throws IOException {
        // Paths are matched by lower case only, so the id: and rev: forms that Dropbox also
        // accepts give not_found here.
        StoredFile file = files.get(path.toLowerCase());
        if (file == null) {
            send(exchange, 409, notFound());
            return;
        }
        exchange.getResponseHeaders().add("Dropbox-API-Result", metadata(file));
        exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, file.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file.bytes);
        }
    }

    private static String metadata(StoredFile file) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject metadata = tag("file");
        metadata.addProperty("name", file.path.substring(file.path.lastIndexOf('/') + 1));
        metadata.addProperty("id", "id:" + file.rev);
        // Both times are the server's, ignoring any client_modified the upload asked for, and no
        // content_hash is given, though Dropbox includes one for files.
        metadata.addProperty("client_modified", format.format(file.modified));
        metadata.addProperty("server_modified", format.format(file.modified));
        metadata.addProperty("rev", file.rev);
        metadata.addProperty("size", file.bytes.length);
        metadata.addProperty("path_lower", file.path.toLowerCase());
        metadata.addProperty("path_display", file.path);
        return metadata.toString();
    }

    private static String notFound() {
        return error("path/not_found/", "{\".tag\":\"path\",\"path\":{\".tag\":\"not_found\"}}");
    }

    private static String error(String summary, String error) {
        return "{\"error_summary\":\"" + summary + "\",\"error\":" + error + "}";
    }

    private static JsonObject tag(String tag) {
        JsonObject object = new JsonObject();
        object.addProperty(".tag", tag);
        return object;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", body.startsWith("{") ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String challenge(String verifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(verifier).getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null) return values;
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
