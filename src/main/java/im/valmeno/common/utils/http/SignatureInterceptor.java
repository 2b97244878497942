/*
 * Signs each request and re-signs after a clock-skew error. prepareRequest builds a Signature
 * header from AppHelper's current time, a random nonce, the token, the app user agent and a sorted
 * parameter string of form fields followed by query parameters. This string is passed through
 * Crypto.fetchSignature and hex-encoded. When the server answers code 4033, getRetryRequest stores
 * the offset between the server's Date header and the local clock and rebuilds the signature for a
 * retry.
 */
package im.valmeno.common.utils.http;

import android.text.TextUtils;

import cn.valmeno.crypto.Crypto;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.StringUtils;

import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SignatureInterceptor extends ApiResponseInterceptor {

    /**
     * 组建签名的字符串
     */
    private static String buildFormParams(Request request) {
        // Builds the form part only for a FormBody; other bodies give an empty string. Keys come
        // out in TreeMap order, and a key sent more than once has its values sorted and joined in
        // brackets, so a=2&b=1&a=1 gives "a=[1,2]&b=1".
        String signatureBase = "";
        List<String> names = new ArrayList();
        List<String> values = new ArrayList();
        Map<String, String> sortMap = new TreeMap();
        RequestBody sourceBody = request.body();
        if (sourceBody instanceof FormBody) {
            FormBody requestBody = (FormBody) sourceBody;

            for (int i = 0; i < requestBody.size(); ++i) {
                String name = requestBody.encodedName(i);
                String value = requestBody.encodedValue(i);
                names.add(name);
                values.add(value);
                sortMap.put(URLDecoder.decode(name), URLDecoder.decode(value));
            }

            Iterator it = sortMap.keySet().iterator();

            while (it.hasNext()) {
                String key = (String) it.next();
                int count = 0;
                List<Integer> index = new ArrayList();

                for (int i = 0; i < names.size(); ++i) {
                    if (((String) names.get(i)).equals(key)) {
                        ++count;
                        index.add(i);
                    }
                }

                String str;
                if (count > 1) {
                    List<String> finalValue = new ArrayList();

                    for (int i = 0; i < index.size(); ++i) {
                        finalValue.add(values.get((Integer) index.get(i)));
                    }

                    Collections.sort(finalValue);
                    str = "[";

                    for (int i = 0; i < finalValue.size(); ++i) {
                        str = str + URLDecoder.decode((String) finalValue.get(i));
                        if (i == finalValue.size() - 1) {
                            str = str + "]";
                        } else {
                            str = str + ",";
                        }
                    }
                } else {
                    str = (String) sortMap.get(key);
                }

                signatureBase = signatureBase + key + "=" + str;
                if (it.hasNext()) {
                    signatureBase = signatureBase + "&";
                }
            }
        }

        return signatureBase;
    }

    /**
     * 有时会包含url中的参数
     */
    public static String buildSignBase(Request request) {
        // Form and query parts are each sorted on their own and joined with &, not merged into one
        // sorted list.
        String getParams = buildFormParams(request);
        return appendQueryParams(request, getParams);
    }

    /**
     * Appended to the signed string and, when non-empty, to the header value.
     */
    private String token;

    public SignatureInterceptor(String tk) {
        this.token = tk;
    }

    @Override
    protected Request prepareRequest(Request request) {
        Request newRequest = request;
        // If signing throws, the request is sent unsigned rather than failing.
        try {
            String sig = computeSignature(request);
            Request.Builder newRequestBuilder = request.newBuilder().addHeader("Signature", sig);
            newRequest = newRequestBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.prepareRequest(newRequest);
        return newRequest;
    }

    public String computeSignature(Request request) {
        long timestamp = AppHelper.getCurrentTime();
        SecureRandom random = new SecureRandom();
        // nextInt(65535) gives 0 to 65534, the modulo leaves that unchanged, and +1 shifts it to 1
        // to 65535.
        int nonce = random.nextInt(65535) % 65535 + 1;
        String sign = buildSignBase(request);
        String sig = timestamp + "";
        sig = sig + nonce;
        sig += token;

        String userAgent = AppHelper.getAppConfig(AppHelper.app).userAgent;
        sign = userAgent + sign;
        // The signed string is timestamp, nonce, token, user agent, then the parameter string. For
        // example, timestamp 1000, nonce 7, token "t", agent "ua" and params "a=1" sign
        // "10007tuaa=1".
        String sigStr = sig + sign;
        byte[] bytes = sigStr.getBytes();
        String rawSignature = toHex(Crypto.fetchSignature(bytes, bytes.length));

        // The header is hexSignature|timestamp|nonce, with |token added only for a non-empty
        // token.
        if (TextUtils.isEmpty(token)) {
            return rawSignature + "|" + timestamp + "|" + nonce;
        }
        return rawSignature + "|" + timestamp + "|" + nonce + "|" + token;
    }

    /**
     * Convert byte[] to hex string
     */
    public static String toHex(byte[] bytes) {
        // Two uppercase hex digits per byte, high nibble first: 0x0A becomes "0A" and -1 becomes
        // "FF". Null input returns null.
        if (bytes == null)
            return null;
        final char[] digits = "0123456789ABCDEF".toCharArray();
        final char[] tmp = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int bi = 0xff & bytes[i];
            tmp[i * 2] = digits[bi >>> 4];
            tmp[i * 2 + 1] = digits[bi & 0xf];
        }
        return new String(tmp);
    }

    // 网络请求中包含url中的参数
    private static String appendQueryParams(Request request, String sign) {
        Map<String, String> sortMap = new TreeMap<>();
        HttpUrl url = request.url();
        Set<String> nameSet = url.queryParameterNames();
        List<String> names = new ArrayList<>(nameSet);
        // With no query parameters the form string is returned untouched; otherwise & joins it to
        // the query part unless it is blank.
        if (names.size() > 0) {
            if (!StringUtils.isBlank(sign)) {
                sign += "&";
            }
            for (int i = 0; i < names.size(); i++) {
                String key = names.get(i);
                List<String> temp = url.queryParameterValues(key);
                List<String> finalValue = new ArrayList<>();
                finalValue.addAll(temp);
                int count = finalValue.size();
                // Repeated values are sorted and bracketed as in the form part, so ?y=3&y=2
                // contributes "y=[2,3]". A name with an empty value list maps to an empty string.
                if (count > 1) {
                    Collections.sort(finalValue);
                    String str = "";
                    str += "[";
                    for (int m = 0; m < finalValue.size(); m++) {
                        str += finalValue.get(m);
                        if (m == finalValue.size() - 1) {
                            str += "]";
                        } else {
                            str += ",";
                        }
                    }
                    sortMap.put(key, str);
                } else {
                    if (finalValue.size() != 0) {
                        sortMap.put(key, finalValue.get(0));
                    } else {
                        sortMap.put(key, "");
                    }
                }
            }

            Iterator it = sortMap.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                String value = sortMap.get(key);
                sign += key + "=" + value;

                if (it.hasNext()) sign += "&";
            }
        }

        return sign;
    }

    @Override
    protected Request getRetryRequest(BaseNewSO result, Response response) throws Exception {
        // 如果是时间不一致的问题，校正时间差后重新生成签名
        if (result.getCode() == 4033) {
            try {
                String date = response.header("Date");
                // Date.parse returns milliseconds, so a server 5000 ms ahead stores a lead time of
                // 5000. A missing or unparsable header is caught and falls through to the base
                // hook's null.
                long serverTime = Date.parse(date);
                AppPrefs.getInstance(AppHelper.app).setLeadTime(serverTime - System.currentTimeMillis());
                // Re-signs the request that produced this response, removing the old Signature so
                // only the new one is sent.
                Request oldRequest = response.request();
                String sig = computeSignature(oldRequest);
                Request newRequest = oldRequest.newBuilder().removeHeader("Signature")
                        .addHeader("Signature", sig).build();
                return newRequest;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return super.getRetryRequest(result, response);
    }

    /**
     * Every URL is checked for business error codes.
     */
    @Override
    protected boolean requiresAuth(String uploadVideoUrl) {
        return true;
    }
}
