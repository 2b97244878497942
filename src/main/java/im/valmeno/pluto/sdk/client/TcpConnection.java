/*
 * Wraps one connected socket for TcpClient. The constructor only takes the output stream.
 * startRead then spawns a daemon reader thread that decodes frames into Packets and passes them
 * one at a time to the receiver on that thread. Writes may come from any thread and are serialized
 * on the output stream. close is the only way out, whether the reader ends, a write fails,
 * stopRead is called or the caller closes directly, and only the first close runs onClosed.
 */
package im.valmeno.pluto.sdk.client;

import im.valmeno.pluto.protocol.serialized.Serializable;
import im.valmeno.pluto.sdk.api.Logger;
import im.valmeno.pluto.sdk.api.PacketReader;
import im.valmeno.pluto.sdk.api.PacketReceiver;
import im.valmeno.pluto.sdk.api.connection.Connection;
import im.valmeno.pluto.sdk.api.protocol.Packet;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * One TCP socket to the IM server. Each packet is a frame: a 4-byte big-endian length, then that
 * many bytes of UTF-8 JSON. Frames are read on a thread of their own and handed to the receiver;
 * when the socket ends, either way, onClosed runs once.
 */
class TcpConnection implements Connection, PacketReader {

    interface OnClosed {
        void onClosed(TcpConnection connection);
    }

    private final Socket socket;
    private final Serializable serializer;
    private final PacketReceiver receiver;
    private final OnClosed onClosed;
    private final Logger logger;
    private final DataOutputStream output;
    private volatile boolean closed;

    /**
     * If the output stream cannot be taken, the exception reaches TcpClient.connect, which reports
     * a disconnect.
     */
    TcpConnection(Socket socket, Serializable serializer, PacketReceiver receiver, OnClosed onClosed, Logger logger)
            throws IOException {
        this.socket = socket;
        this.serializer = serializer;
        this.receiver = receiver;
        this.onClosed = onClosed;
        this.logger = logger;
        this.output = new DataOutputStream(socket.getOutputStream());
    }

    @Override
    public void startRead() {
        Thread reader = new Thread(this::readLoop, "pluto-reader");
        reader.setDaemon(true);
        reader.start();
    }

    @Override
    public void stopRead() {
        close();
    }

    private void readLoop() {
        try {
            DataInputStream input = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            // closed is checked only between frames; a reader blocked in readInt is ended when
            // close shuts the socket, which makes the read throw.
            while (!closed) {
                // The 4-byte length sizes the buffer: a length of 25 reads exactly 25 bytes before
                // parsing, and end of stream in either read throws and ends the loop.
                byte[] frame = new byte[input.readInt()];
                input.readFully(frame);
                Packet packet = serializer.fromSerialized(new String(frame, StandardCharsets.UTF_8), Packet.class);
                receiver.onReceive(packet, this);
            }
        } catch (Exception e) {
            // A read error after close is the expected way the loop stops, so it is not logged.
            if (!closed) {
                logger.w("read ended: " + e);
            }
        } finally {
            // However the loop ends, the connection is closed, and onClosed runs if this is the
            // first close.
            close();
        }
    }

    @Override
    public void write(Packet packet) {
        byte[] frame = serializer.toSerialized(packet).getBytes(StandardCharsets.UTF_8);
        try {
            // Serializing happens before the lock; the lock keeps one thread's length and body
            // together so frames from two threads do not interleave.
            synchronized (output) {
                output.writeInt(frame.length);
                output.write(frame);
                output.flush();
            }
        } catch (IOException e) {
            // The caller is not told directly; it sees the failure only through isConnected
            // turning false.
            logger.w("write failed: " + e);
            close();
        }
    }

    @Override
    public boolean isConnected() {
        return !closed;
    }

    @Override
    public void close() {
        // Check and set under the lock, so two threads closing at once run onClosed just once.
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        try {
            socket.close();
        } catch (IOException e) {
            logger.w("close failed: " + e);
        }
        // Runs on whichever thread closed, outside the lock.
        onClosed.onClosed(this);
    }
}
