/*
 * Writes log entries to a database named "log" and reads them back by target. A lazily created
 * singleton opens that database in its constructor and keeps it in a static field. info and error
 * both go through saveLog, which stamps the current time and a one-letter type, "i" or "e".
 * findLogsByTarget filters with a like condition and always returns a list.
 */
package im.valmeno.common.manager;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.DbUtils;
import im.valmeno.common.utils.model.LogDO;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;

import app.db.DbManager;
import app.db.query.DbSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理操本日志记录
 */
public class LogManager {
    static LogManager instance;

    private LogManager() {
        logDb = DbUtils.openDatabase(AppHelper.app, "log");
    }

    /**
     * Synchronized so that two threads calling at once cannot each build an instance and open the
     * database twice.
     */
    public synchronized static LogManager getInstance() {
        if (instance == null) {
            instance = new LogManager();
        }
        return instance;
    }


    /**
     * Static, but assigned only in the private constructor, so it stays null until getInstance has
     * run once.
     */
    static DbManager logDb;//日志数据库

    public void info(String tag, String message, String target) {
        saveLog(tag, message, target, "i");
    }

    public void error(String tag, String message, String target) {
        saveLog(tag, message, target, "e");
    }

    public List<LogDO> findLogsByTarget(String target) {
        List<LogDO> list = new ArrayList<>();
        try {
            DbSelector selector = logDb.select(LogDO.class);
            // target is passed as the pattern unchanged, so any % or _ in it act as wildcards;
            // without them it matches the whole stored value.
            selector.where(Condition.where("target", "like", target));
            List<LogDO> _logs = selector.findAll();
            if (_logs != null) {
                list.addAll(_logs);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    private void saveLog(String tag, String message, String target, String type) {

        LogDO logDO = new LogDO();
        logDO.setContent(message).setTag(tag).setTarget(target).setType(type).setTime(System.currentTimeMillis());
        try {
            logDb.save(logDO);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
