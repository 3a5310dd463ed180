// Stand-in for the app's servers, which can't be had here: the config server, the EPG server and
// the channels' HLS streams and logos. Plain JDK; every answer is computed from the files in
// stubs/data (config.json, guide.tsv, stand-in.properties, segment.ts).
// Run on its own: java stubs/src/standin/StandInServer.java [port]   (prints its base URL)
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StandInServer {
    private static final Pattern RELATIVE_URL =
            Pattern.compile("\"(app_logo|logo|url|service_url)\"(\\s*:\\s*)\"/([^\"]*)\"");
    private static final Pattern TENANT = Pattern.compile("\"epg_tenantid\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern DVR = Pattern.compile(
            "\"id\"\\s*:\\s*\"([^\"]+)\".*?\"dvrduration\"\\s*:\\s*\"(\\d+)\"", Pattern.DOTALL);

    private final Path data;
    private final String configJson;
    private final HttpServer server;
    private final Properties settings = new Properties();
    /** The daily schedule of each guide channel, in file order. */
    private final Map<String, List<String[]>> guide = new LinkedHashMap<>();
    /** Each request as "METHOD path?query | User-Agent", oldest first. */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(Path data, int port) throws IOException {
        this.data = data;
        configJson = Files.readString(data.resolve("config.json"));
        try (Reader reader = Files.newBufferedReader(data.resolve("stand-in.properties"))) {
            settings.load(reader);
        }
        for (String line : Files.readAllLines(data.resolve("guide.tsv"))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] row = line.split("\t");
            guide.computeIfAbsent(row[0], k -> new ArrayList<>()).add(row);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static StandInServer start(Path data, int port) throws IOException {
        StandInServer standIn = new StandInServer(data, port);
        standIn.server.start();
        return standIn;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer standIn = start(Path.of(System.getProperty("standin.data", "stubs/data")), port);
        System.out.println(standIn.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query)
                + " | " + exchange.getRequestHeaders().getFirst("User-Agent"));
        Map<String, String> params = params(query);
        try (exchange) {
            if (path.equals("/rensavia/rensavia-android.json")) {
                send(exchange, 200, "application/json", config().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/Epg/GetChannelEpg") || path.equals("/Epg/GetAllChannelsCurrentShow")) {
                if (!tenant().equals(params.get("key"))) {
                    send(exchange, 403, "text/plain", "unknown key".getBytes(StandardCharsets.UTF_8));
                } else if (path.equals("/Epg/GetChannelEpg")) {
                    sendJson(exchange, channelEpg(params.get("channelId"), LocalDate.parse(params.get("date"))));
                } else {
                    sendJson(exchange, currentShows(offset(params.get("timeZone"))));
                }
            } else if (path.matches("/hls/[^/]+/.*")) {
                hls(exchange, path.split("/")[2], path.substring(path.lastIndexOf('/') + 1));
            } else if (path.matches("/logos/[^/]+\\.png")) {
                send(exchange, 200, "image/png", logo(path));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** config.json with every relative logo and stream url made absolute on this server. */
    private String config() {
        return RELATIVE_URL.matcher(configJson).replaceAll(m ->
                Matcher.quoteReplacement("\"" + m.group(1) + "\"" + m.group(2) + "\"" + baseUrl() + m.group(3) + "\""));
    }

    private String tenant() {
        Matcher m = TENANT.matcher(configJson);
        if (!m.find()) throw new IllegalStateException("config.json has no epg_tenantid");
        return m.group(1);
    }

    /** The channel's programmes of that date; none past the days the guide covers. */
    private List<Map<String, Object>> channelEpg(String channelId, LocalDate date) {
        List<Map<String, Object>> programmes = new ArrayList<>();
        long daysAhead = ChronoUnit.DAYS.between(LocalDate.now(), date);
        if (daysAhead > Long.parseLong(settings.getProperty("guide.days.ahead"))) return programmes;
        List<String[]> schedule = guide.getOrDefault(channelId, List.of());
        for (int i = 0; i < schedule.size(); i++) programmes.add(programme(schedule.get(i), date, i));
        return programmes;
    }

    /** For each guide channel, the programme running now at the given UTC offset. */
    private List<Map<String, Object>> currentShows(ZoneOffset offset) {
        List<Map<String, Object>> shows = new ArrayList<>();
        LocalTime now = LocalTime.now(offset);
        LocalDate today = LocalDate.now(offset);
        for (List<String[]> schedule : guide.values()) {
            for (int i = 0; i < schedule.size(); i++) {
                String[] row = schedule.get(i);
                if (!now.isBefore(LocalTime.parse(row[1])) && now.isBefore(LocalTime.parse(row[2]))) {
                    shows.add(programme(row, today, i));
                }
            }
        }
        return shows;
    }

    private Map<String, Object> programme(String[] row, LocalDate date, int index) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("channelId", row[0]);
        p.put("cmsId", row[0] + "-" + index);
        p.put("date", date.toString());
        p.put("description", row[4]);
        p.put("duration", (int) ChronoUnit.MINUTES.between(LocalTime.parse(row[1]), LocalTime.parse(row[2])));
        p.put("endHour", row[2]);
        p.put("epgId", row[0] + "-" + date + "-" + index);
        p.put("name", row[3]);
        p.put("parentId", row[0]);
        p.put("startHour", row[1]);
        p.put("url", "");
        p.put("statusCode", 200);
        return p;
    }

    /** "+03", "00" or "-05", as the app sends its time zone. */
    private static ZoneOffset offset(String timeZone) {
        return ZoneOffset.ofHours(Integer.parseInt(timeZone.replace("+", "")));
    }

    /** A live playlist spanning the channel's DVR window up to now; every segment is segment.ts. */
    private void hls(HttpExchange exchange, String channel, String file) throws IOException {
        if (!List.of(settings.getProperty("streams").split(",")).contains(channel)) {
            exchange.getResponseHeaders().add("X-ER-MESSAGE", "stream not available");
            send(exchange, 404, "text/plain", new byte[0]);
        } else if (file.equals("index.m3u8")) {
            int seconds = Integer.parseInt(settings.getProperty("segment.seconds"));
            long count = dvrSeconds(channel) / seconds;
            long first = Instant.now().getEpochSecond() / seconds - count;
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + seconds
                    + "\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n#EXT-X-DISCONTINUITY-SEQUENCE:" + first + "\n");
            for (long n = first; n < first + count; n++) {
                playlist.append("#EXT-X-DISCONTINUITY\n#EXTINF:").append(seconds).append(".0,\nseg").append(n).append(".ts\n");
            }
            send(exchange, 200, "application/vnd.apple.mpegurl", playlist.toString().getBytes(StandardCharsets.UTF_8));
        } else if (file.matches("seg\\d+\\.ts")) {
            send(exchange, 200, "video/mp2t", Files.readAllBytes(data.resolve("segment.ts")));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private long dvrSeconds(String channel) {
        Matcher m = DVR.matcher(configJson);
        while (m.find()) {
            if (m.group(1).equals(channel)) return Long.parseLong(m.group(2));
        }
        throw new IllegalArgumentException("no channel " + channel);
    }

    /** A solid square whose colour comes from the logo's name, so each channel's differs. */
    private static byte[] logo(String path) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor(Math.floorMod(path.hashCode(), 7) / 7f, 0.6f, 0.9f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void sendJson(HttpExchange exchange, List<Map<String, Object>> items) throws IOException {
        StringBuilder json = new StringBuilder("[");
        for (Map<String, Object> item : items) {
            if (json.length() > 1) json.append(',');
            json.append('{');
            boolean first = true;
            for (Map.Entry<String, Object> e : item.entrySet()) {
                if (!first) json.append(',');
                first = false;
                json.append('"').append(e.getKey()).append("\":");
                json.append(e.getValue() instanceof Number ? e.getValue().toString()
                        : "\"" + e.getValue().toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
            }
            json.append('}');
        }
        send(exchange, 200, "application/json", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
