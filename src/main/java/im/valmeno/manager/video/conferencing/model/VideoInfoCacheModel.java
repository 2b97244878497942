package im.valmeno.manager.video.conferencing.model;

/**
 * The last data source and layout state seen for a remote participant.
 */
public class VideoInfoCacheModel {
    public String dataSourceID;
    public String layoutVideoState;
}
