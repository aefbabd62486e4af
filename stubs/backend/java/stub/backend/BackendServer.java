/*
 * Serves every HTTP request on loopback from a cached thread pool, routing in handle by path, or
 * for matchinfo, images, player thumbnails and hls by path prefix. The JSON files are read again
 * on every request, so edits to the data apply without a restart. A NumberFormatException becomes
 * a 400 reply, a missing data file a 404 and any other failure a 500. Each token the token
 * endpoints issue is kept in a shared concurrent set, and an HLS request carrying a token passes
 * only if this same running instance issued it. Stream and image names are accepted only when some
 * data file mentions them.
 */
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Stands in for the app's servers: remote config, the live-TV feed and its stream-token endpoints, the
 * YouTube watch page, the live-score API (ApiCall), the match-info, prediction and point-table JSON,
 * images and HLS streams. Answers are built per request from the JSON in the data folder (setting
 * crickettv.backend.data, default stubs/backend/data); "{B}" there stands for this server's base URL.
 */
@SuppressWarnings("unchecked")
public class BackendServer {
    static final String ABC = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    final HttpServer server;
    final ExecutorService pool = Executors.newCachedThreadPool();
    final Path data = Paths.get(System.getProperty("crickettv.backend.data", "stubs/backend/data"));
    final Set<String> tokens = ConcurrentHashMap.newKeySet();
    final SecureRandom random = new SecureRandom();

    BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", x -> {
            try {
                handle(x);
            } catch (NumberFormatException e) {
                send(x, 400, "text/plain", e.toString());
            } catch (NoSuchFileException e) {
                send(x, 404, "text/plain", "no data " + e.getMessage());
            } catch (Exception e) {
                send(x, 500, "text/plain", e.toString());
            }
        });
        server.setExecutor(pool);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Port from the first argument, else the setting crickettv.backend.port (default 8080). */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("crickettv.backend.port", 8080)).baseUrl());
    }

    void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), b = baseUrl(), json = "application/json; charset=utf-8";
        Map<String, String> q = form(x.getRequestURI().getRawQuery());
        String name = path.substring(path.lastIndexOf('/') + 1);
        Object out;
        switch (path.startsWith("/matchinfo/") ? "/matchinfo/" : path.startsWith("/images/") || path.startsWith("/players/thumb/") ? "/images/" : path.startsWith("/hls/") ? "/hls/" : path) {
            case "/config": {
                Map<String, Object> c = map(read("config.json"));
                String feed = Base64.getEncoder().encodeToString(((String) c.remove("live_tv")).getBytes(StandardCharsets.UTF_8));
                int n = feed.length() / 3;
                c.put("live_tv1", feed.substring(0, n));
                c.put("live_tv2", feed.substring(n, 2 * n));
                c.put("live_tv3", feed.substring(2 * n));
                out = c;
                break;
            }
            case "/feed": {
                Map<String, Object> f = map(read("feed.json"));
                links(f, "size", "link", list(f.remove("channels")));
                links(f, "tempsize", "tlink", list(f.remove("tchannels")));
                f.put("adkey", b64(b64((String) f.get("adkey"))));
                out = f;
                break;
            }
            case "/token/2": // the app trims the answer and deletes the characters at length-34, -43, -52, -59
                send(x, 200, "text/plain", token(59, 52, 43, 34));
                return;
            case "/token/7": { // POST data=<the feed's swfdata>; the app strips "?wmsAuthSign=" and five characters
                String sent = form(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("data");
                if (!x.getRequestMethod().equals("POST") || !map(read("feed.json")).get("swfdata").equals(sent)) {
                    send(x, 403, "text/plain", "bad data");
                } else {
                    send(x, 200, "text/plain", "?wmsAuthSign=" + token(59, 47, 35, 23, 11));
                }
                return;
            }
            case "/token/10":
                send(x, 200, "text/plain", token());
                return;
            case "/watch": {
                Map<String, Object> v = map(map(read("videos.json")).get(q.get("v")));
                if (v == null) {
                    send(x, 404, "text/plain", "no video");
                } else {
                    send(x, 200, "text/html; charset=utf-8", "<html><head><title>" + v.get("title") + "</title></head><body><h1>" + v.get("title")
                            + "</h1><script>var ytInitialPlayerResponse = {\"streamingData\":{\"hlsManifestUrl\":\"" + v.get("stream") + "\"}};</script></body></html>");
                }
                return;
            }
            case "/hls/": {
                String t = q.getOrDefault("token", q.get("wmsAuthSign")), stream = name.replaceAll("\\.m3u8$", "");
                if (!name.endsWith(".m3u8") || !named("/hls/([\\w-]+)\\.m3u8").contains(stream)) {
                    send(x, 404, "text/plain", "no stream");
                } else if (t != null && !tokens.contains(t)) {
                    send(x, 403, "text/plain", "bad token");
                } else {
                    send(x, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:6.0,\n"
                            + stream + "-0.ts\n#EXTINF:6.0,\n" + stream + "-1.ts\n#EXT-X-ENDLIST\n");
                }
                return;
            }
            case "/images/": { // a PNG for each image name the data holds, drawn as three bands of a colour taken from the name
                if (!named("([\\w.-]+\\.png)\"").contains(name)) {
                    send(x, 404, "text/plain", "no image");
                    return;
                }
                BufferedImage img = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
                for (int i = 0; i < 24 * 24; i++) {
                    img.setRGB(i % 24, i / 24, i / 24 / 8 == 1 ? 0xffffff : name.hashCode() & 0xffffff);
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(img, "png", png);
                send(x, 200, "image/png", png.toByteArray());
                return;
            }
            case "/predictions":
                out = Map.of("details", read("predictions.json"));
                break;
            case "/matchinfo/": {
                List<Object> d = new ArrayList<>();
                for (Object m : list(read("predictions.json"))) {
                    if (map(m).get("matchID").equals(name)) {
                        d.add(m);
                    }
                }
                if (d.isEmpty()) {
                    send(x, 404, json, "{\"details\":[]}");
                    return;
                }
                out = Map.of("details", d);
                break;
            }
            case "/pointtable": { // ranked by points, then net run rate
                List<Object> rows = list(read("pointtable.json"));
                rows.sort(Comparator.comparingDouble((Object r) -> -Double.parseDouble((String) map(r).get("pts")))
                        .thenComparingDouble(r -> -Double.parseDouble((String) map(r).get("nrr"))));
                out = Map.of("data", rows);
                break;
            }
            case "/api/livematches": { // every match, priority first; a match without "jsondata" is not live
                List<Map<String, Object>> all = new ArrayList<>();
                for (Object o : list(read("matches.json"))) {
                    Map<String, Object> m = map(o), r = new LinkedHashMap<>(m);
                    r.remove("Playerslist");
                    r.put("MatchDate", LocalDate.now().plusDays(((Number) r.remove("MatchDay")).longValue()).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
                    r.put("isfinished", ((String) m.get("Result")).isBlank() ? 0 : 1);
                    r.put("jsondata", wrap("jsondata", m));
                    r.put("jsonruns", wrap("jsonruns", m));
                    all.add(r);
                }
                all.sort(Comparator.comparingLong(r -> -((Number) r.get("ispriority")).longValue()));
                out = all;
                break;
            }
            case "/api/results": { // finished matches, numbers start..end (from 1)
                List<Object> all = new ArrayList<>();
                for (Object o : list(read("matches.json"))) {
                    Map<String, Object> m = map(o), r = new LinkedHashMap<>();
                    if (!((String) m.get("Result")).isBlank()) {
                        for (String k : "MatchId Matchtime MatchType:Matchtype Result TeamA TeamAImage TeamB TeamBImage Title venue:Venue ImgeURL:ImageUrl".split(" ")) {
                            String[] p = (k + ":" + k).split(":");
                            r.put(p[1], m.get(p[0]));
                        }
                        all.add(r);
                    }
                }
                int from = Math.min(Math.max(Integer.parseInt(q.getOrDefault("start", "1")) - 1, 0), all.size());
                List<Object> page = all.subList(from, Math.max(from, Math.min(Integer.parseInt(q.getOrDefault("end", "10")), all.size())));
                out = Map.of("AllMatch", page, "msg", page.isEmpty() ? "No more matches" : "Success", "success", true);
                break;
            }
            case "/api/liveline": {
                Map<String, Object> m = match(q.get("MatchId"));
                out = m == null || m.get("jsondata") == null ? List.of() : List.of(Map.of("jsondata", wrap("jsondata", m), "jsonruns", wrap("jsonruns", m)));
                break;
            }
            case "/api/scorecard": { // one row per batter; seqno counts within the innings, no dismissal means not out
                Map<String, Object> m = match(q.get("MatchId"));
                List<Object> rows = new ArrayList<>();
                for (Object g : m == null || m.get("Playerslist") == null ? List.of() : list(m.get("Playerslist"))) {
                    int seq = 0;
                    for (Object o : list(map(g).get("batters"))) {
                        List<Object> p = list(o);
                        Map<String, Object> r = new LinkedHashMap<>(map(g));
                        r.remove("batters");
                        String[] keys = {"PlayerName", "PlayerImage", "Runs", "Balls", "four", "six", "outby"};
                        for (int i = 0; i < keys.length; i++) {
                            r.put(keys[i], p.get(i));
                        }
                        r.put("isnotout", ((String) r.get("outby")).isBlank() ? 1 : 0);
                        r.put("seqno", ++seq);
                        rows.add(r);
                    }
                }
                out = Map.of("Playerslist", rows, "msg", m == null ? "No such match" : "Success", "success", m != null);
                break;
            }
            default:
                send(x, 404, "text/plain", "not found");
                return;
        }
        send(x, 200, json, json(out));
    }

    /** A fresh random token, remembered for the HLS check, with a filler character at each of the given distances from the answer's end. */
    String token(int... fromEnd) {
        StringBuilder t = new StringBuilder();
        for (int i = 0; i < 64; i++) {
            t.append(ABC.charAt(random.nextInt(ABC.length())));
        }
        tokens.add(t.toString());
        int length = t.length() + fromEnd.length;
        for (int d : fromEnd) {
            t.insert(length - d, ABC.charAt(random.nextInt(ABC.length())));
        }
        return t.toString();
    }

    void links(Map<String, Object> feed, String size, String link, List<Object> entries) {
        feed.put(size, String.valueOf(entries.size()));
        for (int i = 0; i < entries.size(); i++) {
            feed.put(link + (i + 1), entries.get(i));
        }
    }

    Map<String, Object> match(String id) throws IOException {
        for (Object m : list(read("matches.json"))) {
            if (String.valueOf(map(m).get("MatchId")).equals(id)) {
                return map(m);
            }
        }
        return null;
    }

    /** The app's string form of a nested object: {"key":{...}} as JSON text, or "" when absent. */
    static String wrap(String key, Map<String, Object> m) {
        return m.get(key) == null ? "" : json(Map.of(key, m.get(key)));
    }

    /** Names the data files hold (group 1 of the pattern). */
    Set<String> named(String pattern) throws IOException {
        Set<String> names = new HashSet<>();
        try (var files = Files.list(data)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Matcher m = Pattern.compile(pattern).matcher(Files.readString(p));
                while (m.find()) {
                    names.add(m.group(1));
                }
            }
        }
        return names;
    }

    Object read(String file) throws IOException {
        return new Json(Files.readString(data.resolve(file)).replace("{B}", baseUrl())).value();
    }

    static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            String[] p = kv.split("=", 2);
            m.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return m;
    }

    static void send(HttpExchange x, int code, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        x.getResponseBody().write(bytes);
        x.close();
    }

    static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    static List<Object> list(Object o) {
        return (List<Object>) o;
    }

    static String json(Object o) {
        if (o instanceof Map || o instanceof List) {
            boolean isMap = o instanceof Map;
            StringJoiner j = new StringJoiner(",", isMap ? "{" : "[", isMap ? "}" : "]");
            for (Object e : isMap ? map(o).entrySet() : list(o)) {
                j.add(isMap ? json(((Map.Entry<?, ?>) e).getKey()) + ":" + json(((Map.Entry<?, ?>) e).getValue()) : json(e));
            }
            return j.toString();
        }
        if (!(o instanceof String)) {
            return String.valueOf(o);
        }
        StringBuilder s = new StringBuilder("\"");
        for (char c : ((String) o).toCharArray()) {
            s.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return s.append('"').toString();
    }

    /** Reads JSON into LinkedHashMap, ArrayList, String, Long, Double, Boolean and null. */
    static class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            space();
            char c = s.charAt(i);
            if (c == '{' || c == '[') {
                Map<String, Object> m = new LinkedHashMap<>();
                List<Object> l = new ArrayList<>();
                i++;
                space();
                if (s.charAt(i) == (c == '{' ? '}' : ']')) {
                    i++;
                } else {
                    do {
                        if (c == '{') {
                            space();
                            String k = string();
                            space();
                            i++;
                            m.put(k, value());
                        } else {
                            l.add(value());
                        }
                        space();
                    } while (s.charAt(i++) == ',');
                }
                return c == '{' ? m : l;
            }
            if (c == '"') {
                return string();
            }
            int start = i;
            while (i < s.length() && ",]} \t\r\n".indexOf(s.charAt(i)) < 0) {
                i++;
            }
            String t = s.substring(start, i);
            return t.equals("null") ? null : t.equals("true") || t.equals("false") ? (Object) Boolean.valueOf(t)
                    : t.matches("-?\\d+") ? (Object) Long.valueOf(t) : Double.valueOf(t);
        }

        String string() {
            StringBuilder b = new StringBuilder();
            i++;
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c == '\\') {
                    c = s.charAt(i++);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(s.substring(i, i + 4), 16);
                        i += 4;
                    } else {
                        c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c;
                    }
                }
                b.append(c);
            }
            return b.toString();
        }

        void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }
    }
}
