/*
 * Holds one Gson-mapped rule pairing a host pattern with a dotted IPv4 string. resolve parses the
 * address once and caches the resulting InetAddress.
 */
package im.valmeno.common.utils.http.dns;

import com.google.gson.annotations.SerializedName;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class LocalDnsEntry {

  @SerializedName("host")
  String hostRegex;
  @SerializedName("address")
  String ip;

  private InetAddress resolved;

  public LocalDnsEntry() {
  }

  public InetAddress resolve(String host) throws UnknownHostException {
    if (resolved == null) {
      String[] split = ip.split("\\.");
      byte[] resolved = new byte[4];
      for (int i = split.length - 1; i >= 0; i--) {
        resolved[i] = Integer.valueOf(split[i]).byteValue();
      }
      // The cached address keeps the hostname from the first call.
      this.resolved = InetAddress.getByAddress(host, resolved);
    }
    return resolved;
  }
}
