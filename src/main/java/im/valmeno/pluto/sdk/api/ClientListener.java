package im.valmeno.pluto.sdk.api;

import im.valmeno.pluto.sdk.message.ErrorMessage;
import im.valmeno.pluto.sdk.message.IMAckMessage;

/**
 * Callbacks for connection state, bind, kick, user state and incoming IM or push traffic. Only
 * some of them get the Client.
 */
public interface ClientListener {

    /**
     * <p>
     * 与服务器连接中
     * </p>
     *
     * @param client client
     */
    void onConnecting(Client client);

    /**
     * <p>
     * 与服务器连接成功
     * </p>
     *
     * @param client client
     */
    void onConnected(Client client);

    /**
     * <p>
     * 与服务器断开连接
     * </p>
     *
     * @param client client
     */
    void onDisConnected(Client client);

    /**
     * <p>
     * 握手完成，登录成功
     * </p>
     *
     * @param client client
     * @param heartbeat heartbeat
     */
    void onHandshakeOk(Client client, int heartbeat);

    /**
     * <p>
     * 用户绑定完成回调
     * </p>
     *
     * @param success 是否绑定成功
     * @param msg     回调信息
     */
    void onBind(boolean success, String uid, String msg);

    /**
     * <p>
     * 用户解除绑定回调
     * </p>
     *
     * @param success 是否成功
     * @param msg     回调信息
     */
    void onUnbind(boolean success, String msg);

    /**
     * 踢人
     *
     * @param uid uid
     * @param msg msg
     */
    void onKickUser(String uid, String msg);

    /**
     * <p>
     * 用户状态发生变化
     * </p>
     *
     * @param userId   接收的
     * @param userState 状态
     * @param content 平台
     * @param code code
     */
    void onUserStateChange(String userId, String userState, String content, int code);

    /**
     * <p>
     * IM消息处理
     * </p>
     *
     * @param client   客户端对象
     * @param bodyJson 消息对象
     * @param appId    应用id
     */
    void onReceiveIM(Client client, String bodyJson, int appId);

    /**
     * <p>
     * IM消息发送成功
     * </p>
     *
     * @param client 客户端对象
     * @param message    消息 message
     */
    void onReceiveImAck(Client client, IMAckMessage message);

    /**
     * <p>
     * IM消息发送，接收错误回调
     * </p>
     *
     * @param errorMessage 错误对象
     */
    void onReceiveImError(ErrorMessage errorMessage);

    /**
     * <p>
     * mPush消息处理
     * </p>
     *
     * @param client          客户端对象
     * @param cmdMessageId    消息id
     * @param appId           当前应用id
     * @param cmdMessageBody  消息body
     * @param cmdMessageComId 发送的目的uid
     */
    void onReceivePush(Client client, int cmdMessageId, String appId, String cmdMessageBody, int cmdMessageComId);

}
