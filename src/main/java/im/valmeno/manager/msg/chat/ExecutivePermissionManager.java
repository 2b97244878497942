/*
 * Requests executive-account permissions from ExecutivesService on a named background thread, with
 * one manager registered per LanderContainer. While paused, requestPermission only queues ids in
 * pendingIds. flushPendingPermissions copies and clears that queue, unpauses the manager and
 * fetches the whole batch with one getPermissionsByIds call. Callers pause before a burst of
 * requests and flush afterwards; nothing else drains the queue.
 */
package im.valmeno.manager.msg.chat;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.sdk.contact.service.ExecutivesService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 高管账号权限，在单独的线程中异步请求权限。
 * 暂停期间保存所有需要加载权限的ID，恢复后一次性加载权限。
 */
public class ExecutivePermissionManager {
    /**
     * Looked up once through the router in the constructor, using the container id, and shared by
     * the single and batch fetches.
     */
    private ExecutivesService executivesService;

    /**
     * 需要加载权限数据的ID列表
     */
    private List<String> pendingIds = new ArrayList<>();
    /**
     * 是否暂停请求权限。暂停时只保存ID，等待一次性请求。
     */
    private volatile boolean paused = false;

    private ExecutivePermissionManager(LanderContainer container) {
        executivesService = QtRouter.getInstance().navigation(
                container.getId(),
                ExecutivesService.class);
    }

    private void fetchPermission(final String id) {
        ThreadUtils.runOnNamedThread("async_executives_permission", new Runnable() {
            @Override
            public void run() {
                try {
                    executivesService.getPermissionById(id);
                } catch (IOException e) {
                    // A failure is only printed; the id is neither retried nor queued again.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * getService reports a missing instance by throwing ClassNotFoundException; a new manager is
     * then built and registered, and the value register returns is handed back.
     */
    public static ExecutivePermissionManager getInstance(LanderContainer container) {
        try {
            return container.getService(ExecutivePermissionManager.class);
        } catch (ClassNotFoundException e) {
            ExecutivePermissionManager instance = new ExecutivePermissionManager(container);
            return container.register(instance);
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Synchronized so that the paused check and the append to pendingIds happen together for
     * callers of this method.
     */
    public synchronized void requestPermission(String id) {
        if (paused) {
            pendingIds.add(id);
        } else {
            fetchPermission(id);
        }
    }

    /**
     * 对保存的所有ID，一次性请求权限
     */
    public void flushPendingPermissions() {
        // The queue is copied before it is cleared, so the background task works on its own list.
        // An empty queue still produces a batch call with an empty list.
        final List<String> ids = new ArrayList<>(pendingIds);
        pendingIds.clear();
        // Unpausing here means later requestPermission calls fetch each id again right away.
        setPaused(false);
        ThreadUtils.runOnNamedThread("async_executives_permission", new Runnable() {
            @Override
            public void run() {
                try {
                    executivesService.getPermissionsByIds(ids);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
