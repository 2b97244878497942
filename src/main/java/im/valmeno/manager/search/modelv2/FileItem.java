package im.valmeno.manager.search.modelv2;

/**
 * A file found by a search, with who sent it to whom.
 */
public class FileItem extends BaseSearchVO {
    public String fileId;
    public String name;
    public String length;
    public String contentType;
    public String url;
    public String domainId;
    public String accountId;
    public String senderId;
    public String senderName;
    public String receiverId;
    public String receiverName;
    public long timeStamp;
    /** 0 when downloading is allowed. */
    public int download;
    /** 0 when forwarding is allowed. */
    public int share;
    /** 4004 once the file was deleted. */
    public int status;
}
