/*
 * Describes one picture or video by path, name, thumbnail path, MIME type, size, timestamp,
 * duration, dimensions, an int position and checked and original flags. It crosses Android
 * component boundaries as a Parcelable through CREATOR and the Parcel constructor, which must read
 * fields in the exact order writeToParcel writes them. The path acts as identity: equals and
 * hashCode use it when it is set. The natural ordering puts longer durations first.
 */
package im.valmeno.album.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Entity for a picture or video.
 */
public class AlbumFile implements Parcelable, Comparable<AlbumFile> {

    /**
     * Rebuilds instances through the protected Parcel constructor; AlbumFolder passes it to
     * createTypedArrayList to restore its file list.
     */
    public static final Creator<AlbumFile> CREATOR = new Creator<AlbumFile>() {
        @Override
        public AlbumFile createFromParcel(Parcel source) {
            return new AlbumFile(source);
        }

        @Override
        public AlbumFile[] newArray(int size) {
            return new AlbumFile[size];
        }
    };

    
    private boolean original;

    private boolean checked;
    private String path;//图片路径
    private String name;//图片名字
    private String thumbnailPath;//缩略图路径
    private String mimeType;//文件类型
    private long timestamp;
    private long size;
    private long duration;

    private float height;
    private float width;
    private int position;

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object obj) {
        // Null or a non-AlbumFile falls back to Object identity, which yields false for those.
        if (obj == null || !(obj instanceof AlbumFile)) {
            return super.equals(obj);
        }
        String objPath = ((AlbumFile) obj).getPath();
        // When both paths are set, they decide alone, so separate instances for the same path are
        // equal; if either path is null, only the same instance is equal.
        if (path != null && objPath != null) {
            return path.equals(objPath);
        }
        return super.equals(obj);
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public int hashCode() {
        // Uses the path hash when a path is set, so path-equal files hash alike; without a path it
        // keeps the identity hash, matching the identity fallback in equals.
        int hash = super.hashCode();
        if (path != null) {
            hash = path.hashCode();
        }
        return hash;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the Parcel constructor reads the same types in the same
        // order, so a new field must go into both at the same place. Booleans travel as one byte
        // each, 1 or 0.
        dest.writeString(this.path);
        dest.writeString(this.name);
        dest.writeString(this.thumbnailPath);
        dest.writeLong(this.duration);
        dest.writeFloat(this.width);
        dest.writeFloat(this.height);
        dest.writeLong(this.size);
        dest.writeLong(this.timestamp);
        dest.writeString(this.mimeType);
        dest.writeInt(this.position);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.original ? (byte) 1 : (byte) 0);
    }

    public AlbumFile() {
    }

    protected AlbumFile(Parcel in) {
        this.path = in.readString();
        this.name = in.readString();
        this.thumbnailPath = in.readString();
        this.duration = in.readLong();
        this.width = in.readFloat();
        this.height = in.readFloat();
        this.size = in.readLong();
        this.timestamp = in.readLong();
        this.mimeType = in.readString();
        this.position = in.readInt();
        this.checked = in.readByte() != 0;
        this.original = in.readByte() != 0;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getPosition() {
        return position;
    }

    /**
     * 1 image, 2 video: the value MediaReader stores through setPosition.
     */
    public int getMediaType() {
        return position;
    }

    /**
     * The MIME type, which MediaReader stores through setThumbnailPath.
     */
    public String getMimeType() {
        return thumbnailPath;
    }

    @Override
    public int compareTo(@NonNull AlbumFile o) {

        // Subtracting this from o sorts longer durations first: with durations 1000 here and 5000
        // in o the result is 4000, so this sorts after o. The long difference is clamped, so a
        // difference of 3000000000 returns Integer.MAX_VALUE instead of wrapping negative.
        long diff = o.getDuration() - this.getDuration();
        if (diff > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else if (diff < -Integer.MAX_VALUE) {
            return -Integer.MAX_VALUE;
        } else {
            return (int) diff;
        }
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPosition(int pos) {
        this.position = pos;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
