/*
 * Asks the OCR endpoint to read an already uploaded file, identified by its serverId. ocrImage
 * builds GET query parameters for type and fileKey and picks the response class by type: 1 parses
 * tax invoice fields, 2 parses train ticket fields. sendOCRRequest performs the blocking call
 * inside a Runnable passed to AppHelper.executeCompute, so the callback runs wherever that
 * Runnable runs. A good response yields a JsResult carrying the parsed data and the serverId. A
 * response that is not ok, an HTTP error or an I/O error goes to onFail with its message.
 */
package im.valmeno.ui.webview.jsapi.controller.image;

import androidx.annotation.Keep;

import cn.valmeno.sdk.webview.callback.ActionCallback;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.AppHelper;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.ui.webview.JsApiUrls;

import java.io.IOException;

public class OCRRequest {

    private final String url = JsApiUrls.Instance.ocrImage;
    final ActionCallback jsAPICallback;
    final HttpClient httpManager;

    String serverId;
    int type;

    public OCRRequest(ActionCallback jsAPICallback, HttpClient httpClient, String serverId, int type) {
        this.jsAPICallback = jsAPICallback;
        this.httpManager = httpClient;
        this.serverId = serverId;
        this.type = type;
    }

    /**
     * cls decides how the response body is parsed; the result is cast to BaseResult so data can be
     * read the same way for both types.
     */
    private <T extends BaseResult> void sendOCRRequest(
            final RequestParams params, final Class<T> cls) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseResult result = (BaseResult) httpManager
                            .sendSync(HttpMethod.GET, url, params, cls)
                            .parseResponse();
                    // isOk and message come from BaseNewSO; a response that is not ok passes the
                    // server's message to the page.
                    if (result.isOk()) {
                        JsResult<Object> jsResult = new JsResult<>();
                        // The serverId is echoed back so the page can tie the recognized fields to
                        // the uploaded file.
                        jsResult.result = result.data;
                        jsResult.serverId = serverId;
                        jsAPICallback.onSuccess(jsResult);
                    } else {
                        jsAPICallback.onFail(result.message, null);
                    }
                } catch (HttpException e) {
                    e.printStackTrace();
                    jsAPICallback.onFail(e.getLocalizedMessage(), null);
                } catch (IOException e) {
                    e.printStackTrace();
                    jsAPICallback.onFail(e.getLocalizedMessage(), null);
                }
            }
        });
    }

    public void ocrImage() {
        RequestParams params = new RequestParams();
        params.addQuery("type", type);
        try {
            params.addQueryParam("fileKey", serverId);
            // Any type other than 1 or 2 fails with "Type error." without sending a request.
            if (type == 1) {
                sendOCRRequest(params, OCRTaxResult.class);
            } else if (type == 2) {
                sendOCRRequest(params, OCRTrainResult.class);
            } else {
                jsAPICallback.onFail("Type error.", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            jsAPICallback.onFail(e.getLocalizedMessage(), null);
        }
    }

    /**
     * Tax invoice fields. The Gson key is the SerializedName value, which differs from the Java
     * name in places, e.g. "invoiceValue" fills invoiceAmount and the "payer" keys fill the drawee
     * fields.
     */
    @Keep
    static class OCRTaxData {
        @SerializedName("invoiceCode")
        public String invoiceCode;
        @SerializedName("invoiceNumber")
        public String invoiceNumber;
        @SerializedName("billingDate")
        public String billingDate;
        @SerializedName("checkCode")
        public String checkCode;
        @SerializedName("taxFree")
        public String taxFree;
        @SerializedName("invoiceValue")
        public String invoiceAmount;
        @SerializedName("amountInWords")
        public String amountInWords;
        @SerializedName("invoiceTax")
        public String invoiceTax;

        @SerializedName("sellerName")
        public String sellerName;
        @SerializedName("sellerTaxNumber")
        public String sellerTaxNumber;
        @SerializedName("sellerAddressAndPhone")
        public String sellerAddress;
        @SerializedName("sellerBankAndAccount")
        public String sellerBankAccount;

        @SerializedName("payerName")
        public String draweeName;
        @SerializedName("payerTaxNumber")
        public String draweeTaxNumber;
        @SerializedName("payerAddressAndPhone")
        public String draweeAddress;
        @SerializedName("payerBankAndAccount")
        public String draweeBankAccount;
    }

    @Keep
    static class OCRTrainData {
        @SerializedName("number")
        public String number;
        @SerializedName("date")
        public String date;
        @SerializedName("origin")
        public String origin;
        @SerializedName("destination")
        public String destination;
        @SerializedName("price")
        public String price;
        @SerializedName("name")
        public String name;
        @SerializedName("level")
        public String level;
        @SerializedName("place")
        public String place;
    }

    /**
     * Generic wrapper for the server's "data" member, with status fields inherited from BaseNewSO.
     */
    @Keep
    static class BaseResult<T> extends BaseNewSO {
        @SerializedName("data")
        public T data;
    }

    /**
     * These empty subclasses fix T to a concrete class so Gson can resolve the type of data when
     * given the subclass.
     */
    @Keep
    static class OCRTrainResult extends BaseResult<OCRTrainData> {

    }

    @Keep
    static class OCRTaxResult extends BaseResult<OCRTaxData> {

    }

    /**
     * Success payload sent to the page: result is the parsed data object and serverId is the
     * uploaded file's key.
     */
    @Keep
    static class JsResult<T> {
        public T result;
        public String serverId;
    }
}
