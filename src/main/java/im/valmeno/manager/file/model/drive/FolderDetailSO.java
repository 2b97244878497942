/*
 * Server response with one folder's details: name, owner, creation time, counts of its files and
 * subfolders, approximate total size in bytes, and its path.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

public class FolderDetailSO extends BaseNewSO {
    public Data data;

    /**
     * size is a long here, so large folder totals fit, while FileDetailSO holds a file's size as
     * an int.
     */
    public class Data {
        /**
         * 文件夹名称
         */
        public String folderName;

        /**
         * 所属者 id
         */
        public String ownerId;

        /**
         * 所属者名称
         */
        public String ownerName;

        /**
         * 创建时间
         */
        public long gmtCreate;

        /**
         * 文件夹内文件个数
         */
        public int fileCount;

        /**
         * 文件概略大小 b
         */
        public long size;

        /**
         * 文件夹路径
         */
        public String position;

        /**
         * 文件夹内文件夹个数
         */
        public int folderCount;
    }
}
