/*
 * Resolves host names over HTTP against a fixed DNS endpoint and caches the answers. On a miss,
 * resolve sends a synchronous GET through its own OkHttp client with a 5-second connect timeout.
 * It splits the text reply on ';' and stores the result as a new entry. Entries expire 90 seconds
 * after creation and are removed lazily when findCached reaches them. Failures and empty replies
 * return null and are not cached, so the next call asks the endpoint again.
 */
package im.valmeno.httpmanager.k;

import android.text.TextUtils;

import im.valmeno.httpmanager.CookieStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * http dns实现
 */
public class HttpDnsResolver {
    OkHttpClient client;
    ArrayList<CacheEntry> cache = new ArrayList<>();

    public HttpDnsResolver() {
        client = new OkHttpClient.Builder().cookieJar(new CookieStore())
                .connectTimeout(5, TimeUnit.SECONDS)
                .build();
    }


    private CacheEntry findCached(String host) {
        // Scanning from the end finds the newest entry first, and removing index i leaves the
        // lower indices still to be visited unchanged.
        for (int i = cache.size() - 1; i >= 0; i--) {
            CacheEntry entry = cache.get(i);
            if (entry.host.equalsIgnoreCase(host)) {
                if (entry.isExpired()) {
                    cache.remove(i);
                } else {
                    return entry;
                }
            }
        }
        return null;
    }

    public String[] resolve(String host) {
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        CacheEntry cacheEntry = findCached(host);
        if (cacheEntry != null) {
            return cacheEntry.ips;
        }
        String url = "http://119.29.29.29/d?dn=" + String.format("%s", host);
        Request request = new Request.Builder().url(url)
                .build();
        try {
            Response response = client.newCall(request).execute();
            String ip = response.body().string();
            if (TextUtils.isEmpty(ip)) {
                return null;
            }
            cacheEntry = new CacheEntry(host, ip);
            cache.add(cacheEntry);
            return cacheEntry.ips;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    class CacheEntry {
        String host;
        long ttl = 90000;
        String[] ips;
        final long timestamp;

        public CacheEntry(String host,String ips) {
            this.host = host;
            // A reply "a;b" gives the two entries "a" and "b".
            this.ips = ips.split(";");
            this.timestamp = System.currentTimeMillis();
        }

        /**
         * Expired once more than ttl milliseconds have passed: an entry created at 1000 is still
         * valid at 91000 and expired at 91001.
         */
        public boolean isExpired() {
            return timestamp + ttl < System.currentTimeMillis();
        }
    }
}
