package im.valmeno.manager.msg.model.local;

import e.a.c.b.e.a;
import e.a.c.b.e.c_2;

@c_2(name = "read_bida_fail")
public class ReadBiDaFailDO {
    /**
     * msgId is a boxed Long, so it stays null until it is set.
     */
    @a(name = "id", isId = true, autoGen = false)
    public Long msgId;//消息id
    @a(name = "from")
    public String from;//自己的id，即用户id
    @a(name = "chatType")
    public String chatType;//消息的类别

    /**
     * Leaves msgId, from and chatType all null.
     */
    public ReadBiDaFailDO() {
    }

    public ReadBiDaFailDO(Long msgId, String from, String chatType) {
        this.msgId = msgId;
        this.from = from;
        this.chatType = chatType;
    }
}
