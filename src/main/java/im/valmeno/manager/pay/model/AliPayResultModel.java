/*
 * Copies three entries of the raw result map from Alipay's pay call into final fields at
 * construction. A null map leaves all three null, as does a map that lacks a key, and the getters
 * only return the fields.
 */
package im.valmeno.manager.pay.model;

import java.util.Map;

/**
 * What Alipay's pay task answered: its status ("9000" is paid), result text and memo.
 */
public class AliPayResultModel {
    private final String resultStatus;
    private final String result;
    private final String memo;

    /**
     * Nothing is parsed or checked; the result text is kept whole.
     */
    public AliPayResultModel(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
        memo = rawResult == null ? null : rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
