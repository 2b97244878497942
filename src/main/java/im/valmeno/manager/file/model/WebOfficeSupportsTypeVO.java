/*
 * Bean, kept from shrinking, listing which file formats can be previewed or edited online, the
 * preview domain, and a size limit held as a string in megabytes. The getters return the stored
 * arrays themselves, so changes a caller makes are seen here too.
 */
package im.valmeno.manager.file.model;

import androidx.annotation.Keep;

/**
 * 支持的文件类型
 */
@Keep
public class WebOfficeSupportsTypeVO {

    /**
     * SupportsFileTypeVO holds the same fields under code "25".
     */
    public static final String SUPPORTS_FILE_TYPE_FUNCTION_CODE = "40";

    /**
     * 预览域名
     */
    private String previewDomain;

    /**
     * 支持预览的文件格式
     */
    private String[] supports;

    /**
     * 支持编辑的文件格式
     */
    private String[] edits;

    /**
     * 限制 文件大小  例如100   单位是M
     */
    private String fileLimitSize;


    public String getPreviewDomain() {
        return previewDomain;
    }

    public void setPreviewDomain(String previewDomain) {
        this.previewDomain = previewDomain;
    }

    public String[] getSupports() {
        return supports;
    }

    public void setSupports(String[] supports) {
        this.supports = supports;
    }

    public String[] getEdits() {
        return edits;
    }

    public void setEdits(String[] edits) {
        this.edits = edits;
    }

    public String getFileLimitSize() {
        return fileLimitSize;
    }

    public void setFileLimitSize(String fileLimitSize) {
        this.fileLimitSize = fileLimitSize;
    }
}
