/*
 * Sends chat read receipts for one host through that host's ConnectionManager. Each receipt is
 * built as a QtNotifyReadChatIQ and handed to sendMessage2.
 */
package app.connection;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.pluto.protocol.iq.QtNotifyReadChatIQ;

import java.io.IOException;

/**
 * @Description: 未读消息回执发送器
 */
public class ReadReceiptSender {

  private ConnectionManager connectionManager;
  private LanderContainer host;

  private ReadReceiptSender(LanderContainer host) {
    this.host = host;
    connectionManager = ConnectionManager.getInstance(host);
  }

  /**
   * One sender per host, created and registered on the first lookup that throws
   * ClassNotFoundException.
   */
  public synchronized static ReadReceiptSender getInstance(LanderContainer host) {
    try {
      return host.getService(ReadReceiptSender.class);
    } catch (ClassNotFoundException e) {
      return host.register(new ReadReceiptSender(host));
    }
  }

  public void sendReadReceipt(String chatObjId, int chatObjType, long maxMsgId, boolean unack, String localId, String domainid) throws IOException {
    // A negative message id is rejected before anything is built or sent.
    if (maxMsgId < 0)
      throw new IOException("MsgId < 0");
    QtNotifyReadChatIQ readChatIQ = new QtNotifyReadChatIQ.Builder()
        .setChatObjId(chatObjId)
        .setChatObjType(chatObjType)
        .setMsgId(maxMsgId)
        .setUnack(unack)
        .setDomainid(domainid)
        .setFrom(host.getId())
        .setTo(host.getId())
        .setType(128)
        .setLocalid(localId)
        .build();
    // Send failures come back as IOException, after ConnectionManager has already asked to
    // reconnect.
    connectionManager.sendMessage2(readChatIQ);
  }
}
