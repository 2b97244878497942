/*
 * Holds five int constants naming XML resources; as static final constants, their values are
 * copied into each class that reads them.
 */
package app.emoji.drawable;

public final class XmlRes {
    public static final int activity_group_notice_detail_scene = 2132017152;
    public static final int album_camera_provider = 2132017153;
    public static final int app_restrictions = 2132017154;
    public static final int valmeno_camera_provider = 2132017158;
    public static final int util_code_provider_paths = 2132017160;
}
