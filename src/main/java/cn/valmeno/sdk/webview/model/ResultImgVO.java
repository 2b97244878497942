package cn.valmeno.sdk.webview.model;

import androidx.annotation.Keep;

/**
 * <p>
 *     选择图片以后触发的回调类
 * <p/>
 */
@Keep
public class ResultImgVO {

    public String localId;
    public String name;
    public String contentType;
    public long size;
}
