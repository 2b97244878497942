/*
 * Encodes the screen to H.264 and hands each encoded unit to a ScreenCaptureCallback. onStart
 * builds a MediaCodec encoder and mirrors the MediaProjection into the encoder's input surface
 * through a virtual display. The codec then reports output through the inner callback class, which
 * turns each buffer into start-code-prefixed data and puts SPS and PPS in front of IDR and SEI
 * units. The state field moves from init to opened to closing to closed under stateLock. It gates
 * both sending and shutdown, so buffers that arrive while or after onStop runs are not sent. SPS
 * and PPS arrive through onOutputFormatChanged.
 */
package com.ixtavik.project.media;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class ScreenCapture extends MediaFilter {
    private static final String TAG = "ContentValues";
    // parameters for the encoder
    private static final String MIME_TYPE = "video/avc"; // H.264 Advanced Video
    private static final int FRAME_RATE = 30; // 30 fps
    private static final int IFRAME_INTERVAL = 10; // 10 seconds between I-frames
    private static final int TIMEOUT_US = 10000;
    /**
     * Created only on API 23 and later, where codec callbacks are delivered to its looper; onStop
     * quits and joins it.
     */
    private HandlerThread callbackThread;
    private MediaCodec encoder;

    private int width;
    private int height;
    private int bitRate;
    private int dpi;
    private int frameRate;
    private MediaProjection mediaProjection;
    private VirtualDisplay mVirtualDisplay;

    private Surface surface;
    /**
     * Stays -1 until the first buffer is sent, which gets 0. Later values are microseconds since
     * that buffer, measured with System.nanoTime rather than presentationTimeUs.
     */
    private long ts = -1;
    private long capBaseTime = -1;
    private boolean isFirstVideo = true;

    /**
     * Filled from csd-0 and csd-1 in resetOutputFormat, and copied in front of each IDR and SEI
     * unit.
     */
    private byte[] sps = null;
    private byte[] pps = null;

    private boolean running = false;

    public static final int codec_state_init = 0;
    public static final int codec_state_opened = 1;
    public static final int codec_state_closing = 2;
    public static final int codec_state_closed = 3;
    /**
     * Holds one of the codec_state_ constants; after the constructor it is changed only by
     * setState while stateLock is held.
     */
    private int state;
    private ReentrantLock stateLock = new ReentrantLock();
    /**
     * Checked and then set at the start of onStop, so calling it again returns at once.
     */
    private AtomicBoolean isStop = new AtomicBoolean(false);

    private ScreenCaptureCallback callback = null;

    public ScreenCapture(
            MediaStream mediaSession,
            int width,
            int height,
            int bitRate,
            int frameRate,
            int dpi,
            MediaProjection mediaProjection,
            ScreenCaptureCallback callback
    ) {
        super(mediaSession);
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
        this.dpi = dpi;
        this.frameRate = frameRate;
        this.mediaProjection = mediaProjection;
        this.callback = callback;
        state = codec_state_init;
        Log.i(TAG, "ScreenCapture: width:" + width + " height:" + height + " frameRate:" + this.frameRate);
    }

    /**
     * Copies one encoder output buffer into a new array, makes sure it starts with a start code,
     * and sends it with a wall-clock timestamp.
     */
    private void encodeVideoAndSend(int outputBufferId, MediaCodec.BufferInfo bufferInfo) {
        // Its only caller holds stateLock, so state cannot change while this runs.
        if (codec_state_opened != state) {
            Log.i(TAG, "encodeVideoAndSend:do nothing in state :" + state);
            return;
        }

        MediaCodec codec = encoder;
        if (codec == null)
            return;
        ByteBuffer encodedData = codec.getOutputBuffer(outputBufferId);
        // Codec-config buffers are dropped here by zeroing their size; SPS and PPS are taken from
        // the output format instead.
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            Log.v(TAG, "ignoring" + " BUFFER_FLAG_CODEC_CONFIG");
            bufferInfo.size = 0;
        }
        if (bufferInfo.size == 0) {
            Log.v(TAG, "info.size == 0, drop it.");
            encodedData = null;
        } else {
            Log.v(TAG, "got buffer, info: size=" + bufferInfo.size
                    + ", presentationTimeUs="
                    + bufferInfo.presentationTimeUs + ", offset=" + bufferInfo.offset);
        }
        if (encodedData != null) {
            encodedData.position(bufferInfo.offset);
            encodedData.limit(bufferInfo.offset + bufferInfo.size);

            // Example: 33,333,700 ns after the base, the result is (33,333,700 + 500) / 1000 =
            // 33,334 µs; the 500 rounds to the nearest microsecond.
            if (ts == -1) {
                ts = 0;
                capBaseTime = System.nanoTime();
            } else {
                ts = (System.nanoTime() - capBaseTime + 500) / 1000;
            }

            // three leading bytes are reserved for a start code if the encoder output has none
            int vBufLen = encodedData.remaining();
            byte[] vData = new byte[vBufLen + 3];
            encodedData.get(vData, 3, encodedData.remaining());
            // A three-byte start code sits at vData[3..5], so the NAL header is vData[6]. Its low
            // five bits give the unit type; for example, 0x65 & 0x1F = 5.
            if ((vData[3] == 0x0) && (vData[4] == 0x0) && (vData[5] == 0x1)) {
                byte[] newData;
                int NALUHead = (vData[6] & 0x1F);
                // IDR and SEI units are sent with SPS and PPS in front
                if (NALUHead == 5 || NALUHead == 6) {
                    // Copying from index 3 drops the reserved bytes, so the output is SPS, then
                    // PPS, then the vBufLen bytes of the unit.
                    newData = new byte[vBufLen + sps.length + pps.length];
                    System.arraycopy(sps, 0, newData, 0, sps.length);
                    System.arraycopy(pps, 0, newData, sps.length, pps.length);
                    System.arraycopy(vData, 3, newData, sps.length + pps.length, vBufLen);
                } else {
                    newData = new byte[vBufLen];
                    System.arraycopy(vData, 3, newData, 0, vBufLen);
                }
                send(newData, newData.length, ts);
                if (isFirstVideo) {
                    isFirstVideo = false;
                    Log.v(TAG, "encodeToVideoTrack: first video type:" + NALUHead + " size:" + bufferInfo.size);
                }
                Log.v(TAG, "sent withPreCode " + bufferInfo.size + " bytes to remote" + " ts:" + ts);
            } else if ((vData[3] == 0x0) && (vData[4] == 0x0) && (vData[5] == 0x0)
                    && (vData[6] == 0x1)) {
                byte[] newData;
                // With a four-byte start code the header sits one byte later, at vData[7].
                int NALUHead = (vData[7] & 0x1F);
                if (NALUHead == 5 || NALUHead == 6) {
                    newData = new byte[vBufLen + sps.length + pps.length];
                    System.arraycopy(sps, 0, newData, 0, sps.length);
                    System.arraycopy(pps, 0, newData, sps.length, pps.length);
                    System.arraycopy(vData, 3, newData, sps.length + pps.length, vBufLen);
                } else {
                    newData = new byte[vBufLen];
                    System.arraycopy(vData, 3, newData, 0, vBufLen);
                }
                send(newData, newData.length, ts);
                if (isFirstVideo) {
                    isFirstVideo = false;
                    Log.i(TAG, "encodeToVideoTrack: first video type:" + NALUHead + "size:" + bufferInfo.size);
                }
            } else {
                // Output without a start code gets 00 00 01 in the reserved bytes, and the whole
                // array is sent; 100 encoded bytes become 103.
                vData[0] = 0x00;
                vData[1] = 0x00;
                vData[2] = 0x01;
                send(vData, vData.length, ts);
            }
        }
    }

    /**
     * Builds and starts the encoder only from the init state, holding stateLock so that onStop
     * cannot run part-way through.
     */
    private boolean prepareEncoder() {

        try {
            stateLock.lock();
            if (state == codec_state_init) {
                MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                        MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
                format.setInteger(MediaFormat.KEY_FRAME_RATE, 60);
                format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, IFRAME_INTERVAL);
                Log.d(TAG, "created video format: " + format);

                encoder = MediaCodec.createEncoderByType(MIME_TYPE);
                encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

                // MediaCodec allows createInputSurface only after configure and before start.
                surface = encoder.createInputSurface();
                // The overload that takes a Handler exists only from API 23; older versions use
                // the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    callbackThread = new HandlerThread("encoder_thread");
                    callbackThread.start();
                    Handler handler = new Handler(callbackThread.getLooper());
                    encoder.setCallback(new ScreenCaptureCodecCallback(), handler);
                } else {
                    encoder.setCallback(new ScreenCaptureCodecCallback());
                }
                Log.d(TAG, "created input surface: " + surface);
                encoder.start();
                // State becomes opened before the display exists, so the first frames rendered
                // into the surface already pass the state check.
                setState(codec_state_opened);

                // The mirrored display draws the screen into the encoder's input surface, and that
                // is what feeds the encoder.
                mVirtualDisplay = mediaProjection.createVirtualDisplay("Screen-display", width, height, dpi,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                        surface, null, null);
            }
        } catch (Throwable e) {

        }
        stateLock.unlock();
        return true;
    }

    /**
     * A key missing from the new format leaves the previous SPS or PPS in place.
     */
    private void resetOutputFormat(MediaFormat newFormat) {
        Log.i(TAG, "output format changed.\n new format: " + newFormat.toString());
        ByteBuffer spsb = newFormat.getByteBuffer("csd-0");
        if (spsb != null) {
            this.sps = new byte[spsb.remaining()];
            spsb.get(this.sps, 0, this.sps.length);
            Log.i(TAG, "get sps now pps:" + this.sps.toString());
        }
        ByteBuffer ppsb = newFormat.getByteBuffer("csd-1");
        if (ppsb != null) {
            this.pps = new byte[ppsb.remaining()];
            ppsb.get(this.pps, 0, this.pps.length);
            Log.i(TAG, "get pps now pps:" + this.pps.toString());
        }
    }

    /**
     * Without a callback the data is discarded.
     */
    private void send(byte[] data, int len, long ts) {
        if (callback != null) {
            callback.onVideoCaptured(data, len, ts);
        }
    }

    @Override
    public boolean onStart() {
        return prepareEncoder();
    }

    /**
     * The encoder is stopped while holding stateLock. An output callback that already holds the
     * lock finishes first, and later callbacks see a state other than opened. After that the
     * callback thread, the display and the projection are released, and onCaptureStop comes last.
     */
    @Override
    public void onStop() {
        if(isStop.get())
            return;

        Log.i(TAG, "onStop: " + this.getName());
        isStop.set(true);
        try {
            stateLock.lock();
            if (state == codec_state_opened) {
                setState(codec_state_closing);
                if (encoder != null) {
                    encoder.stop();
                    encoder.release();
                    encoder = null;
                }
                setState(codec_state_closed);
            }
        } finally {
            stateLock.unlock();
        }
        Log.i(TAG, "onStop: "+this.getName()+" encoder release");

        // quit stops the looper, and join waits for the thread to end before onCaptureStop is
        // reported.
        if(callbackThread != null){
            callbackThread.quit();
            try {
                callbackThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            callbackThread = null;
            Log.i(TAG, "onStop: "+this.getName()+" callbackThread exit");
        }

        if (mVirtualDisplay != null){
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }

        // The projection is stopped here as well, so it cannot be reused after this filter stops.
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }

        if(callback != null){
            callback.onCaptureStop();
        }

        Log.i(TAG, "onStop: "+this.getName()+" success");
    }

    /**
     * Asks the running encoder for a sync frame soon; when no encoder is open, nothing happens.
     */
    public void reqIFrame() {
        Log.i(TAG, "reqIFrame in recorder");
        if(encoder != null) {
            Bundle params = new Bundle();
            params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
            encoder.setParameters(params);
        }
    }

    /**
     * Logs and assigns only on a real change, so repeated calls with the same state stay quiet.
     */
    void setState(int state) {
        if (this.state != state) {
            Log.i(TAG, "setCodecState: from " + this.state + " to :" + state);
            this.state = state;
        }
    }

    @Override
    public String getName() {
        return "ScreenCapture";
    }


    @Override
    public int onMedia(byte[] data, int frameType, int len, long ts) {
        return 0;
    }

    /**
     * Receives the encoder's events asynchronously, on encoder_thread when that thread exists.
     */
    private class ScreenCaptureCodecCallback extends MediaCodec.Callback {

        /**
         * Input comes through the surface, so no input buffers are queued here.
         */
        @Override
        public void onInputBufferAvailable(MediaCodec codec, int index) {

        }

        @Override
        public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
            boolean isLockState = false;
            try {
                // Waits at most 200 ms for the lock so that a pending onStop cannot hold this
                // thread indefinitely.
                isLockState = stateLock.tryLock(200, TimeUnit.MILLISECONDS);
                if (state != codec_state_opened) {
                    Log.v(TAG, "onOutputBufferAvailable: but state:" + state);
                    return;
                }
                if(isLockState) {
                    encodeVideoAndSend(index, info);
                    // Each output buffer has to be handed back, whether it was sent or not, so the
                    // codec can reuse it; false means it is not rendered to a surface.
                    codec.releaseOutputBuffer(index, false);
                } else {
                    // lock not obtained in time: hand the buffer back without sending it
                    codec.releaseOutputBuffer(index, false);
                }
            }catch (InterruptedException e){

            }finally {
                // Unlocks only when tryLock succeeded; unlocking a ReentrantLock that is not held
                // throws IllegalMonitorStateException.
                if(isLockState){
                    stateLock.unlock();
                }
            }
        }

        @Override
        public void onError(MediaCodec codec, MediaCodec.CodecException e) {
            Log.e(TAG, "ScreenCaptureCallback onError: "+e.getMessage());
        }

        @Override
        public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
            // This is the path by which sps and pps get filled before key frames are sent.
            resetOutputFormat(format);
        }
    }
}
