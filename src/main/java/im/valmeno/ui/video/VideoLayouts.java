package im.valmeno.ui.video;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class VideoLayouts {
    public static final int activity_aliyun_player_page = com.cisdi.im.R.layout.activity_aliyun_player_page;
    public static final int activity_local_video_play_page = com.cisdi.im.R.layout.activity_local_video_play_page;
    public static final int activity_video_record = com.cisdi.im.R.layout.activity_video_record;
    public static final int activity_video_record_preview = com.cisdi.im.R.layout.activity_video_record_preview;
    public static final int activity_vod_player = com.cisdi.im.R.layout.activity_vod_player;
}
