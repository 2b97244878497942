/*
 * Holds one group's detail record as plain mutable fields with a getter and setter for each, and
 * no method validates or derives anything, so every value read back is exactly the last one set.
 * It mixes String fields and int fields. @Keep stops the Android code shrinker from removing or
 * renaming the class and its members. Serializable lets an instance go through Java serialization.
 * Renaming or retyping a field therefore changes what both of those see.
 */
package im.valmeno.manager.channel.model.service;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GroupDetailData implements Serializable {

    /**
     * Stored as an int rather than a boolean. Like every int field here it reads as 0 until its
     * setter runs, so 0 cannot be told apart from never set.
     */
    private int allowToGetQRCode;
    private String archive;
    private String avatar;
    private int bbsMessageType;
    private int category;
    private int channelConfirm;
    private String comment;
    /**
     * createDatetime and modifyDatetime are kept as raw Strings. Nothing in this class parses or
     * compares them. Every String field here reads as null until set.
     */
    private String createAccountId;
    private String createDatetime;
    private String domainId;
    private String domainName;
    private String hostAccountId;
    /**
     * equals and hashCode are not overridden, so two instances holding the same id are still
     * distinct objects in sets and maps.
     */
    private String id;
    private int join;
    private String modifyDatetime;
    private String name;
    private int notification;
    /**
     * setNumberOfMember accepts any int, including negatives, without checking it.
     */
    private int numberOfMember;
    /**
     * pinyin and pinyinSearch are two separate Strings; neither is computed from name here, so
     * each must be set on its own.
     */
    private String pinyin;
    private String pinyinSearch;
    private int selfSpeakType;

    public int getAllowToGetQRCode() {
        return allowToGetQRCode;
    }

    public String getArchive() {
        return archive;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBbsMessageType() {
        return bbsMessageType;
    }

    public int getCategory() {
        return category;
    }

    public int getChannelConfirm() {
        return channelConfirm;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateAccountId() {
        return createAccountId;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getHostAccountId() {
        return hostAccountId;
    }

    public String getId() {
        return id;
    }

    public int getJoin() {
        return join;
    }

    public String getModifyDatetime() {
        return modifyDatetime;
    }

    public String getName() {
        return name;
    }

    public int getNotification() {
        return notification;
    }

    public int getNumberOfMember() {
        return numberOfMember;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPinyinSearch() {
        return pinyinSearch;
    }

    public int getSelfSpeakType() {
        return selfSpeakType;
    }

    /**
     * The setters store the argument as given, with no null or range checks. They return void, so
     * calls cannot be chained.
     */
    public void setAllowToGetQRCode(int allowToGetQRCode) {
        this.allowToGetQRCode = allowToGetQRCode;
    }

    public void setArchive(String archive) {
        this.archive = archive;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBbsMessageType(int bbsMessageType) {
        this.bbsMessageType = bbsMessageType;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setChannelConfirm(int channelConfirm) {
        this.channelConfirm = channelConfirm;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateAccountId(String createAccountId) {
        this.createAccountId = createAccountId;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setHostAccountId(String hostAccountId) {
        this.hostAccountId = hostAccountId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJoin(int join) {
        this.join = join;
    }

    public void setModifyDatetime(String modifyDatetime) {
        this.modifyDatetime = modifyDatetime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotification(int notification) {
        this.notification = notification;
    }

    public void setNumberOfMember(int numberOfMember) {
        this.numberOfMember = numberOfMember;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPinyinSearch(String pinyinSearch) {
        this.pinyinSearch = pinyinSearch;
    }

    public void setSelfSpeakType(int selfSpeakType) {
        this.selfSpeakType = selfSpeakType;
    }
}
