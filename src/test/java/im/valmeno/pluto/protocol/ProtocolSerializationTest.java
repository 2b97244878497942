/*
 * Uses the shared QtMsgManagerImpl to turn messages into JSON strings and back. A text message
 * with mentions and a recall IQ must come back as their own types with the checked fields intact.
 * JSON with an unknown cmd or a higher ver must parse to UnsupportedQtMessage, and the unknown one
 * must serialize back to exactly its input. Builders must throw IllegalArgumentException for a
 * missing recipient, an IQ given an IM type, and a body one character over the limit.
 */
package im.valmeno.pluto.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.base.QtIQMessage;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.base.UnsupportedQtMessage;
import im.valmeno.pluto.protocol.base.component.At;
import im.valmeno.pluto.protocol.base.component.AtAll;
import im.valmeno.pluto.protocol.im.QtTextMsg;
import im.valmeno.pluto.protocol.iq.QtMessageRecallIQ;
import im.valmeno.pluto.protocol.manager.MsgManager;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;

import java.util.Collections;

import org.junit.Test;

/** Chat messages and IQs travel as the JSON the protocol's own serializer writes and reads. */
public class ProtocolSerializationTest {
    private final MsgManager manager = QtMsgManagerImpl.getInstance();

    @Test
    public void textMessageRoundTripsThroughTheSerializer() {
        // Two mention components travel alongside the body; after the round trip the first
        // mention's uid and the all-mention's index must survive.
        QtTextMsg sent = new QtTextMsg.Builder()
                .setAt(Collections.singletonList(new At("u2", "0-4")))
                .setAtAll(new AtAll("5-9"))
                .setFrom("u1").setTo("u2").setType(QtIMMessage.TYPE_SINGLE)
                .setLocalid("local-1").setBody("@bob @all hi").build();

        QtMessage received = manager.convert2QtMessage(manager.convert2String(sent));

        assertTrue(received instanceof QtTextMsg);
        QtTextMsg text = (QtTextMsg) received;
        // The command is never set on the builder; it comes from the message class and must still
        // be TEXT_MESSAGE_CMD after parsing.
        assertEquals(MessageCMD.TEXT_MESSAGE_CMD, text.getCmd());
        assertFalse(text.isIQ());
        assertEquals("u1", text.getFrom());
        assertEquals("u2", text.getTo());
        assertEquals("local-1", text.getLocalId());
        assertEquals("@bob @all hi", text.getBody());
        assertEquals("u2", text.getMsg().getAt().get(0).getUid());
        assertEquals("5-9", text.getMsg().getAtAll().getIndex());
    }

    @Test
    public void iqRoundTripsThroughTheSerializer() {
        // No local id or body is set on the IQ; only its type, command and message id are checked
        // after the trip.
        QtMessageRecallIQ sent = new QtMessageRecallIQ.Builder().setMsgId(42L)
                .setFrom("u1").setTo("u2").setType(QtIQMessage.TYPE_IQ_SINGLE).build();

        QtMessage received = manager.convert2QtMessage(manager.convert2String(sent));

        assertTrue(received instanceof QtMessageRecallIQ);
        assertTrue(received.isIQ());
        assertEquals(MessageCMD.MESSAGE_RECALL_IQ, received.getCmd());
        assertEquals(42L, ((QtMessageRecallIQ) received).getMsg().getMsgId());
    }

    @Test
    public void unknownAndNewerMessagesStayUnsupportedWithTheirContent() {
        String unknown = "{\"cmd\":4242,\"type\":1,\"ver\":1,\"from\":\"u1\",\"to\":\"u2\",\"body\":\"x\"}";
        QtMessage message = manager.convert2QtMessage(unknown);
        assertTrue(message instanceof UnsupportedQtMessage);
        // Serializing the unsupported message gives back the exact string it was parsed from, so
        // unknown content passes through unchanged.
        assertEquals(unknown, manager.convert2String(message));

        String newer = "{\"cmd\":1,\"type\":1,\"ver\":2,\"from\":\"u1\",\"to\":\"u2\",\"body\":\"x\"}";
        // Only the version is raised here, and that alone makes the message unsupported, so the
        // parser checks ver as well as cmd.
        assertTrue(manager.convert2QtMessage(newer) instanceof UnsupportedQtMessage);
    }

    @Test
    public void buildersRefuseMessagesThatCannotBeRouted() {
        assertThrows(IllegalArgumentException.class,
                () -> new QtTextMsg.Builder().setFrom("u1").setType(QtIMMessage.TYPE_SINGLE).build());
        // An IQ builder given an IM message type is refused, so builders check that the type fits
        // their kind of message.
        assertThrows(IllegalArgumentException.class,
                () -> new QtMessageRecallIQ.Builder().setFrom("u1").setTo("u2").setType(QtIMMessage.TYPE_SINGLE).build());
        StringBuilder body = new StringBuilder();
        // The loop runs from 0 through BODY_LIMIT_SIZE inclusive, giving BODY_LIMIT_SIZE + 1
        // characters: for a limit of 10 that is 11, one past the limit.
        for (int i = 0; i <= QtMessage.BODY_LIMIT_SIZE; i++) {
            body.append('x');
        }
        assertThrows(IllegalArgumentException.class, () -> new QtTextMsg.Builder().setFrom("u1").setTo("u2")
                .setType(QtIMMessage.TYPE_SINGLE).setBody(body.toString()).build());
    }
}
