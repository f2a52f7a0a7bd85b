package com.taldavio.gaojing.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Train-data service calls (ticket query between two stations, stop list of a train number).
 * The service answers JSON {"status":0,"msg":"ok","result":{...}}; a non-zero status is an error
 * whose msg is handed to onError. The base URL is the system property gaojing.train.url, by
 * default the real service. Listener methods run on the main thread.
 */
public class TrainInterface {
    private static final String DEFAULT_URL = "https://api.jisuapi.com/train";
    /**
     * Threads are made as needed and idle ones reused. They are daemons, so they never keep the
     * process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "train-data");
        thread.setDaemon(true);
        return thread;
    });

    public interface Listener {
        /** The whole answer (JSON) of a successful call. */
        void onSucceed(String data);

        /** The service's status code (or the HTTP code, -1 without answer) and its message. */
        void onError(int code, String data);

        /** Called after onSucceed or onError. */
        void onComplete();
    }

    /**
     * Tickets left between start and end on date (yyyy-MM-dd); type 0 takes start and end as
     * cities, type 1 as stations.
     */
    public static void tickets(int type, String appKey, String start, String end, String date, Listener listener) {
        request("/ticket", listener, "appkey", appKey, "type", String.valueOf(type),
                "start", start, "end", end, "date", date);
    }

    /**
     * The stops of a train number on date (yyyy-MM-dd).
     */
    public static void trainNumberInquiry(String appKey, String trainNumber, String date, Listener listener) {
        request("/line", listener, "appkey", appKey, "trainno", trainNumber, "date", date);
    }

    private static void request(String path, Listener listener, String... params) {
        // Bound to the main looper, so listener calls reach the main thread whatever thread
        // request is called from.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            int code;
            String data;
            try {
                // The property is read on every call, so a change applies to the next request.
                StringBuilder url = new StringBuilder(System.getProperty("gaojing.train.url", DEFAULT_URL)).append(path);
                // params are name/value pairs. A null value is sent as empty. An odd count throws
                // inside the try and ends in onError(-1, ...).
                for (int i = 0; i < params.length; i += 2) {
                    url.append(i == 0 ? '?' : '&').append(params[i]).append('=')
                            .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                // Timeouts in milliseconds: 10 s to connect, 15 s for each read.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(15000);
                int httpCode = connection.getResponseCode();
                // For codes of 400 and above, getInputStream throws, so the error stream is read
                // instead. That stream can be null, hence the "" fallback.
                InputStream in = httpCode < 400 ? connection.getInputStream() : connection.getErrorStream();
                String body = in == null ? "" : read(in);
                connection.disconnect();
                // Every code other than 200, including other 2xx and 3xx, is reported as an error
                // with "HTTP <code>", and the body is dropped.
                if (httpCode != HttpURLConnection.HTTP_OK) {
                    code = httpCode;
                    data = "HTTP " + httpCode;
                } else {
                    JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                    // An answer without status counts as -1. A body that is not a JSON object
                    // throws and also ends as -1.
                    code = json.has("status") ? json.get("status").getAsInt() : -1;
                    // On success the whole body is passed on, not just result.
                    data = code == 0 ? body : (json.has("msg") ? json.get("msg").getAsString() : body);
                }
            } catch (Exception e) {
                code = -1;
                // Some exceptions carry no message, so their toString is used instead.
                data = e.getMessage() == null ? e.toString() : e.getMessage();
            }
            final int resultCode = code;
            final String result = data;
            main.post(() -> {
                if (resultCode == 0) {
                    listener.onSucceed(result);
                } else {
                    listener.onError(resultCode, result);
                }
                listener.onComplete();
            });
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        // Decoded as UTF-8 whatever charset the response declares.
        return out.toString("UTF-8");
    }
}
