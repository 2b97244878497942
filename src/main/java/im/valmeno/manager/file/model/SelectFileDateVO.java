/*
 * One choice in a date filter list: a start time, an optional end time, a display name and flags
 * for whether it is selected and whether it is a range. Fields map through Gson to JSON keys of
 * the same names, and the object travels between components as a Parcelable.
 */
package im.valmeno.manager.file.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SelectFileDateVO implements Parcelable{
    /**
     * The annotation pins the JSON key, so the field can be renamed without changing the key.
     */
    @SerializedName(value = "time")
    public String time = "";
    @SerializedName(value = "endTime")
    public String endTime = "";
    @SerializedName(value = "itemDateName")
    public String itemDateName;
    @SerializedName(value = "isChecked")
    public boolean isChecked;
    @SerializedName(value = "isTimeInterval")
    public boolean isTimeInterval;

    /**
     * Leaves endTime as "" and both flags false.
     */
    public SelectFileDateVO(String time,String itemDateName){
        this.time = time;
        this.itemDateName = itemDateName;
    }

    @Override
    public String toString() {
        return "SelectFileDateVO{" +
                "time='" + time + '\'' +
                ", endTime='" + endTime + '\'' +
                ", itemDateName='" + itemDateName + '\'' +
                ", isChecked=" + isChecked +
                ", isTimeInterval=" + isTimeInterval +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order the Parcel constructor reads them; each flag is stored as one
        // byte, 1 for true.
        dest.writeString(this.time);
        dest.writeString(this.endTime);
        dest.writeString(this.itemDateName);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTimeInterval ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected SelectFileDateVO(Parcel in) {
        this.time = in.readString();
        this.endTime = in.readString();
        this.itemDateName = in.readString();
        this.isChecked = in.readByte() != 0;
        this.isTimeInterval = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SelectFileDateVO> CREATOR = new Parcelable.Creator<SelectFileDateVO>() {
        @Override
        public SelectFileDateVO createFromParcel(Parcel source) {
            return new SelectFileDateVO(source);
        }

        @Override
        public SelectFileDateVO[] newArray(int size) {
            return new SelectFileDateVO[size];
        }
    };

}
