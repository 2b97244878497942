/*
 * Base for the stages of a media chain that belongs to a MediaStream. The owning stream and the
 * neighbouring filters are held only through weak references, so linking filters does not keep
 * them alive. setSink links a pair in both directions. start calls the subclass's onStart only
 * while the filter is not yet started and keeps its result.
 */
package com.ixtavik.project.media;

import java.lang.ref.WeakReference;

public abstract class MediaFilter {

    protected WeakReference<MediaStream> mediaSession = null;
    protected WeakReference<MediaFilter> mediaSink = null;
    protected WeakReference<MediaFilter> mediaSource = null;
    protected boolean isStarted = false;

    protected MediaFilter(MediaStream mediaSession) {
        this.mediaSession = new WeakReference<>(mediaSession);
    }

    /**
     * Throws NullPointerException if setSink was never called, and returns null once the sink has
     * been collected.
     */
    public MediaFilter getMediaSink() {
        return mediaSink.get();
    }

    public MediaFilter getMediaSource() {
        return mediaSource.get();
    }

    public void setSink(MediaFilter mediaSink) {
        this.mediaSink = new WeakReference<MediaFilter>(mediaSink);
        mediaSink.setSource(this);
    }

    public void setSource(MediaFilter mediaSource) {
        this.mediaSource = new WeakReference<MediaFilter>(mediaSource);
    }

    public boolean start() {
        if (!isStarted)
            isStarted = onStart();

        return isStarted;
    }

    /**
     * isStarted is left as it is, so a later start returns true without calling onStart again.
     */
    public void stop() {
        onStop();
    }

    public abstract String getName();

    public abstract int onMedia(byte[] data, int frameType, int len, long ts);

    public abstract boolean onStart();

    public abstract void onStop();

}
