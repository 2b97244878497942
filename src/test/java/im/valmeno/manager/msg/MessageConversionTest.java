/*
 * Checks three round trips through the message conversion code. A MessageDO text with a mention
 * detail goes through MessageParser.toQtMessage and QtMsgManagerImpl.convert2String into a JSON
 * string, and MessageParser.parseString reads it back. A hand-written JSON message is parsed to
 * see which type and detail it ends up with. A Card built with CardBuilder goes through toJson and
 * fromJson. The tests share no state and can run in any order.
 */
package im.valmeno.manager.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import im.valmeno.cross.card_message.Card;
import im.valmeno.cross.card_message.CardBuilder;
import im.valmeno.cross.card_message.CardExtensionKt;
import im.valmeno.cross.card_message.element.block.ActionsBlock;
import im.valmeno.cross.card_message.element.block.SectionBlock;
import im.valmeno.cross.card_message.element.component.ButtonComponent;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.converter.MessageParser;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.AtDetail;
import im.valmeno.manager.msg.model.detail.NonSupportDetail;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A stored message turned into the IM wire format and back, a message of a kind this version
 * can't show kept as "nonsupport", and an interactive card read back from its JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageConversionTest {

    @Test
    public void aTextWithAMentionSurvivesTheWireFormat() throws Exception {
        MessageDO<AtDetail> message = new MessageDO<>();
        message.from = "a1";
        message.to = "b1";
        message.body = "@Bee hi";
        message.setType(MessageInfo.Type.text.name());
        AtDetail detail = new AtDetail();
        // The At entry pairs "0" with account b1. Only accountId is checked after the round trip,
        // so the mention list itself, and not just the "@Bee" in the body, has to survive the
        // JSON.
        detail.item.add(new AtDetail.At("0", "b1"));
        message.setDetail(detail);

        // toQtMessage builds the protocol object and convert2String serialises it. parseString
        // must read exactly that string back, so these two paths have to stay in step.
        String json = QtMsgManagerImpl.getInstance().convert2String(MessageParser.toQtMessage(message));
        MessageDO back = MessageParser.parseString(json);

        assertEquals(MessageInfo.Type.text.name(), back.type);
        assertEquals("@Bee hi", back.body);
        assertEquals("b1", ((AtDetail) back.getDetail()).item.get(0).accountId);
    }

    @Test
    public void aKindThisVersionCantShowIsKeptAsNonsupport() throws Exception {
        // The JSON names ver 9, cmd 1 and type 1 with an empty "msg" object. The assertions
        // require that this parses to a nonsupport message carrying a NonSupportDetail instead of
        // throwing.
        MessageDO back = MessageParser.parseString(
                "{\"cmd\":1,\"ver\":9,\"type\":1,\"from\":\"b1\",\"to\":\"a1\",\"id\":5,\"body\":\"new\",\"msg\":{}}");

        assertEquals(MessageInfo.Type.nonsupport.name(), back.type);
        assertTrue(back.getDetail() instanceof NonSupportDetail);
    }

    @Test
    public void aCardIsReadBackFromItsJson() {
        Card card = new CardBuilder().addText("Approve the trip?").addButton("ok", "Approve").build();

        Card back = CardExtensionKt.fromJson(CardExtensionKt.toJson(card));

        // Blocks come back in the order they were added: addText made block 0, a SectionBlock, and
        // addButton made block 1, an ActionsBlock whose first action is the button. These casts
        // throw ClassCastException if that order or those kinds change.
        assertEquals("Approve the trip?", ((SectionBlock) back.getContent().getBlocks().get(0)).getText().getContent());
        ButtonComponent button = (ButtonComponent) ((ActionsBlock) back.getContent().getBlocks().get(1)).getActions().get(0);
        assertEquals("ok", button.getKey());
        assertEquals("Approve", button.getAction().getText().getContent());
    }
}
