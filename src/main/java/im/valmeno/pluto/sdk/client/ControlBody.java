package im.valmeno.pluto.sdk.client;

/**
 * The JSON payload of a control packet; each command fills only its own fields, the rest stay null
 * and are left out of the JSON.
 */
class ControlBody {
    String deviceId;
    String osName;
    String osVersion;
    String clientVersion;
    String userId;
    String tags;
    String accessToken;
    String refreshToken;
    String userAgent;
    Boolean success;
    String data;
    Integer heartbeat;
    Integer state;
    Integer cmd;
    String appId;
    String body;
    Integer comId;
    String localId;
    Long id;
    Long time;
}
