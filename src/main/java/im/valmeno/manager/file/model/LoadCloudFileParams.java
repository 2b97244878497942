/*
 * Query for one page of the cloud file list. It holds a filter type from the three constants, a
 * time range, group, session and keyword scope, and paging by the time of the last file already
 * loaded, twenty per page unless changed.
 */
package im.valmeno.manager.file.model;

/**
 * 加载云盘文件列表时，参数实体
 */
public class LoadCloudFileParams {
    /**
     * 全部文件
     */
    public static final String ALL_FILE = "allFile";

    /**
     * 收到的文件
     */
    public static final String RECEIVE_FILE = "fileToMe";

    /**
     * 上传的文件
     */
    public static final String UPLOAD_FILE = "fileUpload";

    /**
     * Shared default for pageSize in every new instance.
     */
    public static final int PAGE_SIZE = 20;

    /**
     *  筛选类型
     */
    public String choiceType = ALL_FILE;

    /**
     * 分页，最后一条文件的时间
     */
    public String pageTime;

    /**
     * 开始时间
     */
    public String startTime;

    /**
     * 结束时间
     */
    public String endTime;

    /**
     * 分页，一页多少条数据 默认一页20条数据
     */
    public int pageSize = PAGE_SIZE;

    /**
     * 群id
     */
    public String groupId;

    /**
     * 会话id
     */
    public String sessionAccountId;

    /**
     * 关键字搜索
     */
    public String keyword;

    /**
     * 文件页面来源
     */
    public String fromType;

    /**
     * 来源会话id
     */
    public String from;

    /**
     * 文件类型
     */
    public String fileType;


}
