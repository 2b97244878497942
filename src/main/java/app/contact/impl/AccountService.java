/*
 * Wraps the signed-in user's account endpoints as blocking HTTP calls, one public method per
 * operation. Each method builds a RequestParams from query fields, form fields or a multipart
 * body, sends it through the container's HttpClient with sendSync, and returns the reply parsed
 * into the given SO type. Only getMyQrCode turns a non-ok reply into APIServerException; the other
 * methods return the parsed object and leave the status check to the caller. updateProfile is the
 * one method that also changes local state: on success it rewrites the stored own account through
 * AccountHelper and sets two preference flags. getInstance hands out one shared instance per
 * LanderContainer.
 */
package app.contact.impl;

import app.medal.data.FriendDao;
import app.contact.cache.AccountCache;
import api.url.AccountUrls;
import im.valmeno.common.AppHelper;
import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.DeviceInfo;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.sdk.contact.model.AvatarsSO;
import im.valmeno.sdk.contact.model.GetMyQrCodeSO;
import im.valmeno.sdk.contact.model.MergeAccountSO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.model.ResetPasswordSO;
import im.valmeno.sdk.contact.model.SendAuthCodeSO2;
import im.valmeno.sdk.contact.model.UpdateAvatarSO;
import im.valmeno.sdk.contact.model.VerificationSO;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountService {
    private LanderContainer context;
    private HttpClient httpClient;

    /**
     * Private so that instances are only created through getInstance, which registers them with
     * the container; the HTTP client is taken from the same container.
     */
    private AccountService(LanderContainer context) {
        this.context = context;
        FriendDao friendDao = new FriendDao(context);
        this.httpClient = context.getHttpManager();
        AccountCache accountCache = AccountCache.getInstance(context);

    }

    /**
     * Lookup-or-create: getService signals that no instance is registered by throwing
     * ClassNotFoundException, and a new service is then built and registered. The instance
     * returned by register is handed back, so callers always get the container-held one.
     */
    public static AccountService getInstance(LanderContainer context) {
        AccountService accountService;
        try {
            accountService = (AccountService) context.getService(AccountService.class);
        } catch (ClassNotFoundException e) {
            accountService = context.register(new AccountService(context));
        }
        return accountService;
    }

    /**
     * Returns null when the text does not parse as a phone number, after printing the stack trace.
     * verifyIdentity and getVerification use that null to fall back to sending the raw account
     * string.
     */
    private PhoneNumber parsePhone(String account) {
        PhoneNumber phoneNumber = null;
        try {
            phoneNumber = PhoneNumber.parse(account);
        } catch (PhoneNumber.ParsePhoneNumberException e) {
            e.printStackTrace();
        }
        return phoneNumber;
    }

    public AvatarsSO getAvatars() throws IOException {
        RequestParams requestParams = new RequestParams();
        return httpClient.sendSync(HttpMethod.GET, ApiUrls.Instance.defaultAvatar, requestParams, AvatarsSO.class).parseResponse();
    }

    /**
     * Unlike most methods here, a reply that is not ok raises APIServerException carrying the
     * parsed object, so a returned value is always an ok reply.
     */
    public GetMyQrCodeSO getMyQrCode() throws IOException {
        RequestParams requestParams = new RequestParams();
        GetMyQrCodeSO getMyQrCodeSO = httpClient.sendSync(HttpMethod.GET, AccountUrls.getUrls().qrCode, requestParams, GetMyQrCodeSO.class).parseResponse();
        if (getMyQrCodeSO.isOk()) {
            return getMyQrCodeSO;
        } else {
            throw new APIServerException(getMyQrCodeSO);
        }
    }

    public SendAuthCodeSO2 sendAuthCode(String countryAndPhone) throws IOException {
        // Expects the "country phone" form with a single space. For example, "86 1234567890" gives
        // country "86" and phone "1234567890". Input without a space makes index 1 throw
        // ArrayIndexOutOfBoundsException before any request is sent.
        String[] countryAndPhones = countryAndPhone.split(" ");
        String phone = countryAndPhones[1];
        String country = countryAndPhones[0];

        RequestParams requestParams = new RequestParams();
        // These values go in as form fields. bindPhone and changePhone send the same names as
        // query parameters instead.
        requestParams.addFormField("mobilePhone", phone);
        requestParams.addFormField("countryCode", country);
        return httpClient.sendSync(HttpMethod.POST, AccountUrls.getUrls().mobileSendCode, requestParams, SendAuthCodeSO2.class).parseResponse();
    }

    public UpdateAvatarSO uploadAvatar(String filePath) throws IOException {
        RequestParams requestParams = new RequestParams();
        if (filePath.startsWith("https://") || filePath.startsWith("http://")) {
            //网络图片
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("newDefaultAvatar", filePath)
                    .build();
            requestParams.setBody(requestBody);
        } else {
            File file = new File(filePath);
            // A null media type means the file part goes out without a Content-Type. The part name
            // is files, and only the bare file name is sent as the filename.
            final RequestBody requestFile = RequestBody.create(null, file);
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("files", file.getName(), requestFile)
                    .build();
            requestParams.setBody(requestBody);
        }


        return httpClient.sendSync(HttpMethod.POST, AccountUrls.getUrls().updateAvatar, requestParams, UpdateAvatarSO.class).parseResponse();
    }

    /**
     * Sends the new name and an avatar together in one multipart POST to the merge URL. The avatar
     * follows the same URL-versus-local-file rule as uploadAvatar, with two differences for local
     * files: the part is typed image/png, and the full path is sent as its filename.
     */
    public MergeAccountSO updateProfile(String accountName, String filePath) throws IOException {
        RequestParams requestParams = new RequestParams();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("accountName", accountName);
        if (filePath.startsWith("https://") || filePath.startsWith("http://")) {
            //网络图片
            builder.addFormDataPart("newDefaultAvatar", filePath);

        } else {
            //本地图片
            File file = new File(filePath);
            RequestBody myFile = RequestBody.create(MediaType.parse("image/png"), file);
            // 添加图片
            builder.addFormDataPart("files", filePath, myFile);
        }
        requestParams.setBody(builder.build());
        MergeAccountSO result = httpClient.sendSync(HttpMethod.POST, AccountUrls.getUrls().merge, requestParams, MergeAccountSO.class).parseResponse();
        // The local update runs only for a non-null reply with code 0. Any other code returns the
        // reply untouched, leaving the stored account and both flags as they were. The new avatar
        // comes from result.data.avatar, the server's value, not from filePath.
        if (result != null && result.code == 0) {
            AccountHelper accountHelper = AccountHelper.getInstance(context);
            MyAccountDO accountDO = accountHelper.loadMyAccount();
            accountDO.accountName = accountName;
            accountDO.avatar = result.data.avatar;
            //更新缓存用户数据
            accountHelper.saveMyAccount(accountDO);
            //合并头像结束
            this.context.getPreferences().edit().putBoolean("is_avatar_merge", false).commit();
            //标记资料已完善
            this.context.getPreferences().edit().putBoolean("is_information_complete", true).commit();

        }
        return result;
    }


    /**
     * Each of the set* methods here sends one on/off or value field as a PUT to updateOwnInfo. The
     * PUT therefore changes only the field named in that call.
     */
    public BaseNewSO setPushEnabled(boolean enabled) throws IOException {
        RequestParams requestParams = new RequestParams();
        requestParams.addQueryParam("pushStatus", enabled ? "on" : "off");
        return httpClient.sendSync(HttpMethod.PUT, ApiUrls.Instance.updateOwnInfo, requestParams, BaseNewSO.class).parseResponse();
    }

    /**
     * Same parsing and the same mobilePhone URL as changePhone. The only difference is that this
     * method sends a POST and changePhone sends a PUT.
     */
    public BaseNewSO bindPhone(String countryAndPhone, String authCode) throws IOException {
        String[] countryAndPhones = countryAndPhone.split(" ");
        String phone = countryAndPhones[1];
        String country = countryAndPhones[0];

        RequestParams requestParams = new RequestParams();
        requestParams.addQueryParam("mobilePhone", phone);
        requestParams.addQueryParam("countryCode", country);
        requestParams.addQueryParam("authCode", authCode);
        return httpClient.sendSync(HttpMethod.POST, AccountUrls.getUrls().mobilePhone, requestParams, BaseNewSO.class).parseResponse();
    }

    /**
     * Neither password is sent as typed. Each one has AppConfig.encodedKey appended and is then
     * passed through HashUtils.hash, so the request carries only the two hash strings.
     */
    public ResetPasswordSO changePassword(String oldPassword,String newPassword) throws IOException {
        RequestParams requestParams = new RequestParams();
        String oldPwd = oldPassword + AppConfig.encodedKey;
        String newPwd = newPassword + AppConfig.encodedKey;
        requestParams.addQueryParam("md5StringOfOldPwd", HashUtils.hash(oldPwd));
        // The parameter names are sent exactly as written here, and resetPassword uses the same
        // name for its new-password hash.
        requestParams.addQueryParam("md6LilfqnWiKoqEis", HashUtils.hash(newPwd));
        return httpClient.sendSync(HttpMethod.PUT, AccountUrls.getUrls().password, requestParams, ResetPasswordSO.class).parseResponse();
    }

    /**
     * Shares the split, the parameters and the URL with bindPhone but sends a PUT. A missing space
     * in countryAndPhone fails at index 1 in the same way.
     */
    public BaseNewSO changePhone(String countryAndPhone, String authCode) throws IOException {
        String[] countryAndPhones = countryAndPhone.split(" ");
        String phone = countryAndPhones[1];
        String country = countryAndPhones[0];

        RequestParams requestParams = new RequestParams();
        requestParams.addQueryParam("mobilePhone", phone);
        requestParams.addQueryParam("countryCode", country);
        requestParams.addQueryParam("authCode", authCode);
        return httpClient.sendSync(HttpMethod.PUT, AccountUrls.getUrls().mobilePhone, requestParams, BaseNewSO.class).parseResponse();
    }

    /**
     * When the account parses as a phone number, it is sent as separate countryCode and account
     * fields. Otherwise the raw string goes as account with no countryCode. identityCode is added
     * in both cases.
     */
    public BaseNewSO verifyIdentity(String account, String identityCode) throws IOException {
        RequestParams requestParams = new RequestParams();
        PhoneNumber phoneNumber = parsePhone(account);
        if (phoneNumber != null) {
            requestParams.addFormField("countryCode", phoneNumber.getCountry());
            requestParams.addFormField("account", phoneNumber.getPhone());
        } else {
            requestParams.addFormField("account", account);
        }
        requestParams.addFormField("identityCode", identityCode);
        return httpClient.sendSync(HttpMethod.POST, AccountUrls.getUrls().passwordVerifyCode, requestParams, BaseNewSO.class).parseResponse();
    }

    /**
     * Hashes the new password the same way as changePassword, with encodedKey appended before
     * HashUtils.hash. It is sent as a POST to the password URL, whereas changePassword uses a PUT
     * with the old password's hash as well.
     */
    public ResetPasswordSO resetPassword(String newPassword) throws IOException {
        RequestParams requestParams = new RequestParams();
        requestParams.addQueryParam("md6LilfqnWiKoqEis", HashUtils.hash(newPassword + AppConfig.encodedKey));
        return httpClient.sendSync(HttpMethod.POST, AccountUrls.getUrls().password, requestParams, ResetPasswordSO.class).parseResponse();
    }

    public BaseNewSO setSmsEnabled(boolean enabled) throws IOException {
        RequestParams requestParams = new RequestParams();
        requestParams.addQueryParam("smsStatus", enabled ? "on" : "off");
        return httpClient.sendSync(HttpMethod.PUT, ApiUrls.Instance.updateOwnInfo, requestParams, BaseNewSO.class).parseResponse();
    }

    /**
     * Builds the account fields by the same phone-or-raw rule as verifyIdentity, but without an
     * identityCode. The request goes to the passwordSendCode URL.
     */
    public VerificationSO getVerification(String account) throws IOException {
        RequestParams requestParams = new RequestParams();
        PhoneNumber phoneNumber = parsePhone(account);
        if (phoneNumber != null) {
            requestParams.addFormField("countryCode", phoneNumber.getCountry());
            requestParams.addFormField("account", phoneNumber.getPhone());
        } else {
            requestParams.addFormField("account", account);
        }
        return httpClient.sendSync(HttpMethod.POST, AccountUrls.getUrls().passwordSendCode, requestParams, VerificationSO.class).parseResponse();
    }

    public BaseNewSO setUserName(String userName) throws IOException {
        RequestParams requestParams = new RequestParams();
        requestParams.addQueryParam("userName", userName);
        return httpClient.sendSync(HttpMethod.PUT, ApiUrls.Instance.updateOwnInfo, requestParams, BaseNewSO.class).parseResponse();
    }

    public BaseNewSO setSafeLoginEnabled(boolean enabled) throws IOException {
        String enableStatus = enabled ? "on" : "off";
        RequestParams requestParams = new RequestParams();
        requestParams.addQueryParam("safeLogin", enableStatus);
        return httpClient.sendSync(HttpMethod.PUT, ApiUrls.Instance.updateOwnInfo, requestParams, BaseNewSO.class).parseResponse();
    }

    public BaseNewSO setDeviceType() throws IOException {
        RequestParams requestParams = new RequestParams();
        // The device type is read from the DeviceInfo held by AppHelper.app, not from this
        // service's container.
        requestParams.addQueryParam("deviceType", DeviceInfo.getInstance(AppHelper.app).deviceType);
        return httpClient.sendSync(HttpMethod.PUT, ApiUrls.Instance.updateOwnInfo, requestParams, BaseNewSO.class).parseResponse();
    }



}
