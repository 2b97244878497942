package cn.valmeno.manager.projection.socket;

import okhttp3.Response;

import okio.ByteString;

/**
 * What a ProjectionSocket reports: the connection opened, messages, its closing and failures, and
 * its attempts to reconnect, the last of which failed when onReconnectAllFailure comes.
 */
public interface ProjectionSocketListener {

    void onOpen(Response response);

    void onMessage(String text);

    void onMessage(ByteString bytes);

    void onClosing(int code, String reason);

    void onClosed(int code, String reason);

    void onFailure(Throwable t, Response response);

    void onReconnect();

    void onReconnectAllFailure();
}
