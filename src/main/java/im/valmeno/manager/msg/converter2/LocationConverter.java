/*
 * Moves a location, with its title, content, latitude and longitude, between LocationDetail and
 * the protocol message. toDetail copies the four payload fields into a new detail; toMessage runs
 * fillBuilder on a fresh builder and then sets the same four fields.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.LocationDetail;
import im.valmeno.pluto.protocol.im.QtLocationMsg;

public class LocationConverter extends AbstractMessageConverter<LocationDetail, QtLocationMsg> {
    @Override
    public LocationDetail toDetail(QtLocationMsg msgContent) {
        LocationDetail detail = new LocationDetail();

        detail.title = msgContent.getMsg().getTitle();
        detail.content = msgContent.getMsg().getContent();
        detail.latitude = msgContent.getMsg().getLatitude();
        detail.longitude = msgContent.getMsg().getLongitude();

        return detail;
    }

    @Override
    public QtLocationMsg toMessage(MessageDO<LocationDetail> mdo) {
        QtLocationMsg.Builder layerMsg = new QtLocationMsg.Builder();
        fillBuilder(layerMsg, mdo);

        // Coordinates pass through unchanged, with no range check or rounding in either direction.
        return layerMsg
                .setTitle(mdo.getDetail().title)
                .setContent(mdo.getDetail().content)
                .setLatitude(mdo.getDetail().latitude)
                .setLongitude(mdo.getDetail().longitude)
                .build();
    }
}
