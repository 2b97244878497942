/*
 * Payload for the htmlText type: an HTML string, a details URL and a domain id, stored as JSON
 * through BaseDetail.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

@Detail(type = MessageInfo.Type.htmlText)
@Keep
public class HtmlTextDetail extends BaseDetail<HtmlTextDetail> {
    /**
     * htmlContent : Html字符串
     * detailUrl : 查看详情http地址
     */
    public String htmlContent;
    public String detailUrl;
    public String domainId;

}
