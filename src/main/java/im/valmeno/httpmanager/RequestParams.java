/*
 * Collects the parts of one HTTP request: headers, ordered form and query parameters, upload files
 * and an optional custom body. The add and put methods return this for chaining. The header and
 * file maps are created on first use, while both parameter lists start empty. buildUrl appends the
 * URL-encoded query parameters to url. buildBody turns the form parameters into the request body,
 * unless a custom body was set or the method takes no body.
 */
package im.valmeno.httpmanager;

import android.util.Log;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import im.valmeno.httpmanager.i.FileRequestBody;

/**
 * 请求参数
 */

public class RequestParams {

    Map<String,String> headers;
    List<Param<String>> formParams = new ArrayList<>();
    List<Param<String>> queryParams = new ArrayList<>();
    Map<String,FileRequestBody> files;

    //自定义的body，如果设置了，就不使用params构建的body
    RequestBody body;
    String url = "";


    /**
     * 添加表单参数
     * @return
     */
    public RequestParams addFormField(String key,String value){
        // Key or value may be null here; such entries stay in the list, but buildBody logs and
        // skips them.
        formParams.add(new Param<String>(key,value));
        return this;
    }

    /**
     * 添加表单参数
     * @param key
     * @param values
     * @return
     */
    public RequestParams addFormFields(String key,List<String> values){

        // Adds one entry per value under the same key in list order, so a key can repeat: ("id",
        // ["1","2"]) yields id=1 and id=2. The list itself must not be null.
        for(String val: values){
            addFormField(key,val);
        }
        return this;
    }

    /**
     * 添加文件
     * @param key
     * @param file
     * @return
     */
    public RequestParams addFile(String key, File file){
        return putFile(key,file,null);
    }

    public List<Param<String>> getQueryParams(){
        return queryParams;
    }

    /**
     * 添加查询参数
     * @param key
     * @param value
     * @return
     */
    public RequestParams addQueryParam(String key, String value){
        queryParams.add(new Param<String>(key, value));
        return this;
    }

    /***
     * add query
     * @param key
     * @param values
     * @return
     */
    public RequestParams addQueries(String key, List<String> values){
        for(String val: values){
            addQueryParam(key,val);
        }
        return this;
    }

    private String urlEncode(String value) {
        if (value == null) {
            return "";
        }
        // The one-argument encode uses the platform default charset and turns a space into '+'.
        return URLEncoder.encode(value);
    }

    /**
     * 添加文件
     * @param key
     * @param file
     * @param remoteFileName 用作文件的Content-Type
     * @return
     */
    public RequestParams putFile(String key, File file,String remoteFileName){
        if(files == null)
            files = new HashMap<>();
        // A later file under the same key replaces the earlier one; remoteFileName is passed to
        // FileRequestBody as its content type.
        files.put(key,new FileRequestBody(file,remoteFileName));
        return this;
    }


    public RequestParams setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * 设置请求body,使用自定义的body,下面params将无效
     * @param body
     */
    public void setBody(RequestBody body) {
        this.body = body;
    }

    public static class Param<T>{
        public String key;
        public T value;
        public Param(String key,T value){
            this.key = key;
            this.value = value;
        }
    }

    public void validateMethod(HttpMethod method) {
    }

    /**
     * build the request body
     * @param method
     * @return
     */
    public RequestBody buildBody(HttpMethod method){
        // OkHttp permits no body for GET or HEAD, so null is returned for them even when a custom
        // body is set.
        if(!okhttp3.internal.http.HttpMethod.permitsRequestBody(method.toString())){
            return null;
        }else if(body != null){
            return body;
        }else{
            FormBody.Builder fb = new FormBody.Builder();

            if(formParams != null){
                for(Param<String> p : formParams){
                    if(p.key == null || p.value == null){
                        Log.e("RequestParams","bodyParam key or value is null");
                        continue;
                    }
                    fb.add(p.key,p.value);
                }
            }
            return fb.build();
        }
    }

    /**
     * Creates the map on first use and returns the same instance, so entries a caller adds land in
     * this object's headers.
     */
    public Map getHeaders(){
        if(headers == null)
            headers = new HashMap<>();
        return headers;
    }

    public String buildUrl(){
        String querys = "";
        // Entries with a null key are dropped; a null value encodes as an empty string, giving
        // "key=".
        for (Param param : queryParams) {
            if (param.key == null) {
                continue;
            }
            querys += "&" + urlEncode(param.key) + "="
                    + urlEncode((String) param.value);
        }
        String _url = url + querys;
        if (_url.startsWith("&")) {
            _url = _url.replaceFirst("&", "?");
        }
        return _url;
    }

    /**
     * add request field
     * @param key
     * @param obj
     * @return
     */
    public RequestParams addField(String key, Object obj) {
        // A File goes to the file map with no content type. Any other value is stored as its
        // String.valueOf text, and null stays null, so buildBody later skips it.
        if(obj instanceof File){
            addFile(key,(File)obj);
        }else{
            addFormField(key,obj == null ? null : String.valueOf(obj));
        }
        return this;
    }

    /**
     * add request header
     * @param key
     * @param obj
     * @return
     */
    public RequestParams addHeader(String key, Object obj) {
        return putHeader(key,obj == null ? null : String.valueOf(obj));
    }

    /**
     * add query param
     * @param key
     * @param obj
     * @return
     */
    public RequestParams addQuery(String key, Object obj) {
        return addQueryParam(key, obj == null ? null : String.valueOf(obj));
    }

    /**
     * A later value for the same header name replaces the earlier one.
     */
    public RequestParams putHeader(String key, String value){
        if(headers == null)
            headers = new HashMap<>();
        headers.put(key,value);
        return this;
    }
}
