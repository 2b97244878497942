// Stand-in for Meituan's Logan logger, which has no served artifact. w appends each record as a
// plain text line (time, type, thread, text) to one file a day, named yyyy-MM-dd, in the
// configured path; records are not encrypted. s uploads the file of one day with an HTTP POST
// to the given address, the other values as headers, on a thread of its own, and reports the
// HTTP status and answer (or -1 and null when there is no such file or no answer).
package com.dianping.logan;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logan {
    private static LoganConfig config;

    public static synchronized void init(LoganConfig loganConfig) {
        config = loganConfig;
        new File(config.path).mkdirs();
    }

    public static synchronized void w(String log, int type) {
        if (config == null) {
            return;
        }
        long now = System.currentTimeMillis();
        File file = new File(config.path, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now)));
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(now + "\t" + type + "\t" + Thread.currentThread().getName() + "\t" + log + "\n");
        } catch (IOException e) {
            Log.w("Logan", "cannot write " + file, e);
        }
    }

    public static void s(String url, String date, String appId, String unionId, String deviceId, String buildVersion,
                         String appVersion, SendLogCallback callback) {
        File file;
        synchronized (Logan.class) {
            file = config == null ? null : new File(config.path, date);
        }
        new Thread(() -> {
            int code = -1;
            byte[] answer = null;
            if (file != null && file.isFile()) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/octet-stream");
                    connection.setRequestProperty("fileDate", date);
                    connection.setRequestProperty("appId", appId);
                    connection.setRequestProperty("unionId", unionId);
                    connection.setRequestProperty("deviceId", deviceId);
                    connection.setRequestProperty("buildVersion", buildVersion);
                    connection.setRequestProperty("appVersion", appVersion);
                    byte[] body;
                    synchronized (Logan.class) {
                        body = Files.readAllBytes(file.toPath());
                    }
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                    code = connection.getResponseCode();
                    InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                    if (in != null) {
                        try (InputStream stream = in) {
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            byte[] buffer = new byte[8192];
                            for (int n; (n = stream.read(buffer)) > 0; ) {
                                bytes.write(buffer, 0, n);
                            }
                            answer = bytes.toByteArray();
                        }
                    }
                    connection.disconnect();
                } catch (IOException e) {
                    Log.w("Logan", "upload to " + url + " failed", e);
                }
            }
            if (callback != null) {
                callback.onLogSendCompleted(code, answer);
            }
        }, "logan-upload").start();
    }
}
