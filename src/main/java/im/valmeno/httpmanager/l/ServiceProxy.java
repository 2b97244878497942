/*
 * Handles calls on a dynamic proxy of an annotated interface, turning each call into one
 * synchronous HTTP request. invoke reads the method's HttpRequest annotation for path and method.
 * It adds each argument as a query parameter, form field or header according to its parameter
 * annotations, then sends through the shared HttpClient. The declared return type decides what
 * comes back: the client result itself, null for void, or the result of parseResponse.
 */
package im.valmeno.httpmanager.l;

import android.util.Log;

import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.HttpUtils;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.httpmanager.h.Field2;
import im.valmeno.httpmanager.h.Header;
import im.valmeno.httpmanager.h.HttpRequest;
import im.valmeno.httpmanager.h.Query2;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.URLEncoder;

/**
 * Service代理类
 */
public class ServiceProxy implements InvocationHandler {

    HttpClient client;
    String baseUrl;

    public ServiceProxy(HttpClient client,String baseUrl) {
        this.client = client;
        this.baseUrl = baseUrl;
    }

    /**
     * Each matching annotation adds the argument again, and arg keeps its encoded value. So a
     * parameter marked Query2 and Field2, both with urlEncode, has "a b" sent as "a+b" in the
     * query and "a%2Bb" in the field. Unknown annotations are ignored.
     */
    private void addParams(RequestParams params, Object arg, Annotation[] annotations) {
        for (Annotation parameterAnnotation : annotations) {
            if (parameterAnnotation instanceof Query2) {
                Query2 query = (Query2) parameterAnnotation;
                if (query.urlEncode()) {
                    arg = encodeValue(arg, query.urlEncodeCharsetName());
                }
                params.addQuery(query.value(), arg);
            }

            if (parameterAnnotation instanceof Field2) {
                Field2 query = (Field2) parameterAnnotation;
                if (query.urlEncode()) {
                    arg = encodeValue(arg, query.urlEncodeCharsetName());
                }
                params.addField(query.value(), arg);
            }

            if (parameterAnnotation instanceof Header) {
                Header header = (Header) parameterAnnotation;
                if (header.urlEncode()) {
                    arg = encodeValue(arg, header.urlEncodeCharsetName());
                }
                params.addHeader(header.value(), arg);
            }
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        HttpRequest request = method.getAnnotation(HttpRequest.class);
        String path = request.path();
        String url = baseUrl + path;

        String method1 = request.method();
        // The name is upper-cased first, so "post" maps to POST; a name with no HttpMethod
        // constant makes valueOf throw IllegalArgumentException.
        HttpMethod httpMethod = HttpMethod.valueOf(method1 == null
                ? "GET" : method1.toUpperCase());
        RequestParams httpParams = new RequestParams();
        if (args != null) {
            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            for (int ix = 0; ix < args.length; ix++) {
                Annotation[] parameterAnnotation = parameterAnnotations[ix];
                Object arg = args[ix];
                addParams(httpParams, arg, parameterAnnotation);
            }
        }

        Class<?> returnType = method.getReturnType();
        // True when the declared type is HttpHandler or any supertype of it, Object included.
        if(returnType.isAssignableFrom(HttpHandler.class)){
            Log.i("ServiceProxy","returnType:"+returnType.toString());
            Class resultClass = HttpUtils.getTypeArgument(method.getGenericReturnType());
            Log.i("ServiceProxy","resultClass:"+resultClass.toString());
            return client.sendSync(httpMethod,url,httpParams,resultClass);
        }

        // The request is still sent with a String result type, and its outcome is discarded.
        if(returnType == Void.TYPE){
            client.sendSync(httpMethod,url,httpParams,String.class);
            return null;
        }

        return client.sendSync(httpMethod, url, httpParams, returnType).parseResponse();
    }

    /**
     * Leaves File and null unchanged and encodes anything else from its toString text, so "a b&c"
     * in UTF-8 becomes "a+b%26c". An unknown charset name falls back to the unencoded text.
     */
    private Object encodeValue(Object arg, String charSetName) {
        Object urlEncodeArg = arg;
        if (!(urlEncodeArg instanceof File)) {
            if (urlEncodeArg != null) {
                try {
                    urlEncodeArg = URLEncoder.encode(urlEncodeArg.toString(),
                            charSetName);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    urlEncodeArg = urlEncodeArg.toString();
                }
            }
        }
        return urlEncodeArg;
    }
}
