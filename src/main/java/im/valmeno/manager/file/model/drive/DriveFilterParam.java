/*
 * Holds one filter and is passed between screens as a Parcelable. The parcel constructor must read
 * fields in exactly the order writeToParcel writes them: four ints, eight strings, then four ints.
 * A new field therefore goes at the same place in both methods. copy and reset change every filter
 * field but not tabType, so copying between instances keeps each instance's own tab. Each time
 * range is cleared as a group of start, end and preset position by its resetXxxTime method.
 */
package im.valmeno.manager.file.model.drive;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The filter of a drive file list: the tab it belongs to, the file type and origin (0 for all),
 * the permission of space members, and four time ranges (epoch milliseconds as text, null when
 * not set), each with the position of the preset chosen for it (-1 for none). The filter screen
 * gets it in its arguments.
 */
public class DriveFilterParam implements Parcelable {
    /**
     * Kept by copy and reset, and not considered by isFilter.
     */
    private int tabType;
    /**
     * 0 means the list is not narrowed by type. isFilter reads it that way, and reset restores it.
     */
    private int fileType;
    private int originType;
    private int permissionType;
    /**
     * isFilter looks only at the start of each range, so a range with only an end set does not
     * count as filtering.
     */
    private String startCreateTime;
    private String endCreateTime;
    private String startModifiedTime;
    private String endModifiedTime;
    private String startShareTime;
    private String endShareTime;
    private String startMarkTime;
    private String endMarkTime;
    /**
     * A new instance starts at -1, and resetCreateTime restores -1. isFilter ignores these
     * positions.
     */
    private int chooseCreateTimePosition = -1;
    private int chooseModifiedTimePosition = -1;
    private int chooseShareTimePosition = -1;
    private int chooseMarkTimePosition = -1;

    /**
     * A new instance has zero types, null times and positions of -1, so isFilter returns false.
     */
    public DriveFilterParam() {
    }

    /**
     * writeString with null is read back as null by readString, so unset times survive the round
     * trip.
     */
    protected DriveFilterParam(Parcel in) {
        tabType = in.readInt();
        fileType = in.readInt();
        originType = in.readInt();
        permissionType = in.readInt();
        startCreateTime = in.readString();
        endCreateTime = in.readString();
        startModifiedTime = in.readString();
        endModifiedTime = in.readString();
        startShareTime = in.readString();
        endShareTime = in.readString();
        startMarkTime = in.readString();
        endMarkTime = in.readString();
        // The four positions come last, after all eight time strings.
        chooseCreateTimePosition = in.readInt();
        chooseModifiedTimePosition = in.readInt();
        chooseShareTimePosition = in.readInt();
        chooseMarkTimePosition = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the parcel constructor field for field, or values land in the
        // wrong fields.
        dest.writeInt(tabType);
        dest.writeInt(fileType);
        dest.writeInt(originType);
        dest.writeInt(permissionType);
        dest.writeString(startCreateTime);
        dest.writeString(endCreateTime);
        dest.writeString(startModifiedTime);
        dest.writeString(endModifiedTime);
        dest.writeString(startShareTime);
        dest.writeString(endShareTime);
        dest.writeString(startMarkTime);
        dest.writeString(endMarkTime);
        dest.writeInt(chooseCreateTimePosition);
        dest.writeInt(chooseModifiedTimePosition);
        dest.writeInt(chooseShareTimePosition);
        dest.writeInt(chooseMarkTimePosition);
    }

