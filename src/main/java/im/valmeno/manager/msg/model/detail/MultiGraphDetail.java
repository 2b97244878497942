/*
 * Payload for the multiGraph type: a title, a list of images, a list of links and a body URL.
 * Image entries hold a URL and a name, while Link entries also carry their own image string.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

import java.util.List;

@Detail(type = MessageInfo.Type.multiGraph)
@Keep
public class MultiGraphDetail extends BaseDetail<MultiGraphDetail> {
    public String title;
    public List<Image> imgList;
    public List<Link> linkList;
    public String bodyUrl;

    public static class Image {
        public String url;
        public String name;
    }

    public static class Link {
        public String url;
        public String img;
        public String name;
    }
}
