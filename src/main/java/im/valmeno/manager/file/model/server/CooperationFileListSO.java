/*
 * Response model whose "data" array becomes a list of cooperation entries, each naming a file or
 * folder with its transfer details.
 */
package im.valmeno.manager.file.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class CooperationFileListSO extends BaseNewSO {
    public List<CooperationFile> data;

    /**
     * transferTime is a long, so the matching JSON value must be numeric.
     */
    class CooperationFile {
        public String transferAId;
        public String contentType; // 为空的是文件夹，“#” 断开的是路径列表
        public String domainId;
        public String fileName;
        public String teamworkId;
        public long transferTime;
        public String transferUserName;
        public String url; //文件或者文件夹路径
    }
}
