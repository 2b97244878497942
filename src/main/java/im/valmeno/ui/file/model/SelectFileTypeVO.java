/*
 * A selectable file-type filter with a type code, a display name and a checked flag. It is mapped
 * to JSON keys through Gson annotations and implements Parcelable for passing between components.
 */
package im.valmeno.ui.file.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SelectFileTypeVO implements Parcelable {

	/**
	 * Type codes for all files, documents and images.
	 */
	public static final String FILE_TYPE_ALL = "all";
	public static final String FILE_TYPE_FILE = "doc";
	public static final String FILE_TYPE_IMG = "img";

	@SuppressWarnings("all")
	@SerializedName("type")
    public String type;
    @SerializedName("itemTypeName")
    public String itemTypeName;
    @SerializedName("isChecked")
    public boolean isChecked;


    /**
     * The checked flag starts false.
     */
    public SelectFileTypeVO(String type, String itemTypeName) {
        this.type = type;
        this.itemTypeName = itemTypeName;
    }

    @Override
    public String toString() {
        return "SelectFileTypeVO{" +
                "type='" + type + '\'' +
                ", itemTypeName='" + itemTypeName + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order of type, name and checked must match the Parcel constructor's read order;
	 * the flag travels as one byte.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.type);
		dest.writeString(this.itemTypeName);
		dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
	}

	protected SelectFileTypeVO(Parcel in) {
		this.type = in.readString();
		this.itemTypeName = in.readString();
		this.isChecked = in.readByte() != 0;
	}

	/**
	 * Rebuilds instances, and arrays of them, from a Parcel through the protected constructor.
	 */
	public static final Creator<SelectFileTypeVO> CREATOR = new Creator<SelectFileTypeVO>() {
		@Override
		public SelectFileTypeVO createFromParcel(Parcel source) {
			return new SelectFileTypeVO(source);
		}

		@Override
		public SelectFileTypeVO[] newArray(int size) {
			return new SelectFileTypeVO[size];
		}
	};
}
