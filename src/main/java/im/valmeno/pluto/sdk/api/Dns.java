package im.valmeno.pluto.sdk.api;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

/**
 * Resolves a host name to addresses and takes feedback about an address that failed.
 */
public interface Dns {

    /**
     * a {@code Dns} implementation that uses {@link InetAddress#getAllByName} to ask the underlying
     * operating system to lookup IP addresses. Most custom {@code Dns} implementations should
     * delegate to this instance.
     */
    Dns SYSTEM = new Dns() {
        @Override public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            // A null host fails the same way as an unresolvable one.
            if (hostname == null) throw new UnknownHostException("hostname == null");
            try {
                return Arrays.asList(InetAddress.getAllByName(hostname));
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        }

        @Override
        public void feedback(Throwable t, InetAddress address) {
            // nop
        }
    };

    /**
     * Returns the IP addresses of {@code hostname}, in the order they will be attempted by TCP.
     * @param hostname host name
     * @return list address
     * @throws UnknownHostException e
     */
    List<InetAddress> lookup(String hostname) throws UnknownHostException;


    /**
     * Reports a failure t seen at address so an implementation can adjust.
     */
    public void feedback(Throwable t, InetAddress address);
}
