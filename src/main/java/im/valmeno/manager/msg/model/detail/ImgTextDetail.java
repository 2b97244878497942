/*
 * Mixed image and text payload: a list of Info entries, each a text entry (body and mentions) or
 * an image entry (imgDetail), as msgType marks. Info implements MultiItemEntity from the com.chad
 * adapter library, so a multi-type adapter picks each row's layout from getItemType.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import im.valmeno.manager.msg.configs.MessageInfo;

import java.util.List;

@Detail(type = MessageInfo.Type.imgText)
@Keep
public class ImgTextDetail extends BaseDetail<ImgTextDetail> {
    public String enterpriseId;

    public List<Info> msgInfos;

    @Keep
    public static class Info implements MultiItemEntity {
        /**
         * Returned unchanged as the item type, so a value other than TYPE_TEXT or TYPE_IMAGE
         * passes straight to the adapter.
         */
        public int msgType;

        public static final int TYPE_TEXT = 1;
        public static final int TYPE_IMAGE = 2;

        public String body;

        public ImgDetail imgDetail;

        public AtDetail atDetail;

        @Override
        public int getItemType() {
            return msgType;
        }
    }
}
