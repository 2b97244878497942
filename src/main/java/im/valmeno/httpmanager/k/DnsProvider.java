/*
 * OkHttp Dns that resolves hosts through HttpDnsResolver and falls back to the system resolver.
 * One shared instance, and with it one resolver and its cache, is created on the first getInstance
 * call.
 */
package im.valmeno.httpmanager.k;

import android.text.TextUtils;
import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

/**
 * http dns 实现
 */

public class DnsProvider implements Dns {
    private static DnsProvider instance;
    private HttpDnsResolver resolver;

    private DnsProvider() {
        resolver = new HttpDnsResolver();
    }

    public static DnsProvider getInstance() {
        if (instance == null)
            instance = new DnsProvider();
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {

        try {
            String[] ipAddresses = resolver.resolve(hostname);
            if (ipAddresses != null) {
                List<InetAddress> inetAddresses = new ArrayList<>();
                for (String ip : ipAddresses) {
                    // Empty entries are skipped. If every entry is empty, an empty list is
                    // returned rather than falling back to the system lookup.
                    if (!TextUtils.isEmpty(ip))
                        inetAddresses.addAll(Arrays.asList(InetAddress.getAllByName(ip)));
                }
                Log.e("OkHttpDns", "inetAddresses:"+inetAddresses);
                return inetAddresses;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the resolver returns null or any step throws, including for a bad address
        // string.
        return Dns.SYSTEM.lookup(hostname);
    }
}
