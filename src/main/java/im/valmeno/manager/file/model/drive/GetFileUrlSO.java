/*
 * Server response whose data is a single string, the file URL.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

public class GetFileUrlSO extends BaseNewSO {
    public String data;
}
