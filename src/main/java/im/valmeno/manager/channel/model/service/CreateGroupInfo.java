/*
 * Plain holder of public fields describing a created group, with no methods.
 */
package im.valmeno.manager.channel.model.service;

public class CreateGroupInfo {
    public String archive;
    public String avatar;
    /**
     * bbs and type are typed Object, so they accept any value, and readers must check the type
     * before casting.
     */
    public Object bbs;
    public int bbsMessageType;
    public int category;
    public String comment;
    public String createDatetime;
    public String creatorAccountId;
    public String domainId;
    public String domainName;
    public String hostAccountId;
    public String id;
    public String isDelete;
    public String modifyDatetime;
    public String name;
    public int numberOfMember;
    public String open;
    public String pinyin;
    public String pinyinSearch;
    public int selfSpeakType;
    public Object type;

}
