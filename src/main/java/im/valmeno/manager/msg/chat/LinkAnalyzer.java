/*
 * Finds chat text bodies that consist of a single URL and adds a title, content and image preview
 * fetched from the server's link-analysis endpoint. isUrl decides whether a body qualifies.
 * fetchLinkDetail sends the synchronous GET and maps the response into a LinkDetail.
 * attachLinkDetail joins the two for a MessageDO and leaves the message unchanged when the request
 * fails with an IOException. One instance is kept per LanderContainer.
 */
package im.valmeno.manager.msg.chat;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.configs.MessageUrls;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.LinkDetail;
import im.valmeno.manager.msg.model.server.v1.AnalysisLinkSO;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkAnalyzer {
    LanderContainer context;
    public LinkAnalyzer(LanderContainer context) {
        this.context = context;
    }

    /**
     * Returns the analyzer already registered with the container. If getService throws
     * ClassNotFoundException, a new one is built and registered.
     */
    public static LinkAnalyzer getInstance(LanderContainer container) {
        try {
            return container.getService(LinkAnalyzer.class);
        } catch (ClassNotFoundException e) {
            LinkAnalyzer instance = new LinkAnalyzer(container);
            return container.register(instance);
        }
    }

    /**
     * 判断字符串是否为一个link url
     */
    public static boolean isUrl(String str) {
        // Trimming first keeps surrounding whitespace from stopping a match that spans the whole
        // string. A null argument fails here with NullPointerException.
        str = str.trim();
        String regex = "(((https?|ftp)://)|(www(\\.)){1})[-A-Za-z0-9+&@#/%?=~_|!:,;]+(\\.){1}[-A-Za-z0-9+&@#/:%=~_|.?]+";
        Matcher matcher = Pattern.compile(regex).matcher(str);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (start == 0 && end == str.length()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据link url获取链接信息
     */
    public LinkDetail fetchLinkDetail(String linkStr) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("messageUrl", linkStr);
        HttpHandler<AnalysisLinkSO> httpResult = context.getHttpManager().sendSync(
                HttpMethod.GET,
                MessageUrls.getUrls().analysisLink,
                params,
                AnalysisLinkSO.class);
        // A null parse result raises HttpException, and a non-ok status or missing data raises
        // APIServerException built from the response. A LinkDetail is returned only when the
        // server sent data.
        AnalysisLinkSO linkSO = httpResult.parseResponse();
        if (linkSO != null) {
            if (!linkSO.isOk() || linkSO.data == null) {
                throw new APIServerException(linkSO);
            } else {
                LinkDetail linkDetail = new LinkDetail();
                linkDetail.image = linkSO.data.imageLink;
                linkDetail.content = linkSO.data.content;
                linkDetail.title = linkSO.data.title;
                return linkDetail;
            }
        } else {
            throw new HttpException("[66505]result is null.");
        }
    }

    public MessageDO attachLinkDetail(MessageDO messageDO) {
        // a TEXT message without detail info whose body is a URL.
        if (messageDO.detail == null
                && MessageInfo.Type.text.name().equals(messageDO.type)
                && isUrl(messageDO.getBody())) {
            try {
                LinkDetail detail = fetchLinkDetail(messageDO.getBody());
                messageDO.detail = detail;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return messageDO;
    }
}
