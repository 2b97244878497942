/*
 * Holds the relative endpoint paths of the drive service as public String fields, each starting
 * with "/drive". One shared instance is built at class load by ApiUrls.newUrls, which is passed
 * AppConfig.apiServer and this class. Callers read a path through INSTANCE or its alias R, for
 * example DriveUrls.R.spaceList. The fields are plain instance fields and are not final, so any
 * code that assigns one changes the path for every reader of the shared instance.
 */
package im.valmeno.manager.file;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class DriveUrls extends ApiUrls {
    /**
     * Static fields are initialised in textual order, so INSTANCE exists before R copies it.
     * Declaring R above INSTANCE would be an illegal forward reference and would not compile.
     */
    public static final DriveUrls INSTANCE = newUrls(AppConfig.apiServer, DriveUrls.class);
    /** The name the callers read the paths through. */
    public static final DriveUrls R = INSTANCE;

    /**
     * The share group covers open shares, colleague shares and the scrolling list of shared files.
     * Like every path here, the value can be reassigned at runtime because the field is not final.
     */
    public String openOperationV2 = "/drive/resource/share/open/operation/v2";
    public String shareOpen = "/drive/resource/share/open";
    public String shareOpenDetailV2 = "/drive/resource/share/open/detail/v2";
    public String share = "/drive/resource/share";
    public String shareColleague = "/drive/resource/share/colleague";
    public String shareColleagueDetail = "/drive/resource/share/colleague/detail";
    public String fileShareListScroll = "/drive/file/share/list/scroll";

    /**
     * The batch paths act on several resources in one request. batchMove is batch with "/move"
     * appended.
     */
    public String batch = "/drive/resource/batch";
    public String batchMove = "/drive/resource/batch/move";

    /**
     * The space paths cover the space itself, its list, its permissions and renaming.
     */
    public String space = "/drive/space";
    public String spaceList = "/drive/space/list";
    public String spacePermissionList = "/drive/space/permission/list";
    public String spacePermission = "/drive/space/permission";
    public String spaceRename = "/drive/space/rename";

    public String search = "/drive/search";

    //文档
    public String favourite = "/drive/favourite";

    public String favouriteListScroll = "/drive/favourite/list/scroll";
    //文件
    public String fileCopy = "/drive/file/copy";
    public String fileDetail = "/drive/file/detail";
    public String recentlyFileListScroll = "/drive/file/list/recently/scroll";
    public String recentUsageFileListScroll = "/drive//file/list/recent/usage/scroll";

    public String fileRename = "/drive/file/rename";

    /**
     * The file paths come in pairs: signed upload and signed download, next to the bare file path.
     */
    public String file = "/drive/file";
    public String fileSignatureUpload = "/drive/file/signature/upload";
    public String fileSignatureDownload = "/drive/file/signature/download";

    /**
     * The folder paths cover children, scrolled content, rename, breadcrumb list and detail.
     */
    public String folder = "/drive/folder";
    public String fileDocument = "/drive/file/document";
    public String folderChildren = "/drive/folder/children";
    public String folderContentScroll = "/drive/folder/content/scroll";
    public String folderRename = "/drive/folder/rename";
    public String folderBreadList = "/drive/folder/bread/list";
    public String folderDetail = "/drive/folder/detail";

    public String resourceLog = "/drive/resource/log";

    //文件发送
    public String fileSendBatch = "/drive/file/send/batch";
    public String qtFile = "/drive/qt/file";
    public String fileSignatureDownloadUrl = "/drive/file/signature/download/url";
    public String chargeEnterpriseMutualList = "/drive/charge/enterprise/mutual/list";


    /**
     * The teamwork and document paths sit under "/drive/file". The two "qt" variants end in "/qt".
     */
    public String fileTeamwork = "/drive/file/teamwork";
    public String fileDocumentEdit = "/drive/file/document/edit";
    public String fileDocumentPreview = "/drive/file/document/preview";
    public String fileTeamworkTransferQt = "/drive/file/teamwork/transfer/qt";
    public String fileTeamworkListQt = "/drive/file/teamwork/list/qt";

    //图片地址获取
    public String imagePreviewUrl = "/drive/image/preview/url";
}
