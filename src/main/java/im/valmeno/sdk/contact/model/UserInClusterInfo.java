/*
 * Parcelable holder for one cluster entry: its id, its name and its organization ids. The only
 * constructor reads from a Parcel, and writeToParcel writes the same three fields in the same
 * order. MutualDomainInfo relies on this pair to send its list of these through a parcel.
 */
package im.valmeno.sdk.contact.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserInClusterInfo implements Parcelable {
    private String clusterId;//	互通域id
    private String clusterName;//	互通域名
    private List<String> organizationIdList;

    protected UserInClusterInfo(Parcel in) {
        clusterId = in.readString();
        clusterName = in.readString();
        // Reads back the list written by writeStringList; a list sent as null comes back as null.
        organizationIdList = in.createStringArrayList();
    }

    public String getClusterId() {
        return clusterId;
    }

    public String getClusterName() {
        return clusterName;
    }

    public List<String> getOrganizationIdList() {
        return organizationIdList;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public void setOrganizationIdList(List<String> organizationIdList) {
        this.organizationIdList = organizationIdList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clusterId);
        dest.writeString(clusterName);
        dest.writeStringList(organizationIdList);
    }

    /**
     * Required by the framework; MutualDomainInfo's readArrayList finds it through the element
     * class that writeValue records.
     */
    public static final Creator<UserInClusterInfo> CREATOR = new Creator<UserInClusterInfo>() {
        @Override
        public UserInClusterInfo createFromParcel(Parcel in) {
            return new UserInClusterInfo(in);
        }

        @Override
        public UserInClusterInfo[] newArray(int size) {
            return new UserInClusterInfo[size];
        }
    };
}
