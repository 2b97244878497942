/*
 * Legacy package-private base for server responses, holding a raw error string and a boxed ok
 * flag.
 */
package im.valmeno.common.model.server;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Deprecated
@Keep
class BaseSO {
    @Deprecated
    protected String error;
    @Deprecated
    protected Boolean ok;

    @Deprecated
    public String getError() {
        return error;
    }

    public boolean isOk() {
        // Unboxing throws `NullPointerException` if ok was never set.
        return ok;
    }

    @Deprecated
    @SerializedName("error")
    public void setError(String error) {
        this.error = error;
    }

    @Deprecated
    public void setOk(boolean ok) {
        this.ok = ok;
    }

}
