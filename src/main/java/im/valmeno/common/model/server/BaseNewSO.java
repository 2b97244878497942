/*
 * Server response model with an integer code, where 0 means success, and a message, layered on the
 * legacy `BaseSO` whose error string may pack both as "[code]message". `setError` and `getCode`
 * parse that format into the two fields, and `getError` rebuilds it when no raw error exists.
 * Success is judged by code alone, not by the inherited ok flag.
 */
package im.valmeno.common.model.server;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BaseNewSO extends BaseSO {
    public Integer code = 0;
    @Deprecated
    public String authn;
    public String message;

    /**
     * code 为 0 时，尝试从 "[code]message" 格式的 error 中解析出 code 和 message
     */
    public int getCode() {
        // Parses only while code is still 0, so the first nonzero result is kept; for "[401]token
        // expired" l=0 and r=4, giving code 401 and message "token expired".
        if (code == 0) {
            if (error != null) {
                int l = error.indexOf('[');
                int r = error.indexOf(']');

                if (l >= 0 && r > l) {
                    try {
                        // Non-numeric text between the brackets leaves code at 0, but message is
                        // still replaced below.
                        code = Integer.parseInt(error.substring(l + 1, r));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    if (error.length() > r) {
                        // When ']' is the last character this yields an empty message.
                        message = error.substring(r + 1);
                    }
                }
            }
        }
        return code;
    }

    /**
     * 优先返回原始 error，没有时按 "[code]message" 格式拼接
     */
    @Deprecated
    @Override
    public String getError() {
        if (super.getError() != null) return super.getError();
        // With code 5 and a null message this gives "[5]null".
        return "[" + code + "]" + message;
    }

    @Override
    public boolean isOk() {
        return code == 0;
    }

    public BaseNewSO() {
    }

    public BaseNewSO(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * 从 "[code]message" 格式的 error 中解析出 code 和 message
     *
     * @param error
     */
    @Override
    @SerializedName("error")
    @Deprecated
    public void setError(String error) {
        // Unlike `getCode`, this parses whatever the current code is, so it overwrites any code
        // set earlier.
        if (error!=null){
            int l = error.indexOf('[');
            int r = error.indexOf(']');

            if (l >= 0 && r > l) {
                try {
                    code = Integer.parseInt(error.substring(l + 1, r));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (error.length() > r) {
                    message = error.substring(r + 1);
                }
            }
        }
        super.setError(error);
    }
}
