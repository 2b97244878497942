/*
 * A Parcelable holder of a page's three settings. writeToParcel and CREATOR must keep the same
 * field order, because parcel reads are positional, not by name.
 */
package cn.valmeno.ui.topic.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A page of the topic list screens: its tab title, the fragment class it shows and the list type
 * that fragment is given.
 */
public class TopicViewPagerVO implements Parcelable {
    private final String title;
    private final String fragmentName;
    private final int type;

    public TopicViewPagerVO(String title, String fragmentName, int type) {
        this.title = title;
        this.fragmentName = fragmentName;
        this.type = type;
    }

    public String getTitle() { return title; }
    public String getFragmentName() { return fragmentName; }
    public int getType() { return type; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is title, fragmentName, type, and createFromParcel reads in that order.
        dest.writeString(title);
        dest.writeString(fragmentName);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TopicViewPagerVO> CREATOR = new Creator<TopicViewPagerVO>() {
        @Override
        public TopicViewPagerVO createFromParcel(Parcel in) {
            // The arguments are evaluated left to right, which keeps the two string reads and the
            // int read matched to their fields.
            return new TopicViewPagerVO(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public TopicViewPagerVO[] newArray(int size) {
            return new TopicViewPagerVO[size];
        }
    };
}
