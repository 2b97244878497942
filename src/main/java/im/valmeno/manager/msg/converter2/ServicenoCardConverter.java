/*
 * Converts a text card between ServicenoCardDetail and the protocol message: title, url, button
 * text, and a list of text segments that each carry a color. toDetail turns each payload segment
 * into an Item with an Attr holding its color. toMessage does the reverse, building the segment
 * list before the builder is filled and the card fields are set.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.ServicenoCardDetail;
import im.valmeno.pluto.protocol.base.component.TextCardContent;
import im.valmeno.pluto.protocol.im.QtTextCardMsg;

import java.util.ArrayList;
import java.util.List;

public class ServicenoCardConverter extends AbstractMessageConverter<ServicenoCardDetail, QtTextCardMsg> {
    @Override
    public ServicenoCardDetail toDetail(QtTextCardMsg msg) {
        ServicenoCardDetail detail = new ServicenoCardDetail();
        // After toDetail, content is always non-null; a null or empty payload list leaves it
        // empty.
        detail.content = new ArrayList<>();

        if (msg.getMsg().getContent() != null && !msg.getMsg().getContent().isEmpty()) {
            for (TextCardContent contentModel : msg.getMsg().getContent()) {
                ServicenoCardDetail.Item item = new ServicenoCardDetail.Item();
                item.text = contentModel.getText();

                ServicenoCardDetail.Attr attr = new ServicenoCardDetail.Attr();
                // Each payload segment must carry an attr, because its color is read without a
                // null check.
                attr.color = contentModel.getAttr().getColor();
                item.attr = attr;

                detail.content.add(item);
            }
        }

        detail.buttonText = msg.getMsg().getButtonText();
        detail.title = msg.getMsg().getTitle();
        detail.url = msg.getMsg().getUrl();

        return detail;
    }

    @Override
    public QtTextCardMsg toMessage(MessageDO<ServicenoCardDetail> mdo) {
        List<TextCardContent> list = new ArrayList<>();
        // Precondition: the detail's content list and each item's attr must be non-null. For
        // example, an item with text and a color becomes one TextCardContent holding a
        // TextAttribute of that color.
        for (ServicenoCardDetail.Item item : mdo.getDetail().content) {
            TextCardContent contentModel = new TextCardContent();
            contentModel.setText(item.text);

            TextCardContent.TextAttribute attr = new TextCardContent.TextAttribute();
            attr.setColor(item.attr.color);
            contentModel.setAttr(attr);

            list.add(contentModel);
        }

        QtTextCardMsg.Builder builder = new QtTextCardMsg.Builder();

        fillBuilder(builder, mdo);

        return builder
                .setContent(list)
                .setTitle(mdo.getDetail().title)
                .setUrl(mdo.getDetail().url)
                .setButtonText(mdo.getDetail().buttonText)
                .build();
    }
}
