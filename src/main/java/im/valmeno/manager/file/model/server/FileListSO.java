/*
 * Response model whose "data" array is read as a list of FileItemVO. @Keep preserves the private
 * field that Gson fills by name.
 */
package im.valmeno.manager.file.model.server;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

@Keep
public class FileListSO extends BaseNewSO {

    private List<FileItemVO> data;

    public List<FileItemVO> getData() {
        return data;
    }

    public void setData(List<FileItemVO> data) {
        this.data = data;
    }
}
