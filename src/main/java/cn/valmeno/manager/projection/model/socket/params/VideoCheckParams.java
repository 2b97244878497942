package cn.valmeno.manager.projection.model.socket.params;

/**
 * Parameters of /projection/video/check: the client kind and the screen being cast.
 */
public class VideoCheckParams {
    public int client;
    public int screen;
}
