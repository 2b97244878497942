/*
 * Holds a mutual domain's id and name plus a local checked flag, and implements Parcelable so
 * instances, including the checked flag, can be sent between Android components.
 */
package im.valmeno.ui.file.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 互联域
 */
@Keep
public class MutualDomainVO implements Parcelable {
	/**
	 * 域ID
	 */
	private String domainId;
	/**
	 * 域名
	 */
	private String domainName;

	/**
	 * 本地新增字段，用于标记选中
	 */
	private boolean isChecked;

	public MutualDomainVO() {
	}

	public String getDomainId() {
		return domainId;
	}

	public String getDomainName() {
		return domainName;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean checked) {
		isChecked = checked;
	}

	public void setDomainId(String domainId) {
		this.domainId = domainId;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Fields are written in the same order the Parcel constructor reads them: id, name, then the
	 * checked flag as one byte.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.domainId);
		dest.writeString(this.domainName);
		dest.writeByte(isChecked ? (byte) 1 : (byte) 0);
	}

	protected MutualDomainVO(Parcel in) {
		this.domainId = in.readString();
		this.domainName = in.readString();
		this.isChecked = in.readByte() != 0;
	}

	/**
	 * Factory that Android uses to rebuild instances, and arrays of them, from a Parcel.
	 */
	public static final Creator<MutualDomainVO> CREATOR = new Creator<MutualDomainVO>() {
		@Override
		public MutualDomainVO createFromParcel(Parcel source) {
			return new MutualDomainVO(source);
		}

		@Override
		public MutualDomainVO[] newArray(int size) {
			return new MutualDomainVO[size];
		}
	};
}
