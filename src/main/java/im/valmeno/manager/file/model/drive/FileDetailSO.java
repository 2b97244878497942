/*
 * Server response with one file's details: name, owner id and name, creation time as a long,
 * content type and size in bytes.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

public class FileDetailSO extends BaseNewSO {
    public Data data;

    /**
     * size is an int here, while FolderDetailSO holds its size as a long.
     */
    public class Data{
        /**
         * 文件名称
         */
        public String fileName;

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
         * 文件类型
         */
        public String contentType;

        /**
         * 文件大小 b
         */
        public int size;
    }
}
