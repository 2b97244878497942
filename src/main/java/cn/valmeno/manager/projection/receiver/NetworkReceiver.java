package cn.valmeno.manager.projection.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.valmeno.manager.projection.event.WifiChangeEvent;

import im.valmeno.common.AppHelper;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Posts a WifiChangeEvent for each Wi-Fi change it is registered for (ProjectionManager registers
 * it), and tells whether an address is on one of this device's networks or answers at all.
 */
public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppHelper.eventBus.post(new WifiChangeEvent());
    }

    /**
     * True when one of this device's IPv4 addresses shares the first three parts of ip, as the
     * box's 192.168.192 network does; false for null.
     */
    public static boolean isInSameNetwork(String ip) {
        if (ip == null) {
            return false;
        }
        String network = ip.substring(0, ip.lastIndexOf('.') + 1);
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && address.getHostAddress().startsWith(network)) {
                        return true;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when ip answers within 2 seconds. Blocks, so it is called off the main thread.
     */
    public static boolean isReachable(String ip) {
        try {
            return InetAddress.getByName(ip).isReachable(2000);
        } catch (IOException e) {
            return false;
        }
    }
}
