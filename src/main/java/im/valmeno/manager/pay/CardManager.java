/*
 * Sends card and payment-history requests through the container's HttpClient, and looks up card
 * theme resource URLs in the local v2_common database. Instances come from the LanderContainer
 * registry through getInstance, which registers one on first use. Each network method builds
 * RequestParams, sends the request synchronously and parses the response. An IOException becomes a
 * fresh response object with code 500, so callers check code instead of catching.
 */
package im.valmeno.manager.pay;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.DbUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.pay.model.CardThemeResDO;
import im.valmeno.manager.pay.model.IncomeSpendingSO;
import im.valmeno.manager.pay.model.SendCardSO;
import im.valmeno.manager.pay.url.PayUrls;

import app.db.DbManager;

import java.io.IOException;
import java.util.List;

public class CardManager {

    private HttpClient httpClient;

    private CardManager(LanderContainer container) {
        httpClient = container.getHttpManager();
    }

    /**
     * SingleTon *
     */
    public static CardManager getInstance(LanderContainer container) {
        // getService throws ClassNotFoundException when no CardManager is registered yet. The
        // catch then registers a new one and returns what register gives back, so later calls
        // reuse that instance.
        try {
            return container.getService(CardManager.class);
        } catch (ClassNotFoundException e) {
            return container.register(new CardManager(container));
        }
    }


    /**
     * 返回下载卡包资源的URL地址
     */
    public static String getCardThemeUrl(String themeId) {
        DbManager userDao2 = DbUtils.openDatabase(AppHelper.app, "v2_common");
        String url = "";
        try {
            CardThemeResDO cardThemeResDO = userDao2.findById(CardThemeResDO.class, themeId);
            // The method returns an empty string when the row is missing, when its URL is null, or
            // when the lookup throws DbException, so callers never get null.
            if (cardThemeResDO != null && cardThemeResDO.getThemeResUrl() != null) {
                url = cardThemeResDO.getThemeResUrl();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return url;
    }


    /**
     * 发送卡包
     *
     * @param accountIds    收红包的群或者用户id
     * @param cardContent   发送的卡包内容
     * @param themeId       主题id
     */
    public SendCardSO sendCard(List<String> accountIds, String cardContent, String redPacketId, String themeId) {
        SendCardSO so;
        try {
            RequestParams params = new RequestParams();
            // accountIds is sent as a list through addFormFields, while the other three values are
            // single form fields.
            params.addFormFields("accountIds", accountIds);
            params.addFormField("cardContent", cardContent);
            params.addFormField("redPacketId", redPacketId);
            params.addFormField("themeId", themeId);

            // Posts to orderUrl. Only IOException is caught, so any other exception from the send
            // or from parseResponse reaches the caller.
            so = httpClient.sendSync(HttpMethod.POST, PayUrls.getUrls().orderUrl, params,
                    SendCardSO.class).parseResponse();
        } catch (IOException e) {
            so = new SendCardSO();
            so.code = 500;
        }
        return so;
    }

    /**
     * PayAPI:获取账户收支紀錄
     *
     * @param pageSize    每页数量
     * @param requestPage 请求第多少页
     * @param type        获取类型
     */
    public IncomeSpendingSO getIncomeSpending(int pageSize, int requestPage, int type) {

        IncomeSpendingSO so;
        try {
            RequestParams params = new RequestParams();
            params.addQueryParam("pageSize", "" + pageSize);
            params.addQueryParam("requestPage", "" + requestPage);
            params.addQueryParam("type", "" + type);

            so = httpClient.sendSync(HttpMethod.GET, PayUrls.getUrls().redPacketHistoryUrl, params,
                    IncomeSpendingSO.class).parseResponse();
            // A parsed response without data is replaced by an empty one with code 500. A caller
            // that sees any other code can therefore rely on getData being non-null.
            if (so.getData() == null) {
                so = new IncomeSpendingSO();
                so.code = 500;
            }
        } catch (IOException e) {
            e.printStackTrace();
            so = new IncomeSpendingSO();
            so.code = 500;
        }
        return so;
    }

    /**
     * 撤销红包
     *
     * @param cardId(红包id）
     */
    public BaseNewSO revokeCard(String cardId) {
        BaseNewSO so;
        try {
            RequestParams params = new RequestParams();
            params.addFormField("cardId", cardId);
            // Sends cardId by POST and parses the reply into a plain BaseNewSO, so only the shared
            // base fields come back.
            so = httpClient.sendSync(HttpMethod.POST, PayUrls.getUrls().receiveRedPacketUrl, params,
                    BaseNewSO.class).parseResponse();
        } catch (IOException e) {
            so = new BaseNewSO();
            so.code = 500;
        }
        return so;
    }

    public static boolean syncCards() throws IOException {
        return true;
    }


}
