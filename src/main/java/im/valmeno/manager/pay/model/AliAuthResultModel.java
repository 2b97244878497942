package im.valmeno.manager.pay.model;

import java.util.Map;

/**
 * What Alipay's auth task answered: its status ("9000" is done) and, from its result text
 * ("key=value" pairs joined by '&'), the result code ("200" is authorised) and the auth code.
 * With removeBrackets the quotes around each value are dropped.
 */
public class AliAuthResultModel {
    private final String resultStatus;
    private String resultCode;
    private String authCode;

    public AliAuthResultModel(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        String result = rawResult == null ? null : rawResult.get("result");
        if (result == null) return;
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String value = pair.substring(eq + 1);
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            switch (pair.substring(0, eq)) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                default:
                    break;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
