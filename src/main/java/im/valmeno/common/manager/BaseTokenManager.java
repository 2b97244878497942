/*
 * Keeps one account's access and refresh tokens in a content provider, encrypted with a key from
 * DbConfig. When encryption fails, a static in-memory map is the fallback store. put stores a new
 * pair and derives its expiry from the JWT payload; getToken reads the provider first, then the
 * map. refreshTokenSync calls the refresh endpoint through TokenRefresher, saves the new pair,
 * sends an ACK, fills waiting RefreshContainer objects and broadcasts the new expiry. Each refresh
 * response's Date header is also used to correct the clock offset kept in AppPrefs, and subclasses
 * supply the EventBus that receives logout events.
 */
package im.valmeno.common.manager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Keep;

import app.db.DbManager.DbConfig;
import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.google.gson.annotations.SerializedName;
import com.instacart.library.truetime.TrueTime;

import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.event.login.LogoutEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.db.encrypt.MyCrypter;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.ma.MobileAnalysisService;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Token管理
 */
public abstract class BaseTokenManager implements TokenSource {
    /**
     * token refresh的请求地址
     */
    public static final String refreshUrl = AppConfig.apiServer + "/login/token/refresh";

    /**
     * token refresh成功之后ACK的请求地址
     */
    public static final String ackUrl = AppConfig.apiServer + "/login/token/security/ack";

    final static ReentrantLock lock = new ReentrantLock();
    /**
     * Shared by every manager in the process and keyed by account id. A token is put here only
     * when the crypter fails during a save, and getToken reads it only after the provider returned
     * nothing.
     */
    static final Map<String, Token> tokenCache = new HashMap<>();
    /**
     * Refreshes started on this instance; notifyWaiters gives each container the new token and
     * then empties the list.
     */
    List<RefreshContainer> containers = new ArrayList<>();
    /**
     * HTTP请求客户端组件
     */
    HttpClient httpClient;
    final String accountId;
    Context context;
    private Uri providerUri;
    private String providerAuthority;
    private ContentResolver resolver;

    /**
     * The provider URI is resolved once here, so the manifest meta-data is read only at
     * construction.
     */
    public BaseTokenManager(Context ctx, String accountId) {
        context = ctx;
        this.accountId = accountId;
        resolver = context.getContentResolver();
        initProviderUri();
    }

    /**
     * Crypter failures are not thrown: the token is kept in tokenCache instead and the error is
     * sent to the analysis service. Other exceptions from the provider call still propagate.
     */
    private void saveToken(Token token) {
        //保存到Token Provider
        try {
            saveTokenToProvider(token);
        } catch (MyCrypter.NoTextGivenException e) {
            LogUtils.logError("保存时异常：" + e.getMessage());
            tokenCache.put(this.accountId, token);

            MobileAnalysisService analysisService = QtRouter.getInstance().navigation(MobileAnalysisService.class);
            analysisService.reportError(e);
        } catch (MyCrypter.NoPassGivenException e) {
            LogUtils.logError("保存时异常：" + e.getMessage());
            tokenCache.put(this.accountId, token);

            MobileAnalysisService analysisService = QtRouter.getInstance().navigation(MobileAnalysisService.class);
            analysisService.reportError(e);
        }
    }

    /**
     * 解析token里面的过期时间
     *
     * @param token JWT token
     */
    private long parseExpires(String token) throws UnsupportedEncodingException, JSONException {
        // A JWT has three dot-separated parts, and the middle one is the Base64 JSON payload whose
        // expires field is read. A token without a dot makes split[1] throw, and updateExpires
        // catches that.
        String[] split = token.split("\\.");
        final String content = new String(Base64.decode(split[1], Base64.DEFAULT), "UTF-8");
        JSONObject object = new JSONObject(content);
        return object.getLong("expires");
    }

    /**
     * A new DbConfig is made on each call; encrypt and decrypt must get the same secret for stored
     * tokens to stay readable.
     */
    private String getCryptoKey() {
        DbConfig config = new DbConfig();
        return config.getSecret();
    }

