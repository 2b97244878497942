/*
 * Callbacks that ListenerBroadcaster delivers to each registered listener, one per client event,
 * without the Client argument. Parameter names do not always match what is passed: onReceiveImAck
 * gets an ack's localId, id and time in that order.
 */
package im.valmeno.pluto.core.callback2;

/**
 * 回调接口
 */
public interface PlutoListener {
  void onConnecting();

  /**
   * 接收到IM命令错误信息
   */
  void onReceiveImError(int cmd, String data);

  /**
   * 收到 PUSH
   */
  void onReceivePush(int cmd, String tag, String seq, int acl);

  /**
   * 接收到IM消息
   */
  void onReceiveIM(String account, int level);

  /**
   * 接收到IM确认消息
   */
  void onReceiveImAck(String account, long localId , long id);

  /**
   * 会话被踢
   */
  void onKickUser(String from, String account, int code);

  /**
   * 绑定账户
   */
  void onBind(boolean isLogout, String cid, String bindId);

  /**
   * 连接et
   */
  void onConnected();

  /**
   * 断开et
   */
  void onDisConnected();

  /**
   * 解绑账户
   */
  void onUnbind(boolean isLogout, String cid);

  /**
   * 用户状态改变
   */
  void onUserStateChange(String url, String account, String state, int inOut);
}
