package im.valmeno.common.config;

public class H5Urls {
    /**
     * Every public String path below is prefixed with AppConfig.h5Address. The double slash in the
     * teamauth paths is kept as written.
     */
    public final static H5Urls instance = ApiUrls.newUrls(AppConfig.h5Address, H5Urls.class);

    public String eventInfoPath = "/teamauth//#/eventinfo";

    public String authInfoPath = "/teamauth//#/authinfo";

    public String eventListPath = "/teamauth//#/eventlist";

    public String noticePath = "/androidnotice/index.html";

    public String noticeListPath = "/androidnotice/noticehelper/list.html";

    public String skillCenterPath = "/ai/skill-center/";

}
