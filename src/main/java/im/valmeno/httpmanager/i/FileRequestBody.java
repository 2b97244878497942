/*
 * File upload body using remoteFileName as its content type, without listener.
 */
package im.valmeno.httpmanager.i;

import java.io.File;

/**
* 文件上传
*/
public class FileRequestBody extends ProgressRequestBody {
    public FileRequestBody(File file, String remoteFileName) {
        super(file, remoteFileName,null);
    }
}
