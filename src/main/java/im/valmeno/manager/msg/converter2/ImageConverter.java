/*
 * Maps an image message to and from ImgDetail. Height, width and length are strings in the detail
 * but numbers on the wire, and the original flag is a boolean in the detail but an int on the
 * wire. toDetail converts them with String.valueOf and a comparison to 1, and toMessage reverses
 * this with parsing and a ternary.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.ImgDetail;
import im.valmeno.pluto.protocol.im.QtImageMsg;

public class ImageConverter extends AbstractMessageConverter<ImgDetail, QtImageMsg> {
    @Override
    public QtImageMsg toMessage(MessageDO<ImgDetail> messageDO) {
        // A null height or width becomes 0 instead of throwing, but a non-numeric value still
        // throws NumberFormatException. The length parsed below throws on null as well.
        int height = messageDO.getDetail().imageHeight == null?0:Integer.parseInt(messageDO.getDetail().imageHeight);
        int width = messageDO.getDetail().imageWidth == null?0:Integer.parseInt(messageDO.getDetail().imageWidth);

        QtImageMsg.Builder builder = new QtImageMsg.Builder();
        fillBuilder(builder, messageDO).setContentType(messageDO.getDetail().contenttype)
                .setDescribe(messageDO.getDetail().describe)
                .setHeight(height)
                .setLength(Long.parseLong(messageDO.getDetail().length))
                .setWidth(width)
                .setName(messageDO.getDetail().name)
                .setOriginal(messageDO.getDetail().isOriginal?1:0)
                .setUrl(messageDO.getDetail().url)
                .setEnterpriseId(messageDO.getDetail().domainId)
                .setDownload(messageDO.getDetail().download)
                .setShare(messageDO.getDetail().share)
                .setCreatorId(messageDO.getDetail().creatorId);
        return builder.build();
    }

    @Override
    public ImgDetail toDetail(QtImageMsg qtMessage) {
        ImgDetail imgDetail = new ImgDetail();
        imgDetail.contenttype = qtMessage.getMsg().getContentType();
        imgDetail.describe = qtMessage.getMsg().getDescribe();
        imgDetail.imageHeight = String.valueOf(qtMessage.getMsg().getHeight());
        imgDetail.imageWidth = String.valueOf(qtMessage.getMsg().getWidth());
        // Only 1 reads as original; 0 or any other value, such as 2, gives false.
        imgDetail.isOriginal = qtMessage.getMsg().getOriginal() == 1;
        imgDetail.length = String.valueOf(qtMessage.getMsg().getLength());
        imgDetail.name = qtMessage.getMsg().getName();
        imgDetail.url = qtMessage.getMsg().getUrl();
        imgDetail.domainId = qtMessage.getMsg().getEnterpriseId();
        imgDetail.download = qtMessage.getMsg().getDownload();
        imgDetail.share = qtMessage.getMsg().getShare();
        imgDetail.creatorId = qtMessage.getMsg().getCreatorId();
        return imgDetail;
    }
}
