/*
 * Maps remembered logins to the "logined" table in the "v2_common" database and wraps the queries
 * on it as static helpers. Every helper goes through getCommonDbManager, which opens that database
 * on first use and reuses it afterwards. Database errors are printed and swallowed: the finders
 * then return null and the writers return normally, so callers cannot tell a failure from an empty
 * table.
 */
package im.valmeno.manager.login.model.db;

import android.content.Context;

import app.db.DbManager;
import app.db.util.DbKeyValue;
import app.db.query.DbSelector;
import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.utils.DbUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;

@TableName(name = "logined")
public class LoginedDO {

    @ColumnName(name = "aid",isId = true)
    public String aid;
    @ColumnName(name = "account", unique = "account")
    public String account;
    @ColumnName(name = "is_auto_login")
    public boolean isAutoLogin;
    @ColumnName(name = "login_time")
    public long loginTime;
    @ColumnName(name = "domianId")
    public String domianId;

    /**
     * Returns the first row matching both aid and domianId, or null when none matches or the query
     * fails.
     */
    public static LoginedDO find(Context context, String aid,String domianId) {
        LoginedDO loginedDO = null;
        try {
            DbSelector select = getCommonDbManager(context).select(LoginedDO.class);
            select.where("aid", "=", aid);
            select.and("domianId", "=", domianId);
            loginedDO = (LoginedDO) select.findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return loginedDO;
    }

    public static LoginedDO findLast(Context context) {
        LoginedDO loginedDO = null;
        try {
            DbSelector select = getCommonDbManager(context).select(LoginedDO.class);
            // Takes the first row under the login_time ordering chosen by the true flag; no filter
            // is applied, so rows with auto login off are included.
            select.orderBy("login_time",true);
            loginedDO = (LoginedDO) select.findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return loginedDO;
    }

    /**
     * Same ordering as findLast but only among rows with is_auto_login set, so it returns null
     * when no account is marked for auto login.
     */
    public static LoginedDO findLastLogined(Context context) {
        LoginedDO loginedDO = null;
        try {
            DbSelector select = getCommonDbManager(context).select(LoginedDO.class);
            select.where("is_auto_login", "=", true);
            select.orderBy("login_time",true);
            loginedDO = (LoginedDO) select.findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return loginedDO;
    }


    /**
     * Writes this object through the shared manager's saveOrUpdate; a failure is only printed and
     * nothing is returned.
     */
    public void saveOrUpdate(Context context) {
        try {
            getCommonDbManager(context).saveOrUpdate(LoginedDO.this);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    static DbManager commonDbManager;

    /**
     * The manager is cached in the static field, so the context passed on later calls is ignored
     * once the database is open.
     */
    public static DbManager getCommonDbManager(Context context) {
        if (commonDbManager == null)
            commonDbManager = DbUtils.openDatabase(context, "v2_common");
        return commonDbManager;
    }

    // Turns off auto login for the given account
    public static void updataToOut(Context context, String aid) {
        try {
            // Only is_auto_login changes; the row keeps its account and login time, so findLast
            // can still return it.
            getCommonDbManager(context).update(LoginedDO.class, Condition.of("aid","=", aid), new DbKeyValue("is_auto_login", 0));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
