/*
 * Per-user push settings stored in the push_setting table of the v2_push_setting database, keyed
 * by ofUsername. find looks up one user, findLast returns the first row in time order, and
 * saveOrUpdate stamps the current time and then upserts the row. Each of these opens the database
 * through initDb and closes it in a finally block.
 */
package im.valmeno.service.push.model;

import android.content.Context;

import app.db.DbManager;
import app.db.query.DbSelector;
import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.DbUtils;
import im.valmeno.dbmanager.ex.DbException;

import java.io.IOException;

@TableName(name = "push_setting")
public class PushSettingModel {
    /**
     * The key defaults to "default". New instances start enabled, showing content and ringing,
     * with vibration off.
     */
    @ColumnName(isId = true, name = "ofUsername")
    public String ofUsername = "default";
    @ColumnName(name = "isEnable")
    public boolean isEnable = true;
    @ColumnName(name = "isShowContent")
    public boolean isShowContent = true;
    @ColumnName(name = "isRinger")
    public boolean isRinger = true;
    @ColumnName(name = "isVibrate")
    public boolean isVibrate = false;
    /**
     * Written by saveOrUpdate or setTime; findLast sorts on it.
     */
    @ColumnName(name = "time")
    private long time;

    public String getOfUsername() {
        return ofUsername;
    }

    public long getTime() {
        return time;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isRinger() {
        return isRinger;
    }

    public boolean isShowContent() {
        return isShowContent;
    }

    public boolean isVibrate() {
        return isVibrate;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setOfUsername(String ofUsername) {
        this.ofUsername = ofUsername;
    }

    public void setRinger(boolean ringer) {
        isRinger = ringer;
    }

    public void setShowContent(boolean showContent) {
        isShowContent = showContent;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVibrate(boolean vibrate) {
        isVibrate = vibrate;
    }

    public static PushSettingModel find(Context context, String ofUsername) {
        DbManager mDB = initDb(context);
        try {
            // The finally block runs even after the return inside try, so the database is closed
            // before the row reaches the caller. A DbException is printed and the method returns
            // null.
            PushSettingModel source = initDb(context).findById(PushSettingModel.class, ofUsername);
            return source;
        } catch (DbException e) {
            e.printStackTrace();
        } finally {
            try {
                if (mDB != null) mDB.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static PushSettingModel findLast(Context context) {
        DbManager mDB = initDb(context);
        try {
            DbSelector selector = mDB.select(PushSettingModel.class);
            // Sorts on the time column with the flag true and returns the first row of that order,
            // or null after a DbException.
            selector.orderBy("time", true);
            PushSettingModel source = (PushSettingModel) selector.findFirst();
            return source;
        } catch (DbException e) {
            e.printStackTrace();
        } finally {
            try {
                if (mDB != null) mDB.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Opens a new handle on each call, which the caller must close.
     */
    public static DbManager initDb(Context context) {
        DbManager mDB = DbUtils.openDatabase(context, "v2_push_setting");
        return mDB;
    }

    public void saveOrUpdate(Context context) {
        // Stamped before saving, so the written row carries the newest time for findLast's
        // ordering.
        time = AppHelper.getCurrentTime();
        DbManager mDB = initDb(context);
        try {
            // Inserts or replaces the row keyed by ofUsername; failures are printed and not
            // rethrown.
            mDB.saveOrUpdate(this);
        } catch (DbException e) {
            e.printStackTrace();
        } finally {
            try {
                if (mDB != null) mDB.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
