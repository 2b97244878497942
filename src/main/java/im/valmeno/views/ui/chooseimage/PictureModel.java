/*
 * Holds one picked image or video and can be passed in a Parcel. Two models are equal only when
 * the first has a non-null path equal to the other's, and the hash comes from path, so path
 * identifies an item in lists and sets. writeToParcel and the Parcel constructor must handle the
 * fields in the same order.
 */
package im.valmeno.views.ui.chooseimage;

import android.os.Parcel;
import android.os.Parcelable;

public class PictureModel implements Parcelable {
	/**
	 * 本地图片地址
	 */
	public String path;
	public String name;
	/*视频类型*/
	public String type;
	/*时长*/
	public long duration;
	/*文件大小*/
	public long size;
	/*视频，图片高*/
	public int height;
	/*宽*/
	public int width;
	/*
	* 视频第一帧路径
	* */
	public String framePath;

	/**
	 * 文件最后修改时间
	 */
	public String time;
	public String tempType;
	public boolean isChoose;
	public boolean isRecordVideo = false;


	@Override
	public boolean equals(Object o) {
		return o instanceof PictureModel && null != this.path && this.path.equals(((PictureModel) o).path);
	}

	@Override
	public int hashCode() {
		return path != null?path.hashCode():0;
	}

	@Override
	public String toString() {
		return "PictureModel{" +
				"path='" + path + '\'' +
				", name='" + name + '\'' +
				", type='" + type + '\'' +
				", duration=" + duration +
				", size=" + size +
				", height=" + height +
				", width=" + width +
				", framePath='" + framePath + '\'' +
				", time='" + time + '\'' +
				", tempType='" + tempType + '\'' +
				", isChoose=" + isChoose +
				", isRecordVideo=" + isRecordVideo +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.path);
		dest.writeString(this.name);
		dest.writeString(this.type);
		dest.writeLong(this.duration);
		dest.writeLong(this.size);
		dest.writeInt(this.height);
		dest.writeInt(this.width);
		dest.writeString(this.framePath);
		dest.writeString(this.time);
		dest.writeString(this.tempType);
		// Each boolean is written as one byte, 1 for true and 0 for false; reading treats any
		// non-zero byte as true.
		dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isRecordVideo ? (byte) 1 : (byte) 0);
	}

	public PictureModel() {
	}

	protected PictureModel(Parcel in) {
		this.path = in.readString();
		this.name = in.readString();
		this.type = in.readString();
		this.duration = in.readLong();
		this.size = in.readLong();
		this.height = in.readInt();
		this.width = in.readInt();
		this.framePath = in.readString();
		this.time = in.readString();
		this.tempType = in.readString();
		this.isChoose = in.readByte() != 0;
		this.isRecordVideo = in.readByte() != 0;

	}

	public static final Parcelable.Creator<PictureModel> CREATOR = new Parcelable.Creator<PictureModel>() {
		@Override
		public PictureModel createFromParcel(Parcel source) {
			return new PictureModel(source);
		}

		@Override
		public PictureModel[] newArray(int size) {
			return new PictureModel[size];
		}
	};
}
