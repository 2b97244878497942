/*
 * Holds one account's profile within a single domain. Gson fills it by field name, except that
 * jobNumber comes from the key workNumber, and it passes between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor are a pair that must write and read the
 * same fields in the same order, and CREATOR hands that constructor to the framework. roleShow,
 * userRoleList and extendFieldList sit outside that pair, so they are filled by JSON parsing but
 * do not travel through a Parcel. The nested beans describe extra profile fields and role groups.
 */
package im.valmeno.sdk.contact.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MutualDomainInfo implements Parcelable {

    private String comment; // 用户账号备注
    private String domainId; // 域Id
    private String domainName; // 域名
    private String mail; // 该账号在该域下的邮箱
    /**
     * Gson reads and writes this field under the JSON key workNumber, so renaming the Java field
     * does not change the wire name.
     */
    @SerializedName("workNumber")
    private String jobNumber; // 该账号在该域下的工号
    private String privacy; // 该账号的隐私设置
    private String userName; // 账号在该域下的用户名
    private String userNamePinyin; // 该用户名的拼音全拼
    private String userNamePinyinSearch; // 该用户名的拼音首字母

    private List<String> organizationIdList;// 公共域下的组织id
    private List<UserInClusterInfo> userInClusterDetailsList;// 互通域下该用户的信息
    private boolean cluster; // 是否在互通域下的联系人
    private boolean guest; // 账号在该域下是否为域访客
    private boolean isChecked;
    /**
     * Initialised to true and never parceled, so a copy read from a Parcel is true again whatever
     * the sender held.
     */
    public boolean roleShow = true;
    /**
     * Neither this list nor extendFieldList is written to the parcel, so both are null in a copy
     * built by the Parcel constructor.
     */
    public List<UserRoleBean> userRoleList;
    public List<ExtendFieldBean> extendFieldList;

    public MutualDomainInfo() {
    }

    public String getComment() {
        return comment;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public String getMail() {
        return mail;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isCluster() {
        return cluster;
    }

    public boolean isGuest() {
        return guest;
    }

    public List<String> getOrganizationIdList() {
        return organizationIdList;
    }

    public List<UserInClusterInfo> getUserInClusterDetailsList() {
        return userInClusterDetailsList;
    }

    public void setCluster(boolean cluster) {
        this.cluster = cluster;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setOrganizationIdList(List<String> organizationIdList) {
        this.organizationIdList = organizationIdList;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public void setUserInClusterDetailsList(List<UserInClusterInfo> userInClusterDetailsList) {
        this.userInClusterDetailsList = userInClusterDetailsList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNamePinyin() {
        return userNamePinyin;
    }

    public void setUserNamePinyin(String userNamePinyin) {
        this.userNamePinyin = userNamePinyin;
    }

    public String getUserNamePinyinSearch() {
        return userNamePinyinSearch;
    }

    public void setUserNamePinyinSearch(String userNamePinyinSearch) {
        this.userNamePinyinSearch = userNamePinyinSearch;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the protected Parcel constructor, and newArray only allocates an empty array of the given
     * size.
     */
    public static final Creator<MutualDomainInfo> CREATOR = new Creator<MutualDomainInfo>() {
        @Override
        public MutualDomainInfo createFromParcel(Parcel in) {
            return new MutualDomainInfo(in);
        }

        @Override
        public MutualDomainInfo[] newArray(int size) {
            return new MutualDomainInfo[size];
        }
    };
    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as one byte, 1 or 0, and the constructor turns any non-zero byte back
        // into true. The order here, from cluster first to isChecked last, is the exact order the
        // constructor reads.
        dest.writeByte((byte) (this.cluster ? 1 : 0));
        dest.writeString(this.comment);
        dest.writeString(this.domainId);
        dest.writeString(this.domainName);
        dest.writeString(this.mail);
        dest.writeString(this.jobNumber);
        dest.writeByte((byte) (this.guest ? 1 : 0));
        dest.writeString(this.privacy);
        dest.writeString(this.userName);
        dest.writeString(this.userNamePinyin);
        dest.writeString(this.userNamePinyinSearch);
        // A null list is written as a marker that createStringArrayList turns back into null, so
        // null and empty stay distinct.
        dest.writeStringList(this.organizationIdList);
        // writeList writes each element with writeValue, which stores UserInClusterInfo items
        // through their own Parcelable code.
        dest.writeList(this.userInClusterDetailsList);
        dest.writeByte((byte) (this.isChecked ? 1 : 0));
    }

    protected MutualDomainInfo(Parcel in) {
        this.roleShow = true;
        this.cluster = in.readByte() != 0;
        this.comment = in.readString();
        this.domainId = in.readString();
        this.domainName = in.readString();
        this.mail = in.readString();
        this.jobNumber = in.readString();
        this.guest = in.readByte() != 0;
        this.privacy = in.readString();
        this.userName = in.readString();
        this.userNamePinyin = in.readString();
        this.userNamePinyinSearch = in.readString();
        this.organizationIdList = in.createStringArrayList();
        // The class loader of UserInClusterInfo lets the framework resolve the element class
        // recorded in the parcel when it rebuilds each item.
        this.userInClusterDetailsList = in.readArrayList(UserInClusterInfo.class.getClassLoader());
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Plain holder for one extra profile field, filled from JSON by field name; it does not
     * implement Parcelable.
     */
    public static class ExtendFieldBean {
        /**
         * fieldId : 2
         * fieldName : 学历
         * fieldValue : 本科
         * widget : 1
         */

        public String fieldId;
        public String fieldName;
        public String fieldValue;
        public int widget;
        public boolean edit;

    }

    /**
     * Plain holder for one role group and its role names, filled from JSON by field name; it does
     * not implement Parcelable either.
     */
    public static class UserRoleBean {
        /**
         * roleGroupName : SuperRole
         * roleNameList : ["Public admin","Conversation admin"]
         */

        public String roleGroupName;
        public List<String> roleNameList;

    }

    public static final int WIDGET_TEXT = 1;
    public static final int WIDGET_ACCOUNTS = 2;
    public static final int WIDGET_DATE = 3;
}
