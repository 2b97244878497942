/*
 * Plain holder for one search result. It records where the result was found (channel name and
 * type, whether it belongs to a channel, chat type) and who sent it to whom. It also holds the
 * message id and type, sender name and avatar, title, text, time and links. Fields are
 * package-private, and the public getters and setters only read and write them. Chat and message
 * types are kept as strings; the nested enums list the kinds, but nothing in this class converts
 * between the strings and the enums.
 */
package im.valmeno.manager.msg.model;

public class SearchModel {

    String channelName;

    String channelType;

    //是否属于频道
    boolean inChannel;

    String chatType;

    String from;

    String to;

    /**
     * Kept as a String, unlike the numeric message id used in MessageDO.
     */
    String messageId;

    /**
     * msgType : 消息类型
     */

    String msgType;

    /**
     * senderAvatar : 头像地址
     */

    String senderAvatar;

    /**
     * senderName : 发送人名称
     */

    String senderName;

    String serviceNoMsgTitle;

    /**
     * textContent : 正文内容
     */

    String textContent;

    /**
     * timeStamp : 时间戳
     */

    long timeStamp;

    //文件地址
    String url;
    //文章地址
    String articleUrl;



    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public boolean isInChannel() {
        return inChannel;
    }

    public void setInChannel(boolean inChannel) {
        this.inChannel = inChannel;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getServiceNoMsgTitle() {
        return serviceNoMsgTitle;
    }

    public void setServiceNoMsgTitle(String serviceNoMsgTitle) {
        this.serviceNoMsgTitle = serviceNoMsgTitle;
    }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    /**
     * Constants for chat kinds; chatType holds a string, so comparing it with these needs name()
     * or valueOf.
     */
    public enum ChatTypeEnum {
        SINGLE_MS, CHANNEL_MSG, SERVICENO_MSG
    }

    /**
     * Message kinds TEXT, FILE, IMG and RICH; msgType is likewise a plain string.
     */
    public enum MessageTypeEnum {
        TEXT,FILE,IMG,RICH
    }
}
