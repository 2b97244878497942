/*
 * A file or folder entry for the file screens, passed between components as a Parcelable. Two
 * entries count as the same when their paths match, and the size is kept as text and parsed only
 * when getLength is called.
 */
package im.valmeno.manager.file.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 移动页面关于文件类
 *
 */
public class MobileFileVO implements Parcelable {

    public String name;
    public String path;
    public String length;//字符串形式，只在有需要的时候转化
    public String time;
    public String from;
    public String type;
    public boolean isFolder = false;


    public MobileFileVO() {
    }


    @Override
    public boolean equals(Object o) {
        // Equal only when this path is non-null and equals the other's path, so entries with null
        // paths never match, not even themselves. Name, size and the other fields are ignored.
        if (o instanceof MobileFileVO) {
            if (path != null) {
                return path.equals(((MobileFileVO) o).path);
            }
        }
        return false;
    }


    /**
     * A null, empty or non-numeric length gives 0 instead of an exception.
     */
    public long getLength() {
        try {
            return Long.parseLong(length);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the path alone, matching equals.
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public String toString() {
        return "MobileFileVO{" +
                "name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", type='" + type + '\'' +
                ", isFolder=" + isFolder +
                '}';
    }

    /**
     * Selection state; it is not written to the parcel, so an unparceled copy always starts
     * unchecked.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order the Parcel constructor reads them; changing one side
        // without the other misreads every later field.
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeString(this.length);
        dest.writeString(this.time);
        dest.writeString(this.from);
        dest.writeString(this.type);
        dest.writeByte(this.isFolder ? (byte) 1 : (byte) 0);
    }

    protected MobileFileVO(Parcel in) {
        this.name = in.readString();
        this.path = in.readString();
        this.length = in.readString();
        this.time = in.readString();
        this.from = in.readString();
        this.type = in.readString();
        this.isFolder = in.readByte() != 0;
    }

    public static final Creator<MobileFileVO> CREATOR = new Creator<MobileFileVO>() {
        @Override
        public MobileFileVO createFromParcel(Parcel source) {
            return new MobileFileVO(source);
        }

        @Override
        public MobileFileVO[] newArray(int size) {
            return new MobileFileVO[size];
        }
    };
}
