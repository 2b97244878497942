/*
 * Holds one process-wide file list behind a lazily created singleton. setFiles replaces the
 * contents in place, so a list obtained earlier from getFiles sees the new entries.
 */
package im.valmeno.ui.message.view.handy;

import im.valmeno.manager.msg.model.HandyFileDO;

import java.util.ArrayList;
import java.util.List;

public class HandyFileCache {

    private static List<HandyFileDO> files = new ArrayList<>();
    static HandyFileCache instance;

    public void setFiles(List<HandyFileDO> nefiles) {
        files.clear();
        files.addAll(nefiles);
    }

    public List<HandyFileDO> getFiles() {
        return files;
    }

    public static HandyFileCache getInstance() {
        if (instance == null) {
            // Double-checked lock, so concurrent first calls create only one instance.
            synchronized (HandyFileCache.class) {
                if (instance == null) {
                    instance = new HandyFileCache();
                }
            }
        }
        return instance;
    }

}
