/*
 * Holds one chat member's three possible ids plus the fields the permission screens show and
 * change: avatar, names, permission and a selected flag. Identity rests on the ids alone. A member
 * changes its selected flag or permission and still matches the same entry in a list or hash set.
 * Parceling writes all eight fields in one fixed order. The protected constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package im.valmeno.ui.drive.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A member of a space or a file's share: an account, a department (organization) or a mobile
 * number, whichever id is set; two members are the same when those ids are. The permission
 * screens hand lists of them on in a Bundle.
 */
public class DriveMemberVO implements Parcelable {
    public String accountId;
    public String organizationId;
    public String mobile;
    /**
     * An Integer rather than an int, so it can stay null until a permission is chosen; writeValue
     * and readValue carry that null through a parcel.
     */
    public Integer permission;
    public String avatar;
    public String accountName;
    public String organizationName;
    public boolean selected;

    /**
     * Only the ids are set here; permission, names and avatar stay null and selected stays false
     * until set.
     */
    public DriveMemberVO(String accountId, String organizationId, String mobile) {
        this.accountId = accountId;
        this.organizationId = organizationId;
        this.mobile = mobile;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPermission(Integer permission) {
        this.permission = permission;
    }

    /**
     * Each of these checks only its own id, so more than one can be true when more than one id was
     * given.
     */
    public boolean isAccount() {
        return accountId != null;
    }

    public boolean isOrg() {
        return organizationId != null;
    }

    public boolean isMobile() {
        return mobile != null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DriveMemberVO)) return false;
        DriveMemberVO other = (DriveMemberVO) o;
        // Permission, selected, avatar and names take no part; Objects.equals counts two nulls as
        // equal, so two members built with (null, null, "m") are equal whatever else differs.
        return Objects.equals(accountId, other.accountId) && Objects.equals(organizationId, other.organizationId)
                && Objects.equals(mobile, other.mobile);
    }

    @Override
    public int hashCode() {
        // Hashes the same three ids equals compares, so equal members land in the same hash
        // bucket.
        return Objects.hash(accountId, organizationId, mobile);
    }

    /**
     * Must read in exactly the order writeToParcel writes; moving one field on either side shifts
     * every field after it.
     */
    protected DriveMemberVO(Parcel in) {
        accountId = in.readString();
        organizationId = in.readString();
        mobile = in.readString();
        permission = (Integer) in.readValue(Integer.class.getClassLoader());
        avatar = in.readString();
        accountName = in.readString();
        organizationName = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        dest.writeString(organizationId);
        dest.writeString(mobile);
        dest.writeValue(permission);
        dest.writeString(avatar);
        dest.writeString(accountName);
        dest.writeString(organizationName);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DriveMemberVO> CREATOR = new Creator<DriveMemberVO>() {
        @Override
        public DriveMemberVO createFromParcel(Parcel in) {
            return new DriveMemberVO(in);
        }

        @Override
        public DriveMemberVO[] newArray(int size) {
            return new DriveMemberVO[size];
        }
    };
}
