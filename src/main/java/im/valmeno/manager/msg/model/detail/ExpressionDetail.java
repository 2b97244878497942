/*
 * Payload for the expression type: a single Item that describes a media entry by its main and
 * thumbnail URLs, name, length, content type and dimensions, plus a source and a path. It is
 * stored and restored through BaseDetail's Gson path.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

@Detail(type = MessageInfo.Type.expression)
@Keep
public class ExpressionDetail extends BaseDetail<ExpressionDetail> {
    public Item item;

    public static class Item {
        public String urlThumb;
        public String urlMain;
        public String name;
        /**
         * Length, height and width are strings, so callers that need numbers must parse them.
         */
        public String length;
        public String contentType;
        public String height;
        public String width;
        @Deprecated
        public String thumb;
        public String source;
        public String path;

        @Override
        public String toString() {
            // Includes the deprecated thumb field along with the others.
            return "Item{" +
                    "urlThumb='" + urlThumb + '\'' +
                    ", urlMain='" + urlMain + '\'' +
                    ", name='" + name + '\'' +
                    ", length='" + length + '\'' +
                    ", contentType='" + contentType + '\'' +
                    ", height='" + height + '\'' +
                    ", width='" + width + '\'' +
                    ", thumb='" + thumb + '\'' +
                    ", source='" + source + '\'' +
                    ", path='" + path + '\'' +
                    '}';
        }
    }

}
