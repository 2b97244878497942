/*
 * Database row in downloaded_file mapping a file URL to the local path it was saved at, with
 * optional id, file id, name and length.
 */
package im.valmeno.manager.file.model.db;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "downloaded_file")
public class DownloadedFileDO {
    public DownloadedFileDO() {
    }

    @Override
    public boolean equals(Object o) {
        // Two records are equal only when this one's URL is non-null and both URLs match; a record
        // whose URL is null equals nothing, not even itself.
        return (o instanceof DownloadedFileDO) && fileurl != null && fileurl.equals(((DownloadedFileDO) o).fileurl);
    }

    /**
     * Sets only the URL and path; id is 0 and the other strings stay null.
     */
    public DownloadedFileDO(String url, String path) {
        fileurl = url;
        filepath = path;
    }

    @Override
    public String toString() {
        return "DownloadedFileDO{" +
                "id=" + id +
                ", fileid='" + fileid + '\'' +
                ", fileurl='" + fileurl + '\'' +
                ", filename='" + filename + '\'' +
                ", filelength='" + filelength + '\'' +
                ", filepath='" + filepath + '\'' +
                '}';
    }

    public int id;
    public String fileid;
    /**
     * fileurl is the id column, the same field equals compares.
     */
    @ColumnName(isId = true, name = "fileurl")
    public String fileurl;
    public String filename;
    public String filelength;
    @ColumnName(name = "filepath")
    public String filepath;
}
