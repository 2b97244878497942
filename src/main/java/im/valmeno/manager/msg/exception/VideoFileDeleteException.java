package im.valmeno.manager.msg.exception;

import java.io.IOException;

/**
 * The server no longer holds a video: its error code and the video's path (url).
 */
public class VideoFileDeleteException extends IOException {
    private final int code;
    private final String path;

    public VideoFileDeleteException(int code, String path, String message) {
        super(message);
        this.code = code;
        this.path = path;
    }

    public int getCode() {
        return code;
    }

    public String getPath() {
        return path;
    }
}
