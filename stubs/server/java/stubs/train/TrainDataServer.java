/*
 * Stand-in for the train-data service (the real one is not reachable here) that the app's
 * com.taldavio.gaojing.api.TrainInterface calls. A local HTTP server (JDK httpserver + Gson) that
 * answers from its own small timetable, train-timetable.json (classpath, or
 * stubs/server/resources/ under the working directory):
 *   GET /train/ticket?appkey=&type=&start=&end=&date=   ticket legs between two stations
 *       (type 0: start and end are cities, a station name standing for its city; type 1: stations,
 *       a name that is no station standing for its city)
 *   GET /train/line?appkey=&trainno=&date=               the stops of a train number
 * Answers {"status":0,"msg":"ok","result":{...}}; errors {"status":code,"msg":message,"result":""}:
 * 101 missing app key, 201/202 missing start/end or train number, 203 no such route or train,
 * 204 bad date. Point the app at it with -Dgaojing.train.url=<url()>.
 */
package stubs.train;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrainDataServer {
    /** Seat classes of high-speed trains (G, D, C) and of the others (K, T, Z). */
    private static final String[] HIGH_SPEED_SEATS = {"ed", "yd", "sw", "wz"};
    private static final String[] OTHER_SEATS = {"yz", "yw1", "rw1", "wz"};
    private static final String[] ALL_SEATS = {"ed", "yd", "sw", "wz", "yz", "yw1", "rw1"};

    private final HttpServer server;
    private final JsonObject fares;
    private final Map<String, String> cityOf = new HashMap<>();
    private final List<Train> trains = new ArrayList<>();

    private static class Stop {
        String station;
        String arrival;
        String departure;
        int km;
        /** Minutes from midnight of the first day. */
        int arrivalMinutes;
        int departureMinutes;
    }

    private static class Train {
        String trainno;
        String type;
        JsonObject seats;
        List<Stop> stops = new ArrayList<>();
    }

    private TrainDataServer(int port) throws IOException {
        JsonObject data;
        try (Reader reader = new InputStreamReader(openTimetable(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        fares = data.getAsJsonObject("fares");
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("stations").entrySet()) {
            cityOf.put(e.getKey(), e.getValue().getAsString());
        }
        for (JsonElement element : data.getAsJsonArray("trains")) {
            trains.add(readTrain(element.getAsJsonObject()));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/train/ticket", exchange -> answer(exchange, ticket(query(exchange))));
        server.createContext("/train/line", exchange -> answer(exchange, line(query(exchange))));
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1:port (0 takes a free port). */
    public static TrainDataServer start(int port) {
        try {
            return new TrainDataServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("train-data stand-in did not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to put into the system property gaojing.train.url. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/train";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        TrainDataServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("train-data stand-in: " + server.url() + "  (-Dgaojing.train.url=" + server.url() + ")");
    }

    private static InputStream openTimetable() throws IOException {
        InputStream in = TrainDataServer.class.getResourceAsStream("/train-timetable.json");
        return in != null ? in : Files.newInputStream(Paths.get("stubs/server/resources/train-timetable.json"));
    }

    private static Train readTrain(JsonObject json) {
        Train train = new Train();
        train.trainno = json.get("trainno").getAsString();
        train.type = json.get("type").getAsString();
        train.seats = json.getAsJsonObject("seats");
        int last = -1;
        int day = 0;
        for (JsonElement element : json.getAsJsonArray("stops")) {
            JsonArray a = element.getAsJsonArray();
            Stop stop = new Stop();
            stop.station = a.get(0).getAsString();
            stop.arrival = a.get(1).isJsonNull() ? null : a.get(1).getAsString();
            stop.departure = a.get(2).isJsonNull() ? null : a.get(2).getAsString();
            stop.km = a.get(3).getAsInt();
            // A time earlier than the previous one means the train has run past midnight.
            String[] times = {stop.arrival, stop.departure};
            int[] minutes = new int[2];
            for (int i = 0; i < 2; i++) {
                if (times[i] == null) continue;
                int m = Integer.parseInt(times[i].substring(0, 2)) * 60 + Integer.parseInt(times[i].substring(3));
                if (m + day * 1440 < last) day++;
                last = minutes[i] = m + day * 1440;
            }
            stop.arrivalMinutes = minutes[0];
            stop.departureMinutes = minutes[1];
            if (stop.arrival == null) stop.arrivalMinutes = stop.departureMinutes;
            if (stop.departure == null) stop.departureMinutes = stop.arrivalMinutes;
            train.stops.add(stop);
        }
        return train;
    }

    private Object ticket(Map<String, String> q) {
        String start = q.getOrDefault("start", "");
        String end = q.getOrDefault("end", "");
        String date = q.getOrDefault("date", "");
        if (q.getOrDefault("appkey", "").isEmpty()) return error(101, "APPKEY为空或不存在");
        if (start.isEmpty()) return error(201, "始发站为空");
        if (end.isEmpty()) return error(202, "到达站为空");
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) return error(204, "日期不正确");
        boolean byStation = "1".equals(q.get("type"));
        List<Map<String, String>> content = new ArrayList<>();
        for (Train train : trains) {
            int from = -1;
            for (int i = 0; i < train.stops.size(); i++) {
                String station = train.stops.get(i).station;
                if (from < 0 && i < train.stops.size() - 1 && matches(station, start, byStation)) {
                    from = i;
                } else if (from >= 0 && matches(station, end, byStation)) {
                    content.add(leg(train, train.stops.get(from), train.stops.get(i)));
                    break;
                }
            }
        }
        if (content.isEmpty()) return error(203, "没有信息");
        content.sort((a, b) -> a.get("departuretime").compareTo(b.get("departuretime")));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("start", start);
        result.put("end", end);
        result.put("date", date);
        result.put("content", content);
        return ok(result);
    }

    /**
     * Whether a stop answers the name asked for: by city the stop's city equals the name's city (a
     * station name standing for its city); by station the name itself, or its city when the name is
     * no station.
     */
    private boolean matches(String station, String name, boolean byStation) {
        if (byStation && cityOf.containsKey(name)) return station.equals(name);
        String city = cityOf.getOrDefault(name, name);
        return city.equals(cityOf.get(station));
    }

    private Map<String, String> leg(Train train, Stop from, Stop to) {
        Map<String, String> leg = new LinkedHashMap<>();
        leg.put("trainno", train.trainno);
        leg.put("type", train.type);
        leg.put("station", from.station);
        leg.put("endstation", to.station);
        leg.put("departuretime", from.departure);
        leg.put("arrivaltime", to.arrival);
        leg.put("departstation", train.stops.get(0).station);
        leg.put("terminalstation", train.stops.get(train.stops.size() - 1).station);
        leg.put("costtime", duration(to.arrivalMinutes - from.departureMinutes));
        leg.put("distance", String.valueOf(to.km - from.km));
        JsonObject rates = fares.getAsJsonObject(train.type);
        List<String> sold = List.of("G".equals(train.type) || "D".equals(train.type) || "C".equals(train.type)
                ? HIGH_SPEED_SEATS : OTHER_SEATS);
        for (String seat : ALL_SEATS) {
            boolean sells = sold.contains(seat) && train.seats.has(seat);
            leg.put("num" + seat, sells ? train.seats.get(seat).getAsString() : "-");
            leg.put("price" + seat, sells ? price(rates.get(seat).getAsDouble() * (to.km - from.km)) : "-");
        }
        return leg;
    }

    private Object line(Map<String, String> q) {
        String trainno = q.getOrDefault("trainno", "").trim();
        String date = q.getOrDefault("date", "");
        if (q.getOrDefault("appkey", "").isEmpty()) return error(101, "APPKEY为空或不存在");
        if (trainno.isEmpty()) return error(201, "车次为空");
        if (!date.isEmpty() && !date.matches("\\d{4}-\\d{2}-\\d{2}")) return error(204, "日期不正确");
        for (Train train : trains) {
            if (!train.trainno.equalsIgnoreCase(trainno)) continue;
            List<Map<String, Object>> list = new ArrayList<>();
            int start = train.stops.get(0).departureMinutes;
            for (int i = 0; i < train.stops.size(); i++) {
                Stop stop = train.stops.get(i);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("sequenceno", i + 1);
                item.put("station", stop.station);
                item.put("arrivaltime", stop.arrival == null ? "----" : stop.arrival);
                item.put("departuretime", stop.departure == null ? "----" : stop.departure);
                item.put("stoptime", String.valueOf(stop.departureMinutes - stop.arrivalMinutes));
                item.put("costtimetxt", duration(stop.arrivalMinutes - start));
                item.put("distance", stop.km);
                item.put("day", stop.arrivalMinutes / 1440 + 1);
                list.add(item);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("trainno", train.trainno);
            result.put("type", train.type);
            result.put("startstation", train.stops.get(0).station);
            result.put("endstation", train.stops.get(train.stops.size() - 1).station);
            result.put("date", date);
            result.put("list", list);
            return ok(result);
        }
        return error(203, "没有信息");
    }

    private static String duration(int minutes) {
        return minutes >= 60 ? minutes / 60 + "小时" + minutes % 60 + "分" : minutes + "分";
    }

    /** Fare rounded to half a yuan, as "553.5". */
    private static String price(double yuan) {
        return String.valueOf(Math.round(yuan * 2) / 2.0);
    }

    private static Map<String, Object> ok(Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", 0);
        answer.put("msg", "ok");
        answer.put("result", result);
        return answer;
    }

    private static Map<String, Object> error(int status, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("msg", msg);
        answer.put("result", "");
        return answer;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void answer(HttpExchange exchange, Object body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
