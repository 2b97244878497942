/*
 * Groups AlbumFile entries under a folder name with a checked flag, and parcels the whole folder,
 * its files included, through AlbumFile.CREATOR. getFiles returns the folder's own list, not a
 * copy, so callers who change it change the folder.
 */
package im.valmeno.album.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Entity for the image folder.相册
 */
public class AlbumFolder implements Parcelable {

    public static final Creator<AlbumFolder> CREATOR = new Creator<AlbumFolder>() {
        @Override
        public AlbumFolder createFromParcel(Parcel source) {
            return new AlbumFolder(source);
        }

        @Override
        public AlbumFolder[] newArray(int size) {
            return new AlbumFolder[size];
        }
    };

    private boolean checked;//是否被选择
    private String name;//相册名字
    /**
     * Starts empty so addFile works on a newly constructed folder without a null check.
     */
    private ArrayList<AlbumFile> files = new ArrayList<>();//文件集合

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name, file list, then checked byte: the Parcel constructor reads them back in exactly
        // this order.
        dest.writeString(this.name);
        dest.writeTypedList(this.files);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public ArrayList<AlbumFile> getFiles() {
        return this.files;
    }

    public AlbumFolder() {
    }

    protected AlbumFolder(Parcel in) {
        this.name = in.readString();
        this.files = in.createTypedArrayList(AlbumFile.CREATOR);
        this.checked = in.readByte() != 0;
    }


    public void addFile(AlbumFile file) {
        this.files.add(file);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
