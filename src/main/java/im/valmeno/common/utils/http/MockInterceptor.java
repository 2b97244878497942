/*
 * Builds an asset name from the request's encoded path. When that asset opens, its bytes come back
 * as a 200 JSON response. When it does not open, the request goes on down the chain unchanged.
 */
package im.valmeno.common.utils.http;

import im.valmeno.common.AppHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Debug builds with "mock" on: answers a request from the asset mock/&lt;path&gt;.json when the app
 * ships one, and sends every other request on.
 */
public class MockInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The encoded path keeps its leading slash, so a request to /api/user maps to the asset
        // mock/api/user.json.
        String asset = "mock" + request.url().encodedPath() + ".json";
        InputStream in;
        try {
            in = AppHelper.app.getAssets().open(asset);
        } catch (IOException e) {
            // A missing asset makes open throw, and that is the cue to send the real request.
            return chain.proceed(request);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Closed in finally so a failed read still releases the asset stream, while the read
            // error itself propagates.
            in.close();
        }
        // The reply carries the original request and a fixed HTTP/1.1 200 OK, so code further on
        // sees an ordinary successful response.
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), out.toByteArray()))
                .build();
    }
}
