package im.valmeno.manager.login.model.server;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * A code was sent; cooldown is the seconds until another may be asked for.
 */
@Keep
public class PasswordBackSO extends BaseNewSO {
    private ResultBean data;

    public ResultBean getResult() {
        return data;
    }

    @Keep
    public static class ResultBean {
        private int cooldown;

        public int getCooldown() {
            return cooldown;
        }
    }
}
