package com.ixtavik.project.media;

/**
 * A media stream that its filters (MediaFilter) belong to; it is started and stopped as a whole.
 */
public abstract class MediaStream {

    public abstract boolean start();

    public abstract void stop();
}
