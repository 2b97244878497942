/*
 * Server response whose data carries only the URL for editing a file.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

public class EditFileSO extends BaseNewSO {
    public EditFile data;

    public class EditFile{
        public String editUrl;
    }

}
