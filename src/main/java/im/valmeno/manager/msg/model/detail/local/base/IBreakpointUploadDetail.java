package im.valmeno.manager.msg.model.detail.local.base;

/**
 * Local state of a file being uploaded in pieces: the key of its unfinished upload, so that a
 * resent message resumes the upload instead of starting it again.
 */
public interface IBreakpointUploadDetail {

    String getLastUploadKey();

    void setLastUploadKey(String lastUploadKey);
}
