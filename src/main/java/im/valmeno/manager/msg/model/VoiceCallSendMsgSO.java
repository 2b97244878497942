/*
 * Plain holder of the fromAid and toAid values for a voice call message.
 */
package im.valmeno.manager.msg.model;

public class VoiceCallSendMsgSO {
    public String fromAid;
    public String toAid;
}