    private void initProviderUri() {
        String meta = null;
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            meta = app.metaData.getString("Token_Provider_Author");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(meta)) {
            meta = "im.valmeno.provider.token";
        }
        providerAuthority = "content://" + meta + "/token";
        providerUri = Uri.parse(providerAuthority);
    }

    /**
     * 有context时使用校准后的时间，否则使用系统的时间
     *
     * @return 时间，单位：毫秒
     */
    private long getServerTime() {
        if (context != null) {
            return AppPrefs.getInstance(context).getCurrentTime();
        } else {
            return System.currentTimeMillis();
        }
    }

    /**
     * The provider lookup uses id, but the cache fallback uses this manager's accountId. Null is
     * returned when neither source has a token.
     */
    public Token getToken(String id) {
        // A one-element array serves as an out parameter for loadTokenFromProvider.
        Token[] objects = new Token[1];
        loadTokenFromProvider(objects, id);


        if (objects[0] == null) {
            objects[0] = tokenCache.get(this.accountId);
        }


        return objects[0];
    }

    /**
     * 获取此manager使用的HttpClient
     */
    public HttpClient getHttpClient() {
        // Built lazily on first use with a 5 second connect timeout and the shared connection pool
        // from HttpClientProvider, then reused.
        if (null == httpClient) {
            httpClient = new HttpClient(
                  HttpClientProvider.createBuilder(context)
                        .connectTimeout(5, TimeUnit.SECONDS)
                        .connectionPool(HttpClientProvider.connectionPool)
                        .build()
            );
        }
        return this.httpClient;
    }

    @Override
    public boolean equals(Object o) {
        // Equality follows hashCode, which is the accountId hash, so two managers for the same
        // account compare equal.
        return hashCode() == o.hashCode();
    }

    /**
     * @return accessToken , refreshToken ,expires
     */
    public String[] getTokenValues() {
        // With no stored token an empty Token is used, which gives null access and refresh values
        // and an expires of "0".
        Token token = getToken(accountId);
        if (token == null) {
            token = new Token(accountId);
        }

        return new String[]{token.accessToken, token.refreshToken, String.valueOf(token.expires)};
    }

    @Override
    @Deprecated
    public String getAccessToken() {
        return getTokenValues()[0];
    }

    @Deprecated
    public String getRefreshToken() {
        return getTokenValues()[1];
    }

    @Override
    public int hashCode() {
        return this.accountId.hashCode();
    }

    /**
     * Returns true and fills result[0] only when a row matched and both values decrypted. A
     * decryption failure is printed and leaves result untouched, so getToken then falls back to
     * the cache.
     */
    private boolean loadTokenFromProvider(Token[] result, String id) {
        LogUtils.logDebug("Load token from ContentProvider:" + providerUri.getPath());
        final Cursor query = resolver.query(providerUri,
              new String[]{"id", "accessToken", "refreshToken", "expires"},
              "id=?", new String[]{id}, null);
        if (query != null) {
            Token obj = null;
            // Only the first row of the cursor is read.
            if (query.moveToNext()) {
                try {
                    Token loaded = new Token();
                    loaded.id = query.getString(0);
                    loaded.accessToken = decryptValue(query.getString(1));
                    loaded.refreshToken = decryptValue(query.getString(2));
                    loaded.expires = query.getLong(3);
                    obj = loaded;
                } catch (MyCrypter.NoPassGivenException e) {
                    e.printStackTrace();
                } catch (MyCrypter.NoTextGivenException e) {
                    e.printStackTrace();
                }
            }
            query.close();

            if (obj != null) {
                result[0] = obj;
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Expiry is the JWT expires claim. If parsing fails it is ten minutes after the calibrated
     * time: for example, server time 5,000,000 ms gives 5000 + 600 = 5600 seconds.
     */
    void updateExpires(Token token) {
        try {
            long exp = parseExpires(token.accessToken);
            token.expires = exp;
        } catch (Exception exp) {
            LogUtils.logException(exp);
            token.expires = getServerTime() / 1000 + 10 * 60;
        }
    }

    protected String getRefreshUrl() {
        return refreshUrl;
    }

    /**
     * Updates the row when one with this id exists and inserts it with its id otherwise. Both
     * token strings are encrypted before writing; expires is stored as is.
     */
    private void saveTokenToProvider(Token token) throws MyCrypter.NoPassGivenException, MyCrypter.NoTextGivenException {
        boolean found = false;
        final Cursor query = resolver.query(providerUri, new String[]{"id", "accessToken", "refreshToken", "expires"},
              "id=?", new String[]{token.id}, null);
        if (query != null) {

            while (query.moveToNext()) {
                if (query.getString(0).equals(token.id)) {
                    found = true;
                    break;
                }
            }

            query.close();
        }

        ContentValues cv = new ContentValues();
        String accessToken = encryptValue(token.accessToken);
        String refreshToken = encryptValue(token.refreshToken);
        cv.put("accessToken", accessToken);
        cv.put("refreshToken", refreshToken);
        cv.put("expires", token.expires);
        if (!found) {
            cv.put("id", token.id);
            resolver.insert(providerUri, cv);
        } else {
            int row = resolver.update(providerUri, cv, "id=?", new String[]{token.id});
            LogUtils.logDebug("数据更新是否成功:" + (row > 0));
        }


    }

    private String encryptValue(String value) throws MyCrypter.NoPassGivenException, MyCrypter.NoTextGivenException {
        String key = getCryptoKey();
        return MyCrypter.getInstance().encrypt(key, value);
    }

    protected String getAckUrl() {
        return ackUrl;
    }

    /**
     * Builds a token for this manager's account, derives its expiry from the access token, saves
     * it and returns this manager.
     */
    @Override
    public TokenSource put(String token, String refreshToken) {
        Token tk = new Token(accountId);
        tk.accessToken = token;
        tk.refreshToken = refreshToken;
        updateExpires(tk);
        saveToken(tk);
        return this;
    }

    public long getExpires(Token tk) {
        return tk.expires;
    }

    /**
     * Returns true only when expires is positive and no more than 60 seconds after now. For
     * example, expires 1000 s at now 950 s gives 940 <= 950, so true; at now 900 s it is false. A
     * missing token, an empty access token or a zero expiry gives false.
     */
    @Override
    public boolean isValid() {
        Token token = getToken(accountId);
        if (token == null || TextUtils.isEmpty(token.accessToken) || getExpires(token) == 0) {
            return false;
        }
        long e = getExpires(token);
        return (e > 0 && e - 60 <= getServerTime() / 1000);
    }

    private String decryptValue(String enc) throws MyCrypter.NoPassGivenException, MyCrypter.NoTextGivenException {
        String key = getCryptoKey();
        return MyCrypter.getInstance().decrypt(key, enc);
    }

    @Override
    public void setAccessToken(String accessToken) throws Exception {
        // The argument is not stored; it is passed on as the tag header. Values starting with
        // interceptor- or equal to isCompel force a refresh; any other value refreshes only when
        // isValid is true.
        if (accessToken != null && (accessToken.startsWith("interceptor-") || accessToken.equals("isCompel"))) {
            refreshTokenSync(accessToken, true);
        } else {
            refreshTokenSync(accessToken, false);
        }
    }

    /**
     * 同步的方法获取accessToken
     */
    public void refreshTokenSync(String tag, boolean isCompel) throws Exception {
        LogUtils.logDebug("refreshTokenSync");
        // A forced call, or one where isValid is true, registers a fresh container and refreshes
        // from the server. Otherwise an APIServerException is thrown and no request is made.
        if (isCompel || isValid()) {
            RefreshContainer c = new RefreshContainer();
            containers.add(c);
            TokenRefresher tokenRefresher = new TokenRefresher();
            tokenRefresher.refreshFromServer(c, tag);
        } else {
            throw new APIServerException("The token is not expired, and if you want to force the refresh, use the 'isCompel=true' parameter.");
        }
    }

    /**
     * Acts only when the calibrated clock is more than one second off the server time; for
     * example, server 10,000 ms against local 8,500 ms gives a lead of 1,500. NTP time is tried
     * first, and otherwise the lead is measured from the raw system clock, so it replaces any
     * earlier lead. Returns true whenever a lead was stored.
     */
    private boolean adjustClock(Context context, long serverTime) {

        long lead = Math.abs(serverTime - getServerTime());
        LogUtils.logDebug("Lead time:" + lead);
        //如果本地时间与服务器时间相差超过1秒
        if (lead > 1000) {
            boolean suc = syncWithNtp(context);
            if (suc) return true;
            AppPrefs prefs = AppPrefs.getInstance(context);
            long leadTime = serverTime - System.currentTimeMillis();
            prefs.setLeadTime(leadTime);
            return true;
        }
        return false;
    }

    /**
     * NTP同步
     */
    private boolean syncWithNtp(Context context) {

        try {
            // TrueTime must be initialised outside this method; until then this returns false and
            // adjustClock uses the server time.
            if (!TrueTime.isInitialized()) {
                LogUtils.logDebug("TrueTime not initialize");
                return false;
            }
            long ntpTime = TrueTime.now().getTime();
            LogUtils.logDebug("ntpTime time:" + ntpTime);
            if (ntpTime > 0) {
                AppPrefs.getInstance(context).setLeadTime(ntpTime - System.currentTimeMillis());
                return true;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Receives the LogoutEvent posts from the refresh path.
     */
    public abstract EventBus getEventBus();

    @Keep
    public static class TokenSO {
        /**
         * 令牌
         */
        @SerializedName("accessToken")
        public String accessToken;
        /**
         * 刷新令牌
         */
        @SerializedName("refreshToken")
        public String refreshToken;
    }

    @Keep
    public static class Data {
        @SerializedName("tokenInfo")
        public TokenSO tokenInfo;
    }

    /**
     * The code field from BaseNewSO is checked against 0 before data is read.
     */
    @Keep
    public static class RefreshTokenSO extends BaseNewSO {
        @SerializedName("data")
        public Data data;
    }

    /**
     * tokenResult is volatile, so a value set by notifyWaiters on one thread is visible to another
     * thread reading this container.
     */
    public class RefreshContainer {
        /**
         * 保存最后一次刷新token请求接口的数据
         */
        public volatile Token tokenResult;
    }

    /**
     * Row model for the token table. id is the key and both token columns are marked for
     * encryption; expires is in epoch seconds, matching the getServerTime()/1000 comparisons.
     */
    @TableName(name = "token")
    @Keep
    public static class Token {
        /**
         * 账号ID
         */
        @SerializedName("id")
        @ColumnName(name = "id", isId = true)
        public String id;
        /**
         * 验证token
         */
        @ColumnName(name = "accessToken", isEncrypt = true)
        @SerializedName("accessToken")
        public String accessToken;
        /**
         * token失效时间
         */
        @ColumnName( name = "expires")
        @SerializedName("expires")
        public long expires;
        /**
         * 用于刷新验证token
         */
        @ColumnName(name = "refreshToken", isEncrypt = true)
        @SerializedName("refreshToken")
        public String refreshToken;
        public Token(String id) {
            this.id = id;
        }
        public Token() {

        }
    }


    /**
     * Runs one blocking refresh on the calling thread; every HTTP call here is synchronous.
     */
    protected class TokenRefresher {
        public Token refreshFromServer(RefreshContainer c, String tag) throws Exception {
            // A container already filled by notifyWaiters returns its token without a request.
            if (c.tokenResult != null) {
                LogUtils.logDebug("container.tokenResult!=null,return container.tokenResult");
                return c.tokenResult;
            }
            LogUtils.logDebug("container.tokenResult == null,refresh Token form Server.");

            Token token = getToken(accountId);
            if (token != null) {
                HttpHandler<RefreshTokenSO> rs;
                // Kept so the code can later tell whether another refresh has already replaced the
                // stored token.
                final String accessToken = token.accessToken;
                //同步的去调用http
                rs = requestRefresh(token, tag);

                RefreshTokenSO result = rs.parseResponse();
                if (result.code != 0) {
                    APIServerException exception = new APIServerException(result);
                    // For these two codes the token is read again. If its access token differs
                    // from the one sent, only a retry error is thrown. Otherwise a LogoutEvent
                    // carrying the code is posted before the original error is thrown.
                    if (result.code == 70002 || result.code == 70004) {
                        //广播退出登录
                        Token newToken = getToken(token.id);
                        if (newToken != null && newToken.accessToken != null && !newToken.accessToken.equals(accessToken)) {
                            //不是之前的token
                            APIServerException exception2 = new APIServerException("The token that is currently used is not the latest token.Please Try Again.");
                             QtRouter.getInstance().navigation(MobileAnalysisService.class)
                                     .reportError(exception2);
                            throw exception2;
                        }
                        EventBus eventBus = getEventBus();
                        LogoutEvent event = new LogoutEvent();
                        event.setAccount(newToken.id);
                        event.setType(result.code);
                        eventBus.post(event);

                        QtRouter.getInstance().navigation(MobileAnalysisService.class)
                                .reportError(exception);
                    }

                    throw exception;
                }
                // Both values must be non-empty before anything is stored, so an incomplete
                // response leaves the saved token unchanged.
                if (TextUtils.isEmpty(result.data.tokenInfo.refreshToken)) {
                    throw new Exception("result1.refreshToken is empty");
                }
                if (TextUtils.isEmpty(result.data.tokenInfo.accessToken)) {
                    throw new Exception("result1.accessToken is empty");
                }
                TokenSO tokenInfo = result.data.tokenInfo;
                // The loaded token is changed in place, so its id stays the row key for the save.
                token.accessToken = tokenInfo.accessToken;
                token.refreshToken = tokenInfo.refreshToken;
                updateExpires(token);
                //token刷新成功之后保存至数据库
                try {
                    // If saving or the ACK fails, the error is reported, the token is saved again
                    // and returned at once. In that case notifyWaiters is not reached and the
                    // containers keep their entries.
                    saveToken(token);
                    //刷新accessToken并保存成功之后调用ACK接口
                    LogUtils.logDebug("refresh Token form server.End ,send ACK.");
                    final String ackUrl = getAckUrl();
                    RequestParams requestParams = new RequestParams();
                    // The ACK sends the new refresh token as a form field and authenticates with
                    // the new access token. A result that is not ok is thrown into the catch
                    // below.
                    requestParams.addQueryParam("relSymbol", "true");
                    requestParams.addFormField("refreshToken", token.refreshToken);
                    requestParams.putHeader("Authorization", "Bearer " + token.accessToken);
                    BaseNewSO resultObj = getHttpClient().sendSync(HttpMethod.GET, ackUrl, requestParams, BaseNewSO.class).parseResponse();
                    if (!resultObj.isOk()) {
                        //ACK返回异常时直接抛出
                        throw new APIServerException(resultObj);
                    }
                    LogUtils.logDebug("refresh Token form server and send ACK finish.save token finish.");

                } catch (Exception e) {
                    LogUtils.logError(e.getLocalizedMessage());
                    final Exception ackException = e;

                    MobileAnalysisService analysisService = QtRouter.getInstance().navigation(MobileAnalysisService.class);
                    analysisService.reportError(ackException);
                    saveToken(token);
                    return token;
                }

                //这里要通知到其它等待同步的线程
                try {
                    // Failures while notifying or broadcasting are ignored, so the refreshed token
                    // is still returned.
                    notifyWaiters(token);
                } catch (Exception e) {

                }
                return token;
            } else {
                //token为null时广播退出登录
                EventBus eventBus = getEventBus();
                LogoutEvent event = new LogoutEvent();
                event.setAccount(accountId);
                event.setType(3040021);
                eventBus.post(event);

                DataException dataException = new DataException("The token queried from the database is empty.");
                 QtRouter.getInstance().navigation(MobileAnalysisService.class)
                         .reportError(dataException);
                throw dataException;
            }


        }


        /**
         * Sends the current refresh token as a query parameter, the old access token as a Bearer
         * header and the caller's tag as a header. The clock check runs on the raw response before
         * its body is parsed.
         */
        private HttpHandler<RefreshTokenSO> requestRefresh(Token token, String tag) throws HttpException {
            String url = getRefreshUrl();
            RequestParams params = new RequestParams();
            params.putHeader("tag", tag);
            params.addQueryParam("refreshToken", token.refreshToken);
            params.putHeader("Authorization", "Bearer " + token.accessToken);
            HttpHandler<RefreshTokenSO> resultHandler = getHttpClient().
                  sendSync(HttpMethod.GET, url, params, RefreshTokenSO.class);

            // 调整服务器时间
            checkServerDate(resultHandler);
            return resultHandler;
        }

        private void checkServerDate(HttpHandler<RefreshTokenSO> handler) {
            // A missing or unparsable Date header is caught below and only printed, which leaves
            // the clock unchanged.
            String dateStr = handler.getResponse().header("Date");
            try {
                // HTTP dates have one-second resolution; 500 ms is added, as the auto login does,
                // so the parsed second stands for its middle.
                long timestamp = Date.parse(dateStr);
                adjustClock(context, timestamp + 500);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * 把新token交给等待中的容器并广播过期时间
         *
         * @param token token资源
         */
        void notifyWaiters(Token token) {
            // Every pending container, including the caller's own, gets the same token object. The
            // list is then cleared, so the next refresh starts with it empty.
            Iterator<RefreshContainer> iter = containers.iterator();
            while (iter.hasNext()) {
                RefreshContainer container = iter.next();
                container.tokenResult = token;
            }
            containers.clear();
            broadcastExpiry(token.expires);
        }

        /**
         * The intent carries appCode, the account id and the new expiry in epoch seconds.
         */
        private void broadcastExpiry(long expires) {
            String action = "token.refresh.valmeno.im";
            Intent broadcast = new Intent(action);
            broadcast.putExtra("appCode", AppConfig.appCode);
            broadcast.putExtra("aid", accountId);
            broadcast.putExtra("expires", expires);
            context.sendBroadcast(broadcast);
            LogUtils.logDebug("sendBroadcast:" + action);
        }
    }
}
