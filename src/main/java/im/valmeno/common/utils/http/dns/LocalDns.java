/*
 * Resolves hostnames from a fixed list of regex-to-address entries, as an OkHttp DNS
 * implementation. Every matching entry adds its address in list order. If nothing matches, an
 * empty list comes back.
 */
package im.valmeno.common.utils.http.dns;

import im.valmeno.common.utils.LogUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class LocalDns implements Dns {

  List<LocalDnsEntry> hosts;

  public LocalDns(List<LocalDnsEntry> hosts) {
    this.hosts = hosts;
  }

  @Override
  public List<InetAddress> lookup(String hostname) throws UnknownHostException {
    List<InetAddress> result = new ArrayList<>();
    try {
      for (LocalDnsEntry entry : hosts) {
        // String.matches requires the whole hostname to match the pattern.
        if (hostname.matches(entry.hostRegex)) {
          LogUtils.logFormat("Find local dns,hostRegex:%s,address:%s", hostname, entry.ip);
          result.add(entry.resolve(hostname));
        }
      }
      return result;
    } catch (Throwable e) {
      throw new UnknownHostException(e.getMessage());
    }
  }
}
