/*
 * Immutable settings of one page that can be passed between components as a Parcelable.
 * writeToParcel writes the four fields in the order they are declared, and CREATOR reads them back
 * in that same order. The reads go by position, so adding, removing or reordering a field means
 * changing both places together.
 */
package cn.valmeno.ui.topic.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A page of a topic's own screen: its tab title, the fragment class it shows, the list type that
 * fragment is given and the topic.
 */
public class CollapsingViewPagerVO implements Parcelable {
    private final String title;
    private final String fragmentName;
    private final int type;
    private final String topicId;

    public CollapsingViewPagerVO(String title, String fragmentName, int type, String topicId) {
        this.title = title;
        this.fragmentName = fragmentName;
        this.type = type;
        this.topicId = topicId;
    }

    public String getTitle() { return title; }
    public String getFragmentName() { return fragmentName; }
    public int getType() { return type; }
    public String getTopicId() { return topicId; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in createFromParcel: title, fragmentName, type, topicId.
        dest.writeString(title);
        dest.writeString(fragmentName);
        dest.writeInt(type);
        dest.writeString(topicId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CollapsingViewPagerVO> CREATOR = new Creator<CollapsingViewPagerVO>() {
        @Override
        public CollapsingViewPagerVO createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so each read lands in the matching
            // constructor parameter, and a null string comes back as null.
            return new CollapsingViewPagerVO(in.readString(), in.readString(), in.readInt(), in.readString());
        }

        @Override
        public CollapsingViewPagerVO[] newArray(int size) {
            return new CollapsingViewPagerVO[size];
        }
    };
}
