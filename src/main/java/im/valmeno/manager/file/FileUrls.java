/*
 * Holds the relative endpoint paths for files, video, documents, WPS, synergy and cloud drive as
 * fields of one shared instance. That instance is built at class load by ApiUrls.newUrls from
 * AppConfig.apiServer and this class. Callers reach it through INSTANCE or through the aliases
 * TaskTags and taskTags, all three the same object. Two WPS paths are static instead and are read
 * from the class itself. Nothing is final except the references to the instance, so an assigned
 * path changes what every caller sees.
 */
package im.valmeno.manager.file;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class FileUrls extends ApiUrls {
    /**
     * INSTANCE must be declared before the aliases on the next line, because static initialisers
     * run in textual order and a forward reference would not compile.
     */
    public static final FileUrls INSTANCE = newUrls(AppConfig.apiServer, FileUrls.class);
    /** The names the callers read the paths through. */
    public static final FileUrls TaskTags = INSTANCE, taskTags = INSTANCE;

    //wps文件
    public static String wpsIndex = "/wps/index";
    /**
     * Both WPS paths are static. They live on the class rather than the instance built by newUrls,
     * and are read as FileUrls.wpsFileTeamwork.
     */
    public static String wpsFileTeamwork = "/wps/file/teamwork";

    //条件查询信息
    public String conditionInfos = "/file/condition/infos";
    //获取群个人文件列表
    public String individualSearch = "/file/individual/search";
    public String search = "/file/search";
    public String remove = "/file/remove";
    public String download = "/file/download";
    //获取分享文件的信息
    public String shareInfos = "/file/share/infos";
    //群组中相应模块按类型查询搜索接口
    public String groupSearchPage = "/file/group/search/page";
    //获取上传,下载文件,头像等是HTTP头资源
    @Deprecated
    public String downloadHeaderSignature = "/file/download/header/signature";
    /**
     * Both header-signature paths are deprecated, so any use draws a compiler warning. The token
     * upload and download paths follow them.
     */
    @Deprecated
    public String uploadHeaderSignature = "/file/upload/header/signature";
    public String tokenUpload = "/file/token/upload";
    public String tokenDownload = "/file/token/download";
    //获取视频缩略图URL和时长秒字段
    public String videoCover = "/file/video/cover";
    /**
     * videoCover is the path VideoCoverFetcher calls to get a cover URL before it downloads the
     * image itself.
     */
    public String videoDownload = "/file/video/download";
    //视频上传授权信息获取
    public String videoUploadAuth = "/file/video/upload/auth";
    //视频或图片URL添加消息来源和消息类型判断
    public String msgVideo = "/file/msg/video";
    //获取用户发送文件历史
    public String sendHistory = "/file/send/history";

    /**
     * These document paths start with "/v1" rather than "/file". They still come from the same
     * instance.
     */
    public String v1DocumentPreview = "/v1/document/preview";
    public String v1DocumentPreviewProgress = "/v1/document/preview/progress";
    public String v1DocumentAutograph = "/v1/document/autograph";
    public String v1DocumentMojiSendHistory = "/v1/document/moji/send/history";

    //synergy
    public String synergyJsFileDownloadUrl = "/synergy/js/file/download/url";
    /**
     * The synergy upload is split into two paths: one that gets an upload URL and one that reports
     * completion.
     */
    public String synergyJsFileUploadUrl = "/synergy/js/file/upload/url";
    public String synergyJsFileUploadComplete = "/synergy/js/file/upload/complete";

    //上传文件(GIZP)
    public String msgExpressionUpload = "/msg/expression/upload";

    //获取文件和群组权限
    public String batchAuth = "/file/batch_auth";

    //获取对方企业的云文件列表
    public String driveChargeEnterpriseList = "/drive/charge/enterprise/list";
    //查询所有存在的云文件企业空间
    public String cloudDriveSpaceEnterpriseList = "/cloud/drive/space/enterprise/list";
    //获取某个目标的云文件列表信息
    public String cloudDriveSpaceSharedList = "/cloud/drive/space/shared/list";
    /**
     * The cloud-drive paths start with "/cloud/drive". This is a separate prefix from the "/drive"
     * paths in DriveUrls.
     */
    public String cloudDriveFileSignatureUpload = "/cloud/drive/file/signature/upload";
    public String cloudDriveFileSignatureDownload = "/cloud/drive/file/signature/download";
    public String cloudDriveFile = "/cloud/drive/file";
    //获取大容量网盘目录树下的所有子目录
    public String cloudDriveFolderContent = "/cloud/drive/folder/content";
    public String cloudDriveFolderContentFilter = "/cloud/drive/folder/content/filter";
    //选择大容量网盘文件发送时的搜索
    public String cloudDriveSearch = "/cloud/drive/search";

    /**
     * The last three paths cover document teamwork and WPS file transfer. They are instance
     * fields, unlike the static WPS paths above.
     */
    public String documentTeamwork = "/file/document/teamwork";
    public String wpsFileTeamworkTransfer = "/wps/file/teamwork/transfer";
    public String wpsFile = "/wps/file";
}
