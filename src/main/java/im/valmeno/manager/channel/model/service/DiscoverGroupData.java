/*
 * Describes one group entry as held in DiscoverGroupSO's resultList: id, name, avatar, comment,
 * category, domain, creator details, pinyin keys, member count and create and modify times. It
 * also holds two flags, isJoin and isNew, that are not tied to any table. Being Serializable,
 * whole instances can pass through Java serialization, and @Keep keeps the class and its members
 * when the build shrinks code. Every method reads or writes a single field with no checks.
 */
package im.valmeno.manager.channel.model.service;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class DiscoverGroupData implements Serializable {

    private String avatar;
    private int category;
    /**
     * comment starts non-null, so getComment returns a string until setComment(null) is called;
     * every other reference field starts null.
     */
    private String comment = "";
    private String createDatetime;
    private String creatorAccountId;
    private String creatorUserAvatar;
    private String creatorUserName;
    private String creatorUserNamePinyin;
    private String domainId;
    private String domainName;
    private String id;
    /**
     * bbsMessageType is a String here, while CreateGroupInfo and CreateGroupSO.GroupInfo hold it
     * as an int.
     */
    private String bbsMessageType;
    /**
     * Reads 0 until setNumberOfMember is called.
     */
    private int numberOfMember;
    private String pinyinSearch;
    private String modifyDatetime;


    public String getModifyDatetime() {
        return modifyDatetime;
    }

    public void setModifyDatetime(String modifyDatetime) {
        this.modifyDatetime = modifyDatetime;
    }

    private String name;
    private String pinyin;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getCategory() {
        return category;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreatorAccountId(String creatorAccountId) {
        this.creatorAccountId = creatorAccountId;
    }

    public String getCreatorAccountId() {
        return creatorAccountId;
    }

    public void setCreatorUserAvatar(String creatorUserAvatar) {
        this.creatorUserAvatar = creatorUserAvatar;
    }

    public String getCreatorUserAvatar() {
        return creatorUserAvatar;
    }

    public void setCreatorUserName(String creatorUserName) {
        this.creatorUserName = creatorUserName;
    }

    public String getCreatorUserName() {
        return creatorUserName;
    }

    public void setCreatorUserNamePinyin(String creatorUserNamePinyin) {
        this.creatorUserNamePinyin = creatorUserNamePinyin;
    }

    public String getCreatorUserNamePinyin() {
        return creatorUserNamePinyin;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setBbsMessageType(String bbsMessageType) {
        this.bbsMessageType = bbsMessageType;
    }

    public String getBbsMessageType() {
        return bbsMessageType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setNumberOfMember(int numberOfMember) {
        this.numberOfMember = numberOfMember;
    }

    public int getNumberOfMember() {
        return numberOfMember;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyinSearch(String pinyinSearch) {
        this.pinyinSearch = pinyinSearch;
    }

    public String getPinyinSearch() {
        return pinyinSearch;
    }

    /**
     * An object starts with isJoin false and isNew true.
     */
    private boolean isJoin = false;
    private boolean isNew = true;

    public boolean isJoin() {
        return isJoin;
    }

    /**
     * setJoin and setNew pair with isJoin and isNew under bean naming, which gives properties
     * called join and new.
     */
    public void setJoin(boolean join) {
        isJoin = join;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}
