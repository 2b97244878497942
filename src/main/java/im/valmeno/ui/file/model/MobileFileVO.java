/*
 * Describes a file on the device with string fields and a folder flag, and implements Parcelable
 * so it can be passed between Android components.
 */
package im.valmeno.ui.file.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 手机文件实体
 */
public class MobileFileVO implements Parcelable {
	public String name;
	public String path;
	public String length;
	public String time;
	public String from;
	public String type;
	/**	用于区分文件夹	*/
	public boolean isFolder = false;

	public MobileFileVO() {
	}

	/**
	 * Two entries are equal only when this one has a non-null path equal to the other's path; an
	 * entry with a null path is never equal to anything, not even itself.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof MobileFileVO)) {
			return false;
		}
		return this.path != null &&
				this.path.equals(((MobileFileVO) obj).path);
	}

	/**
	 * Parses the string length field; null or non-numeric text such as "2 KB" yields 0, while
	 * "2048" yields 2048.
	 */
	public long getLength() {
		long l;
		try {
			l = Long.parseLong(length);
		} catch (Exception e) {
			l = 0;
		}
		return l;
	}

	@Override
	public int hashCode() {
		return path != null ? path.hashCode() : 0;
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

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match the read order in the Parcel constructor; the folder flag travels
	 * as a single byte, 1 or 0.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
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
