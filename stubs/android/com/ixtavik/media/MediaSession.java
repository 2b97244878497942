// Stand-in for com.ixtavik.media.MediaSession (the screen-projection sender SDK's first media
// session, native code in its jet_media library; absent from the tree, no served artifact). Plain
// stand-in for a media engine: a session opens and closes, and sends no media.
package com.ixtavik.media;

import com.ixtavik.project.media.MediaStreamInfo;

public class MediaSession {
    public boolean create(MediaStreamInfo video, MediaStreamInfo audio) {
        return true;
    }

    public void send(byte[] data, int size, long timestamp) {
    }

    public void destroy() {
    }
}
