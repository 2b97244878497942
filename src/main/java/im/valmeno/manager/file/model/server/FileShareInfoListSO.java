/*
 * Wrapper whose shareInfoList array becomes FileShareInfoSO entries; unlike the response models,
 * it does not extend BaseNewSO.
 */
package im.valmeno.manager.file.model.server;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class FileShareInfoListSO {
    @SerializedName("shareInfoList")
    public List<FileShareInfoSO> shareInfoList;
}
