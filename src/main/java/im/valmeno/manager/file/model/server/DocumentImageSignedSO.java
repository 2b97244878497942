package im.valmeno.manager.file.model.server;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * The signed request for a document image kept on OSS: its address and the Date and
 * Authorization headers that go with it.
 */
@Keep
public class DocumentImageSignedSO extends BaseNewSO {
    private Data data;

    public Data getData() {
        return data;
    }

    @Keep
    public static class Data {
        private OSSAuthorizationDto OSSAuthorizationDto;

        public OSSAuthorizationDto getOSSAuthorizationDto() {
            return OSSAuthorizationDto;
        }
    }

    @Keep
    public static class OSSAuthorizationDto {
        private String url;
        private String date;
        private String authorization;

        public String getUrl() {
            return url;
        }

        public String getDate() {
            return date;
        }

        public String getAuthorization() {
            return authorization;
        }
    }
}
