/*
 * Converts a key-value card between ServicenoKVDetail and the protocol message: title, url, button
 * text, a colored subtitle and footer, and rows of key, value and valueColor. toDetail always
 * creates the subtitle, footer and row list, and fills each only from parts the payload has, so
 * its result can be passed back to toMessage. toMessage reads subtitle, footer and rows without
 * null checks and always sends a footer and a subtitle model.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.ServicenoKVDetail;
import im.valmeno.pluto.protocol.base.component.KeyValueContent;
import im.valmeno.pluto.protocol.im.QtKeyValueMsg;

import java.util.ArrayList;
import java.util.List;

public class ServicenoKVDetailConverter extends AbstractMessageConverter<ServicenoKVDetail, QtKeyValueMsg> {
    @Override
    public ServicenoKVDetail toDetail(QtKeyValueMsg msg) {
        ServicenoKVDetail detail = new ServicenoKVDetail();
        detail.buttonText = msg.getMsg().getButtonText();
        detail.title = msg.getMsg().getTitle();
        detail.url = msg.getMsg().getUrl();
        // These three are created up front, so a payload missing its subtitle, footer or content
        // still gives non-null, empty parts in the detail.
        detail.subTitle = new ServicenoKVDetail.SubTitle();
        detail.content = new ArrayList<>();
        detail.footer = new ServicenoKVDetail.Footer();

        if (msg.getMsg().getFooter() != null) {
            detail.footer.text = msg.getMsg().getFooter().getText();
            detail.footer.color = msg.getMsg().getFooter().getColor();
        }

        if (msg.getMsg().getSubTitle() != null) {
            detail.subTitle.color = msg.getMsg().getSubTitle().getColor();
            detail.subTitle.text = msg.getMsg().getSubTitle().getText();
        }

        // A null or empty payload row list leaves content empty. Otherwise rows keep their order,
        // so three payload rows give three items.
        if (msg.getMsg().getContent() != null && !msg.getMsg().getContent().isEmpty()) {
            for (KeyValueContent contentModel : msg.getMsg().getContent()) {
                ServicenoKVDetail.Item item = new ServicenoKVDetail.Item();
                item.key = contentModel.getKey();
                item.value = contentModel.getValue();
                item.valueColor = contentModel.getValueColor();
                detail.content.add(item);
            }
        }

        return detail;
    }

    @Override
    public QtKeyValueMsg toMessage(MessageDO<ServicenoKVDetail> mdo) {
        List<KeyValueContent> list = new ArrayList<>();

        // Precondition: content, footer and subTitle must be non-null on the detail. A footer
        // whose text and color are null is still sent as a TextModel carrying those nulls.
        for (ServicenoKVDetail.Item item : mdo.getDetail().content) {
            KeyValueContent contentModel = new KeyValueContent();
            contentModel.setKey(item.key);
            contentModel.setValue(item.value);
            contentModel.setValueColor(item.valueColor);
            list.add(contentModel);
        }

        QtKeyValueMsg.TextModel footer = new QtKeyValueMsg.TextModel();
        footer.setText(mdo.getDetail().footer.text);
        footer.setColor(mdo.getDetail().footer.color);


        QtKeyValueMsg.TextModel subtitle = new QtKeyValueMsg.TextModel();
        subtitle.setText(mdo.getDetail().subTitle.text);
        subtitle.setColor(mdo.getDetail().subTitle.color);

        QtKeyValueMsg.Builder builder = new QtKeyValueMsg.Builder();
        fillBuilder(builder, mdo);

        return  builder
                .setContent(list)
                .setButtonText(mdo.getDetail().buttonText)
                .setTitle(mdo.getDetail().title)
                .setUrl(mdo.getDetail().url)
                .setFooter(footer)
                .setSubTitle(subtitle)
                .build();
    }
}
