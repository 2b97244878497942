/*
 * View model for a cluster's id, name and organization id list, built empty or from a
 * UserInClusterInfo; @Keep stops shrinking from stripping or renaming it.
 */
package im.valmeno.ui.homepage.model;

import androidx.annotation.Keep;

import im.valmeno.sdk.contact.model.UserInClusterInfo;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ClusterVO {

    public String clusterId;
    public String clusterName;
    public List<String> orgList = new ArrayList<>();

    public ClusterVO() {
    }

    public ClusterVO(UserInClusterInfo info) {
        clusterId = info.getClusterId();
        clusterName = info.getClusterName();
        orgList = info.getOrganizationIdList();
    }
}
