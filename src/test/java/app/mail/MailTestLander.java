/*
 * Creates an account on the StandInServer, signs it in with a form POST, and wraps the returned
 * account id and access token in a BaseContainer that is also its own TokenSource. getHttpManager
 * builds an ApiRequestClient for this container, and getManager returns the container, so
 * getAccessToken yields the login token.
 */
package app.mail;

import android.content.Context;

import e.a.f.j.http.ApiRequestClient;

import im.valmeno.common.lander.base.BaseContainer;
import im.valmeno.common.manager.TokenSource;
import im.valmeno.httpmanager.HttpClient;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonParser;

import standin.server.StandInServer;

/**
 * A signed-in account's container for the mail tests: an account of the stand-in server, signed
 * in over its /login/normal, whose requests carry the token as the app's own client adds it.
 */
class MailTestLander extends BaseContainer implements TokenSource {
    /**
     * Fixed for the container's lifetime; setAccessToken does not change it.
     */
    private final String accessToken;
    private HttpClient httpClient;

    private MailTestLander(Context context, String id, String accessToken) {
        super(context, id);
        this.accessToken = accessToken;
    }

    static MailTestLander signIn(Context context, String account) throws Exception {
        // The account string serves as both of the first two arguments; "pw-hash" must match the
        // password in the form below.
        StandInServer.start().addAccount(account, account, "pw-hash");
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.HTTP_PORT + "/login/normal").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            // The values are not URL-encoded, so the account must contain no characters that have
            // meaning in a form body, such as "&" or "=".
            out.write(("userAccount=" + account + "&userPassword=pw-hash").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            // The reply's JSON has a "data" object that holds both accountId and accessToken.
            var data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
            return new MailTestLander(context, data.get("accountId").getAsString(), data.get("accessToken").getAsString());
        }
    }

    @Override
    public HttpClient getHttpManager() {
        // Built on the first call and reused afterwards.
        if (httpClient == null) {
            httpClient = new ApiRequestClient(this, id);
        }
        return httpClient;
    }

    @Override
    public TokenSource getManager() {
        return this;
    }

    /**
     * Ignores both arguments and returns this container unchanged.
     */
    @Override
    public TokenSource put(String getToken, String token) {
        return this;
    }

    @Override
    public void setAccessToken(String accessToken) {
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }
}