    @Override
    public int describeContents() {
        // 0 tells the framework the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The Parcelable framework uses this creator to rebuild instances. newArray returns an array
     * of the requested size filled with null.
     */
    public static final Creator<DriveFilterParam> CREATOR = new Creator<DriveFilterParam>() {
        @Override
        public DriveFilterParam createFromParcel(Parcel in) {
            return new DriveFilterParam(in);
        }

        @Override
        public DriveFilterParam[] newArray(int size) {
            return new DriveFilterParam[size];
        }
    };

    /**
     * True when the list is narrowed by type, origin, permission or any time range.
     */
    public boolean isFilter() {
        // For example, if only endCreateTime is set, the result is false. A nonzero fileType alone
        // gives true.
        return fileType != 0 || originType != 0 || permissionType != 0 || startCreateTime != null
                || startModifiedTime != null || startShareTime != null || startMarkTime != null;
    }

    /**
     * Takes every filter value of other; the tab stays this one's.
     */
    public void copy(DriveFilterParam other) {
        // other must not be null. Strings are shared by reference, which leaves nothing changeable
        // in common because String is immutable.
        fileType = other.fileType;
        originType = other.originType;
        permissionType = other.permissionType;
        startCreateTime = other.startCreateTime;
        endCreateTime = other.endCreateTime;
        startModifiedTime = other.startModifiedTime;
        endModifiedTime = other.endModifiedTime;
        startShareTime = other.startShareTime;
        endShareTime = other.endShareTime;
        startMarkTime = other.startMarkTime;
        endMarkTime = other.endMarkTime;
        chooseCreateTimePosition = other.chooseCreateTimePosition;
        chooseModifiedTimePosition = other.chooseModifiedTimePosition;
        chooseShareTimePosition = other.chooseShareTimePosition;
        chooseMarkTimePosition = other.chooseMarkTimePosition;
    }

    /**
     * Clears every filter; the tab stays.
     */
    public void reset() {
        // The three type filters return to 0, which isFilter treats as unset.
        fileType = 0;
        originType = 0;
        permissionType = 0;
        // Each helper clears its range's start, end and preset together, so no range is left half
        // set.
        resetCreateTime();
        resetModifiedTime();
        resetShareTime();
        resetMarkTime();
    }

    /**
     * Only the creation range is cleared; the other ranges and the type filters keep their values.
     */
    public void resetCreateTime() {
        startCreateTime = null;
        endCreateTime = null;
        chooseCreateTimePosition = -1;
    }

    public void resetModifiedTime() {
        startModifiedTime = null;
        endModifiedTime = null;
        chooseModifiedTimePosition = -1;
    }

    public void resetShareTime() {
        startShareTime = null;
        endShareTime = null;
        chooseShareTimePosition = -1;
    }

    public void resetMarkTime() {
        startMarkTime = null;
        endMarkTime = null;
        chooseMarkTimePosition = -1;
    }

    /**
     * The accessors below store values as given, without checks. A setter can set a start without
     * an end, or a position without the matching times.
     */
    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getOriginType() {
        return originType;
    }

    public void setOriginType(int originType) {
        this.originType = originType;
    }

    public int getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(int permissionType) {
        this.permissionType = permissionType;
    }

    public String getStartCreateTime() {
        return startCreateTime;
    }

    /**
     * A non-null start alone is enough for isFilter to report filtering.
     */
    public void setStartCreateTime(String startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public String getEndCreateTime() {
        return endCreateTime;
    }

    /**
     * An end time alone does not make isFilter return true.
     */
    public void setEndCreateTime(String endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public String getStartModifiedTime() {
        return startModifiedTime;
    }

    public void setStartModifiedTime(String startModifiedTime) {
        this.startModifiedTime = startModifiedTime;
    }

    public String getEndModifiedTime() {
        return endModifiedTime;
    }

    public void setEndModifiedTime(String endModifiedTime) {
        this.endModifiedTime = endModifiedTime;
    }

    public String getStartShareTime() {
        return startShareTime;
    }

    public void setStartShareTime(String startShareTime) {
        this.startShareTime = startShareTime;
    }

    public String getEndShareTime() {
        return endShareTime;
    }

    public void setEndShareTime(String endShareTime) {
        this.endShareTime = endShareTime;
    }

    public String getStartMarkTime() {
        return startMarkTime;
    }

    public void setStartMarkTime(String startMarkTime) {
        this.startMarkTime = startMarkTime;
    }

    public String getEndMarkTime() {
        return endMarkTime;
    }

    public void setEndMarkTime(String endMarkTime) {
        this.endMarkTime = endMarkTime;
    }

    public int getChooseCreateTimePosition() {
        return chooseCreateTimePosition;
    }

    /**
     * Records only which preset is chosen; the start and end times are set separately.
     */
    public void setChooseCreateTimePosition(int chooseCreateTimePosition) {
        this.chooseCreateTimePosition = chooseCreateTimePosition;
    }

    public int getChooseModifiedTimePosition() {
        return chooseModifiedTimePosition;
    }

    public void setChooseModifiedTimePosition(int chooseModifiedTimePosition) {
        this.chooseModifiedTimePosition = chooseModifiedTimePosition;
    }

    public int getChooseShareTimePosition() {
        return chooseShareTimePosition;
    }

    public void setChooseShareTimePosition(int chooseShareTimePosition) {
        this.chooseShareTimePosition = chooseShareTimePosition;
    }

    public int getChooseMarkTimePosition() {
        return chooseMarkTimePosition;
    }

    public void setChooseMarkTimePosition(int chooseMarkTimePosition) {
        this.chooseMarkTimePosition = chooseMarkTimePosition;
    }
}
