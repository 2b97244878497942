/*
 * Version data in which versionCode 100, versionState 0 and incremental -1 stay until overwritten,
 * and versionName starts null.
 */
package cn.valmeno.manager.projection.model;

import androidx.annotation.Keep;

@Keep
public class VersionSO {

    public String versionName;
    public int versionCode = 100;
    public int versionState = 0;
    public long incremental = -1;

}
