/*
 * Holds the note-related endpoint paths as a lazily built singleton, created through
 * ApiUrls.newUrls against AppConfig.apiServer on the first getUrls call.
 */
package note;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class NoteUrls extends ApiUrls {

    private static NoteUrls instance;

    public String listUrl = "/edu/note/list";

    public String noteUrl = "/edu/note";

    public String fileDownloadUrl = "/edu/file/download";

    public static NoteUrls getUrls() {
        // The instance is built once, so AppConfig.apiServer is read only on this first call.
        if (instance == null) {
            instance = ApiUrls.newUrls(AppConfig.apiServer, NoteUrls.class);
        }
        return instance;
    }

}
