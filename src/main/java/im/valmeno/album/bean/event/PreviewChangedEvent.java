/*
 * Event carrying, in its public file field, the AlbumFile whose preview changed.
 */
package im.valmeno.album.bean.event;

import im.valmeno.album.bean.AlbumFile;

/**
 * event for preview changed
 */

public class PreviewChangedEvent {

    public AlbumFile file;

    public PreviewChangedEvent(AlbumFile file) {
        this.file = file;
    }
}
