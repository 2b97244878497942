package im.valmeno.ui.drive.event;

import im.valmeno.ui.drive.model.FileListVO;

/**
 * A drive row that changed and how (type: the operation, as the list helpers read it), with the
 * folder it went to for a copy or a move.
 */
public class FileListVOChangeEvent {
    public final FileListVO fileListVO;
    public final int type;
    public String folderId;

    public FileListVOChangeEvent(FileListVO fileListVO, int type) {
        this.fileListVO = fileListVO;
        this.type = type;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }
}
