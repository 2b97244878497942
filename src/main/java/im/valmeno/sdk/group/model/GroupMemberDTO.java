/*
 * A group member record that Android can pass between components as a Parcelable. Members are
 * identified by accountId: equals compares accountIds, and hashCode uses the accountId when it is
 * non-empty. Name, pinyin, contact, join-time and group fields sit behind getters and setters,
 * while the guest, admin, online-state and type fields are public. writeToParcel and the protected
 * Parcel constructor must stay in step, field for field and in the same order. compareTo gives no
 * ordering.
 */
package im.valmeno.sdk.group.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class GroupMemberDTO implements Comparable<GroupMemberDTO>, Parcelable {

  public final static String AT_ALL_ITEM_ID = "AT_ALL_ITEM_ID";
  private String groupId;
  private String accountId;
  private String avatar;
  private String name;
  private String mobile;
  private String countryCode;
  private String relationNamePinyin;
  private String pinyinSearch;
  private String joinTime;
  public boolean relationGuest;
  public boolean isAdmin;
  public int userOnlineState;
  public int type;

  public GroupMemberDTO() {
  }

  @Override
  public boolean equals(Object o) {
    // A member with a null accountId equals nothing, not even itself.
    return (o instanceof GroupMemberDTO && accountId != null && accountId.equals(
        ((GroupMemberDTO) o).getAccountId()));
  }

  public String getAccountId() {
    return accountId;
  }

  public String getAvatar() {
    return avatar;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getGroupId() {
    return groupId;
  }

  public String getJoinTime() {
    return joinTime;
  }

  public String getMobile() {
    return mobile;
  }

  public String getName() {
    return name;
  }

  public String getPinyinSearch() {
    return pinyinSearch;
  }

  public String getRelationNamePinyin() {
    return relationNamePinyin;
  }

  @Override
  public int hashCode() {
    // A non-empty accountId hashes by its value, matching equals; a null or empty accountId falls
    // back to Object's identity hash.
    return !TextUtils.isEmpty(accountId) ? accountId.hashCode() : super.hashCode();
  }

  public boolean isAdmin() {
    return isAdmin;
  }

  public boolean isRelationGuest() {
    return relationGuest;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public void setAdmin(boolean admin) {
    isAdmin = admin;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public void setJoinTime(String joinTime) {
    this.joinTime = joinTime;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPinyinSearch(String pinyinSearch) {
    this.pinyinSearch = pinyinSearch;
  }

  public void setRelationGuest(boolean relationGuest) {
    this.relationGuest = relationGuest;
  }

  public void setRelationNamePinyin(String relationNamePinyin) {
    this.relationNamePinyin = relationNamePinyin;
  }

  @Override
  public String toString() {
    return "GroupMemberDTO{" +
        "accountId='" + accountId + '\'' +
        ", name='" + name + '\'' +
        ", relationNamePinyin='" + relationNamePinyin + '\'' +
        '}';
  }

  @Override
  public int describeContents() {
    // 0 says the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order matters: seven strings, then two booleans as bytes, then two ints, read back in the
    // same order by the Parcel constructor. groupId and joinTime are not written, so they come
    // back null.
    dest.writeString(this.accountId);
    dest.writeString(this.avatar);
    dest.writeString(this.name);
    dest.writeString(this.mobile);
    dest.writeString(this.countryCode);
    dest.writeString(this.relationNamePinyin);
    dest.writeString(this.pinyinSearch);
    // Each boolean is one byte, 1 for true and 0 for false; the reader treats any nonzero byte as
    // true.
    dest.writeByte(this.relationGuest ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isAdmin ? (byte) 1 : (byte) 0);
    dest.writeInt(this.userOnlineState);
    dest.writeInt(this.type);
  }

  /**
   * Reads exactly what writeToParcel wrote; adding a field means adding it at the same position in
   * both methods, or every later read shifts.
   */
  protected GroupMemberDTO(Parcel in) {
    this.accountId = in.readString();
    this.avatar = in.readString();
    this.name = in.readString();
    this.mobile = in.readString();
    this.countryCode = in.readString();
    this.relationNamePinyin = in.readString();
    this.pinyinSearch = in.readString();
    this.relationGuest = in.readByte() != 0;
    this.isAdmin = in.readByte() != 0;
    this.userOnlineState = in.readInt();
    this.type = in.readInt();
  }

  /**
   * Android finds this static CREATOR field to rebuild members from a Parcel; newArray builds
   * typed arrays for parcelled lists.
   */
  public static final Parcelable.Creator<GroupMemberDTO> CREATOR = new Parcelable.Creator<GroupMemberDTO>() {
    @Override
    public GroupMemberDTO createFromParcel(Parcel source) {
      return new GroupMemberDTO(source);
    }

    @Override
    public GroupMemberDTO[] newArray(int size) {
      return new GroupMemberDTO[size];
    }
  };

  @Override
  public int compareTo(@NonNull GroupMemberDTO o) {
    // Every pair compares equal, so a stable sort such as Collections.sort leaves the list in its
    // original order.
    return 0;
  }
}
