/*
 * Caches accounts by id and loads missing or stale ones in bulk on a background task, letting
 * callers block until their entry is filled. preLoad registers an entry and starts LoadTask if
 * none is running. The task takes up to 20 stale entries under the cache lock, passes their ids to
 * the AccountLoader and matches the results back by extractId. getAccount waits on the entry's
 * monitor until markLoaded wakes it. Once no stale entry remains, entries still without an account
 * are dropped, so a later request starts over.
 */
package contacts.account;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class AccountCache<T> {

    AccountLoader<T> loader;


    public AccountCache(AccountLoader<T> loader) {
        this.loader = loader;
    }

    /**
     * Supplies the bulk fetch used by loadBatches and the id mapping that pairs each returned
     * account with its entry; a returned account whose id matches no requested entry is ignored.
     */
    public interface AccountLoader<T> {
        Collection<T> loadAccounts(Collection<String> accountIds) throws IOException;

        /**
         * 取得ID值
         *
         * @param account
         * @return id
         */
        String extractId(T account);
    }

    final LoadTask loadTask = new LoadTask();
    HashMap<String, AccountEntry<T>> entries = new HashMap<>();


    /**
     * Runs one loading cycle on a background thread; running is set before posting and cleared
     * only after loadBatches returns, so checkStart posts no second task while it is set.
     */
    class LoadTask implements Runnable {
        long retryDelay;
        private volatile boolean running;

        /**
         * 查询是否正在运行，未运行时才开始调度；同时递增重试延时，上限为100。
         */
        public boolean tryAcquire() {
            retryDelay = retryDelay < 100 ? retryDelay + 20 : 100;
            return running;
        }

        public void schedule() {
            running = true;
            ThreadUtils.postAsync(this);
        }

        @Override
        public void run() {
            retryDelay = 20;

            long start = System.currentTimeMillis();
            Map<String, AccountEntry<T>> map = collectStaleAccounts();
            LogUtils.logDebug("TimerTask run,sleep:" + (System.currentTimeMillis() - start));

            loadBatches(map);
            LogUtils.logDebug("unlock");
            running = false;
        }
    }

    public static class AccountEntry<T> {
        volatile T account;

        long updateTime;
        AtomicInteger loadingCount = new AtomicInteger(0);
        /**
         * Starts at 2 so a new entry counts as needing one load: needsUpdate sees it stale while
         * the count is below 3, and the first markLoaded lifts it to 3.
         */
        AtomicInteger loadedCount = new AtomicInteger(2);
        IOException loadError;
        String id;
        public AccountEntry(String id) {
            this.id = id;
        }

        public void setAccount(T account) {
            LogUtils.logDebug("accountInfo:" + account);
            this.account = account;
            // A failed load stamps the time only once the count is past 3, so a missing account
            // stays stale by age and is retried. With updateTime at 0, the first failure runs at
            // count 2 and the second at 3, both unstamped; the third, at count 4, stamps it and
            // holds off retries for 60 seconds.
            if (account != null || loadedCount.get() > 3) {
                updateTime = System.currentTimeMillis();
            }
        }

        public boolean needsUpdate() {

            if (account == null && loadedCount.get() < 3) {
                return true;
            }

            // Otherwise an entry is stale once its stamp is over 60 seconds old; an entry never
            // stamped has updateTime 0 and so always qualifies.
            return (System.currentTimeMillis() - updateTime > 60000);
        }

        public void markLoaded() {
            loadingCount.getAndDecrement();
            loadedCount.getAndIncrement();
            synchronized (this) {
                LogUtils.logDebug("notifyAll");
                notifyAll();
            }
        }

        public void markLoading() {
            loadingCount.getAndIncrement();
            loadError = null;
        }

        public T getAccount() throws IOException {
            synchronized (this) {
                long start = System.currentTimeMillis();
                // Keeps waiting while no account is set and either the first load has not finished
                // or a load is in flight; each wait lasts at most one second, so the 10-second
                // limit below is checked even without a notify.
                while (account == null && (loadedCount.get() < 3 || loadingCount.get() > 0)) {
                    LogUtils.logDebug("id:" + id);
                    LogUtils.logDebug("wait.loaded count:" + loadedCount.get() + ",loading count:" + loadingCount.get());
                    try {
                        wait(1000L);
                    } catch (InterruptedException e) {
                        LogUtils.logVerbose(e.getLocalizedMessage());
                    }
                    if (System.currentTimeMillis() - start > 10000) {
                        if (account != null) {
                            break;
                        } else {
                            throw new IOException("Wait time out.");
                        }
                    }

                }

                LogUtils.logDebug("AccountInfo:" + account);
            }
            // Reached when a finished load left the account empty: the loader's exception is
            // rethrown if one was recorded, otherwise a generic one carrying the attempt count.
            if (account == null) {
                throw loadError == null ? new IOException("AccountInfo load fail." + "Try loaded count:" + loadedCount.get()) : loadError;
            }
            return account;
        }

        public void setLoadError(IOException loadError) {
            this.loadError = loadError;
        }
    }


    private synchronized Map<String, AccountEntry<T>> collectStaleAccounts() {
        LogUtils.logDebug("getNeedUpdateAccount");
        // At most 20 entries per batch: size starts at 1, and the loop stops when the 20th put
        // pushes it to 21.
        int max = 20;
        Map<String, AccountEntry<T>> needAccount = new HashMap<>();

        int size = 1;
        for (Map.Entry<String, AccountEntry<T>> entry : entries.entrySet()) {
            AccountEntry<T> value = entry.getValue();
            if (!value.needsUpdate()) {
                continue;
            }
            LogUtils.logDebug("isNeedUpdate");
            needAccount.put(entry.getKey(), value);
            if (++size > max) {
                break;
            }
        }

        LogUtils.logDebug("needAccount size:" + needAccount.size());
        return needAccount;
    }

    public void setLoader(AccountLoader<T> loader) {
        this.loader = loader;
    }

    /**
     * Repeated calls for one id return the same entry until it is pruned after a failed load.
     */
    public synchronized AccountEntry<T> preLoad(String key) {
        LogUtils.logDebug("preLoad:" + key);
        AccountEntry<T> entry = entries.get(key);
        if (entry == null) {
            entry = new AccountEntry<>(key);
            entries.put(key, entry);
        }
        checkStart();
        return entry;
    }

    /**
     * Results follow the order of ids, duplicates included, because each id maps to one entry and
     * the entries are awaited in turn; the first entry that fails or times out ends the whole call
     * with its exception.
     */
    public List<T> getAccountList(List<String> ids) throws IOException {
        if (ids.isEmpty()) {
            return new ArrayList<>();
        }
        LogUtils.logDebug("getAccountList size:" + ids.size());
        List<T> accountInfos = new ArrayList<>(ids.size());
        List<AccountEntry<T>> accountEntries = new ArrayList<>();
        for (String id : ids) {
            AccountEntry<T> entry = entries.get(id);
            if (entry == null) {
                entry = preLoad(id);
            }
            accountEntries.add(entry);
        }
        for (AccountEntry<T> entry : accountEntries) {
            accountInfos.add(entry.getAccount());
        }
        return accountInfos;
    }

    private void checkStart() {
        LogUtils.logDebug("checkStart");
        if (entries.size() > 0 && !loadTask.tryAcquire()) {
            LogUtils.logDebug("preAccountLoaderHashMap.size() > 0 && loadingLock.tryLock()");
            loadTask.schedule();
        }
    }

    /**
     * load accountInfo by bulk until no stale entry remains.
     */
    private void loadBatches(Map<String, AccountEntry<T>> staleEntries) {
        Map<String, AccountEntry<T>> needAccount = staleEntries;
        while (needAccount.size() > 0) {
            Collection<String> ids = needAccount.keySet();
            LogUtils.logDebug("needAccount ids:" + ids);
            IOException error = null;
            try {
                // Marking every entry as loading before the bulk call keeps getAccount waiting,
                // even on entries that finished an earlier attempt.
                for (String id : ids) {
                    AccountEntry<T> entry = needAccount.get(id);
                    entry.markLoading();
                }
                // load by bulk.
                Collection<T> accountInfos = loadAccounts(ids);
                for (T accountInfo : accountInfos) {
                    // Removing matched entries leaves in the map only the ids the loader did not
                    // return, and the loop below then marks those as failed.
                    AccountEntry<T> entry = needAccount.remove(extractId(accountInfo));
                    if (entry != null) {
                        entry.setAccount(accountInfo);
                        entry.markLoaded();
                    }
                }
            } catch (IOException e) {
                error = e;
                e.printStackTrace();
            }
            // Covers both a short result and a thrown exception: each leftover entry is cleared,
            // given the error (null when its id was simply missing) and released to its waiters.
            for (String id : needAccount.keySet()) {
                AccountEntry<T> entry = needAccount.get(id);
                if (entry == null) {
                    continue;
                }
                entry.setAccount(null);
                entry.setLoadError(error);
                entry.markLoaded();
            }
            // Loops until no entry is stale, so ids registered while this batch ran are loaded by
            // the same task.
            needAccount = collectStaleAccounts();
        }

        synchronized (this) {
            // Iterates over a copy so entries can be removed while scanning; dropping an empty
            // entry resets its counters for the next preLoad.
            for (Map.Entry<String, AccountEntry<T>> entry : new HashMap<>(entries).entrySet()) {
                if (entry.getValue().account == null) {
                    entries.remove(entry.getKey());
                }
            }
        }
    }

    protected Collection<T> loadAccounts(Collection<String> accountIds) throws IOException {
        return loader.loadAccounts(accountIds);
    }

    protected String extractId(T account) {
        return loader.extractId(account);
    }

    public AccountCache() {
    }
}
