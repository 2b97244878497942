/*
 * OkHttp interceptor that adds a CLIENT header and then a Signature header to each request. The
 * signed text is the TimeManager timestamp, a random nonce and the CLIENT value, followed by the
 * form-body fields and then the URL query parameters, each group sorted by key.
 * Crypto.fetchSignature processes its bytes, and the hex result is sent together with the
 * timestamp and nonce.
 */
package cn.valmeno.log_transfer_sdk.utils;

import android.text.TextUtils;

import cn.valmeno.crypto.Crypto;
import cn.valmeno.log_transfer_sdk.config.Configs;
import cn.valmeno.log_transfer_sdk.config.TimeManager;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SignatureInterceptor implements Interceptor {

    /**
     * Uppercase hex, two characters per byte, high nibble first; for example {0x0A, (byte) 0xFF}
     * gives "0AFF". Null in gives null out, and an empty array gives "".
     */
    public static String byteArrayToHexStr(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Builds "key=value&key=value" from a FormBody only; any other body, or no body, gives "".
     * Keys follow the sorted order of their decoded names; for example fields a=2, b=1, a=1 give
     * "a=[1,2]&b=1".
     */
    private static String getBodyParam(Request request) {
        List<String> keys = new ArrayList<>();
        List<String> values = new ArrayList<>();
        TreeMap<String, String> treeMap = new TreeMap<>();
        String bodyParam = "";
        RequestBody body = request.body();
        if (body instanceof FormBody) {
            FormBody encodeBody = (FormBody) body;
            for (int i = 0; i < encodeBody.size(); i++) {
                String key = encodeBody.encodedName(i);
                String value = encodeBody.encodedValue(i);
                keys.add(key);
                values.add(value);
                // The raw encoded pair stays in keys/values for duplicate counting while the
                // TreeMap gets the decoded pair. A repeated key keeps only its last value in the
                // TreeMap, so repeated keys are rebuilt from the lists below.
                key = URLDecoder.decode(key);
                value = URLDecoder.decode(value);
                treeMap.put(key, value);
            }
            Iterator<String> treeIterator = treeMap.keySet().iterator();
            while (treeIterator.hasNext()) {
                String key = treeIterator.next();
                int count = 0;
                List<Integer> list = new ArrayList<>();
                for (int i = 0; i < keys.size(); i++) {
                    if (keys.get(i).equals(key)) {
                        count++;
                        list.add(i);
                    }
                }
                String value = "";
                if (count > 1) {
                    List<String> valueList = new ArrayList<>();
                    for (int k = 0; k < list.size(); k++) {
                        valueList.add(values.get(list.get(k)));
                    }
                    // Values are sorted while still encoded and decoded one by one as they are
                    // appended.
                    Collections.sort(valueList);
                    value += "[";
                    for (int k = 0; k < valueList.size(); k++) {
                        value += URLDecoder.decode(valueList.get(k));
                        if (k == valueList.size() - 1) {
                            value += "]";
                        } else {
                            value += ",";
                        }
                    }
                } else {
                    value = treeMap.get(key);
                }
                bodyParam += key + "=" + value;
                if (treeIterator.hasNext()) {
                    bodyParam += "&";
                }
            }
        }
        return bodyParam;
    }

    /**
     * Body part first, query part second, joined by "&" only when the body part is non-empty; for
     * example body a=1 with URL ?z=3&c=4 gives "a=1&c=4&z=3".
     */
    public static String getData(Request request) {
        String params = getBodyParam(request);
        return getQueryParam(request, params);
    }

    private static String getQueryParam(Request request, String params) {
        TreeMap<String, Object> queryMap = new TreeMap<>();
        HttpUrl httpUrl = request.url();
        Set<String> names = httpUrl.queryParameterNames();
        List<String> keys = new ArrayList<>(names);
        if (keys.size() > 0) {
            if (!TextUtils.isEmpty(params)) {
                params += "&";
            }
            for (int i = 0; i < keys.size(); i++) {
                String key = keys.get(i);
                List<String> valueList = httpUrl.queryParameterValues(key);
                List<String> queryList = new ArrayList<>();
                queryList.addAll(valueList);
                String value;
                // A key with several values becomes a bracketed list sorted as strings, so
                // ?t=b&t=a gives "t=[a,b]"; HttpUrl hands these values back already decoded.
                if (queryList.size() > 1) {
                    Collections.sort(queryList);
                    value = "[";
                    for (int j = 0; j < queryList.size(); j++) {
                        value += queryList.get(j);
                        if (j == queryList.size() - 1) {
                            value += "]";
                        } else {
                            value += ",";
                        }
                    }
                } else {
                    value = httpUrl.queryParameterValue(i);
                }
                queryMap.put(key, value);
            }
            Iterator<String> queryIterator = queryMap.keySet().iterator();
            while (queryIterator.hasNext()) {
                String key = queryIterator.next();
                String value = (String) queryMap.get(key);
                params += key + "=" + value;
                if (queryIterator.hasNext()) {
                    params += "&";
                }
            }
        }
        return params;
    }

    /**
     * CLIENT has to be on the request before createSignature runs, because the signed text reads
     * it back with header("CLIENT"). Any exception is printed and swallowed, and the request as
     * built so far is sent, so a signing failure sends it with CLIENT but no Signature.
     */
    protected Request beforeSend(Request oldRequest) {
        Request request = oldRequest;
        try {
            request = request.newBuilder()
                    .addHeader("CLIENT", Configs.INSTANCE.getLOG_SDK_CLIENT_NAME())
                    .build();
            final String signature = createSignature(request);
            request = request.newBuilder()
                    .addHeader("Signature", signature)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    private static final int MAX_RANDOM = 65535;
    private static final int MIN_RANDOM = 1;

    public String createSignature(Request finalRequest) {
        long timestamp = TimeManager.INSTANCE.getTime();
        // nextInt(65535) yields 0..65534, the modulo by 65535 leaves that unchanged, and adding 1
        // gives a nonce in 1..65535.
        int nonce = new Random().nextInt(MAX_RANDOM) % (MAX_RANDOM - MIN_RANDOM + 1) + MIN_RANDOM;
        String after = getData(finalRequest);
        // Parts are joined with no separators, so timestamp 1000, nonce 42, client C and data a=1
        // give "100042Ca=1"; bytes use the platform default charset.
        String prefixMessage = "" + timestamp + nonce + finalRequest.header("CLIENT") + after;
        byte[] bytes = prefixMessage.getBytes();
        byte[] fetchSignature = Crypto.fetchSignature(bytes, bytes.length);
        String encode = byteArrayToHexStr(fetchSignature);
        // Format is "<hex>|<timestamp>|<nonce>", with the same timestamp and nonce that went into
        // the signed text.
        return encode + "|" + timestamp + "|" + nonce;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Each request is signed, sent down the chain, and its response is passed through
        // afterSend.
        Request request = beforeSend(chain.request());
        Response response = chain.proceed(request);
        return afterSend(response, chain, request);
    }

    /**
     * Subclasses can override this to inspect or replace the response; this version returns it as
     * is.
     */
    protected Response afterSend(Response response, Chain chain, Request request) {
        return response;
    }
}
