/*
 * Migrates the local task tables during a database upgrade, and registers task syncing for each
 * new lander. onCreateLander stores the lander and registers its TaskSyncManager on the lander's
 * bus. onDBUpdate takes the DbManager and a version count from the event, then adds the columns of
 * every block whose threshold is above that count to the task, task member and draft tables. The
 * stored lander is read later in onDBUpdate to reset the task list update time, so that reset
 * happens only if a lander event arrived first.
 */
package im.valmeno.manager.task;

import im.valmeno.common.event.DBUpdataEvent;
import im.valmeno.common.event.app.OnCreateLanderEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.db.sqlite.SqlStatement;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.manager.task.model.TaskDraftDO;
import im.valmeno.manager.task.model.TaskDraftMemberDO;
import im.valmeno.manager.task.model.TaskMemberDO;
import app.db.DbManager;
import app.db.core.orm.annotation.ColumnName;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskDbUpgrade {
    /**
     * Set by onCreateLander; while it is still null, onDBUpdate rebuilds the table but skips
     * resetting the saved update time.
     */
    LanderContainer lander;

    /**
     * Collects the names given by ColumnName annotations on fields declared in TaskDO itself;
     * getDeclaredFields leaves out inherited fields, so their columns are never included. A new
     * HashSet is built on each call, so onDBUpdate can add to the result without changing what
     * later calls return.
     */
    public static Set<String> getColumnNames() {
        Set<String> names = new HashSet<>();
        for (Field field : TaskDO.class.getDeclaredFields()) {
            field.setAccessible(true);
            ColumnName columnName = field.getAnnotation(ColumnName.class);
            if (columnName != null) {
                names.add(columnName.name());
            }
        }
        return names;
    }

    /**
     * Stores the lander for later migrations and registers that lander's TaskSyncManager on its
     * bus. The isRegistered check stops a repeated event from registering the same manager a
     * second time.
     */
    @Subscribe
    public void onCreateLander(OnCreateLanderEvent event) {
        lander = event.lander;
        TaskSyncManager manager = TaskSyncManager.getInstance(event.lander);
        if (!event.lander.getBus().isRegistered(manager)) {
            event.lander.getBus().register(TaskSyncManager.getInstance(event.lander));
        }
    }

    /**
     * POSTING runs this handler on the thread that posts the event, so all migrations finish
     * before the post returns. Blocks run in ascending threshold order, and each one runs when
     * count is below its threshold. The blocks add up: a count of 60450 skips the 60200 and 60400
     * blocks but runs the 60500, 60700 and 62300 ones, while a count of 0 runs all five.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDBUpdate(DBUpdataEvent dbUpdataEvent) {
        // The event carries the DbManager in its untyped data field; any other object there makes
        // this cast throw ClassCastException.
        DbManager dbManager = (DbManager) dbUpdataEvent.data;
        if (dbUpdataEvent.count < 60200) {
            LogUtils.logDebug("增加TaskDO avatar、allowAllSignIn、qrCodeUrl " +
                    "unsignedCount qrCodeUrlCreateTime字段");
            // Every column gets its own try block. A DbException on one column is printed, and the
            // remaining columns are still attempted.
            try {
                dbManager.addColumn(TaskDO.class, "avatar");
            } catch (DbException e) {
                e.printStackTrace();
            }

            try {
                dbManager.addColumn(TaskDO.class, "allowAllSignIn");
            } catch (DbException e) {
                e.printStackTrace();
            }

            try {
                dbManager.addColumn(TaskDO.class, "qrCodeUrl");
            } catch (DbException e) {
                e.printStackTrace();
            }

            try {
                dbManager.addColumn(TaskDO.class, "qrCodeUrlCreateTime");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDO.class, "unsignedCount");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDO.class, "hasSignedIn");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDO.class, "taskEndTime");
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (dbUpdataEvent.count < 60400) {
            try {
                dbManager.addColumn(TaskDO.class, "feedbackState");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDO.class, "unansweredCount");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDO.class, "refusedCount");
            } catch (DbException e) {
                e.printStackTrace();
            }
            // From here the same version adds columns to the task member table instead of the task
            // table.
            try {
                dbManager.addColumn(TaskMemberDO.class, "avatar");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskMemberDO.class, "feedbackState");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskMemberDO.class, "refuseReason");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskMemberDO.class, "uninvited");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskMemberDO.class, "confirmTime");
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (dbUpdataEvent.count < 60500) {
            try {
                dbManager.addColumn(TaskDO.class, "cancelState");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDO.class, "signInState");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDO.class, "canGetQRCode");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskMemberDO.class, "cancelState");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskMemberDO.class, "signInState");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskMemberDO.class, "signInTime");
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (dbUpdataEvent.count < 60700) {
            // If TaskDO declares columns the stored table lacks, rebuild the table and force a full list refresh
            SqlStatement sqlInfo = new SqlStatement("select * from task_table limit 1");
            try {
                // Reads one row from task_table and uses its keys as the table's current column
                // names.
                Set<String> currentColumnNames = dbManager.findDbModel(sqlInfo).getDataMap().keySet();
                Set<String> newColumnNames = getColumnNames();
                // The size is taken before the union, and the union grows only when TaskDO
                // declares a column the table lacks. Example: stored {id, title} (size 2) with
                // declared {id, title, avatar} gives a union of 3, so createTable runs. Columns
                // found only in the stored table never change the size, so they never trigger a
                // rebuild.
                int originSize = currentColumnNames.size();
                newColumnNames.addAll(currentColumnNames);
                if (originSize != newColumnNames.size()) {
                    dbManager.createTable(im.valmeno.manager.task.model.TaskDO.class);
                    if (lander != null) {
                        // Sets the saved task_list_last_update_time back to 0. This runs only when
                        // a lander has already been stored.
                        lander.getPreferences().edit().putLong("task_list_last_update_time", 0L).commit();
                    }
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        // This block also extends the draft tables, TaskDraftDO and TaskDraftMemberDO, alongside
        // the task and task member tables.
        if (dbUpdataEvent.count < 62300) {
            try {
                dbManager.addColumn(TaskDO.class, "ccCount");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDO.class, "confirmAttendType");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDO.class, "executorType");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDO.class, "onSite");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDO.class, "onSitePlace");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDO.class, "video");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDO.class, "videoUrl");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskMemberDO.class, "confirmAttendType");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskMemberDO.class, "executorType");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDraftMemberDO.class, "executorType");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDraftDO.class, "onSite");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDraftDO.class, "onSitePlace");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDraftDO.class, "video");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                dbManager.addColumn(TaskDraftDO.class, "videoUrl");
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }
}
