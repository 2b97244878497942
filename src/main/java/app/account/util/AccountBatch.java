/*
 * Splits id lists into fixed-size groups and loads AccountModel records through a caller-supplied
 * AccountLoader in three tiers. loadAccountsBatched first asks the loader for each id one at a
 * time. It then queries the leftovers in one chunk call. Whatever is still missing is fetched
 * remotely, concurrently in batches when there are more than 30 ids. Records older than the
 * staleness limit are still returned, but their ids are refetched on a background IO task after
 * the method returns. The remaining helpers drop empty ids and swap the current user's own id for
 * that user's loaded account.
 */
package app.account.util;

import android.text.TextUtils;

import app.contact.impl.AccountHelper;
import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.AccountModel;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * 帐号分批读取和处理的相关工具类
 */
public final class AccountBatch {

    /**
     * 把一个集合按照给定大小进行拆分
     *
     * @param collection 要拆分的集合
     * @param size       拆分大小
     */
    public static List<List<String>> partition(List<String> collection, int size) {
        // Each group fills to size before a new one starts, so 45 ids with size 20 give groups of
        // 20, 20 and 5; an empty input gives an empty list.
        List<List<String>> partition = new ArrayList<>();
        List<String> group = new ArrayList<>();
        for (int i = 0; i < collection.size(); i++) {
            if (group.size() < size) {
                group.add(collection.get(i));
            } else {
                partition.add(group);
                group = new ArrayList<>();
                group.add(collection.get(i));
            }
        }
        // The last group is added only here, and only when something was put into it.
        if (!group.isEmpty()) {
            partition.add(group);
        }
        return partition;
    }

    /**
     * 把一个集合按照20个一组进行拆分
     *
     * @param ids 要拆分的集合
     */
    public static List<List<String>> partitionInTwenties(List<String> ids) {
        // Same grouping as partition(ids, 20): 41 ids give groups of 20, 20 and 1.
        List<List<String>> partition = new ArrayList<>();
        List<String> group = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            if (group.size() < 20) {
                group.add(ids.get(i));
            } else {
                partition.add(group);
                group = new ArrayList<>();
                group.add(ids.get(i));
            }
        }
        if (!group.isEmpty()) {
            partition.add(group);
        }
        return partition;
    }

    /**
     * 加载账号，此方法将会把id按需分批的方式进行加载
     */
    public static <T extends AccountModel> List<T> loadAccounts(List<String> ids,
                                                                AccountLoader<T> accountLoader,
                                                                ExecutorService executorService)
            throws IOException {
        // Uses a batch size of 10 for the remote tier.
        return loadAccountsBatched(ids, accountLoader, executorService, 10);
    }

    /**
     * 加载账号，此方法将会把id按需分批并允许用户自己指定批次大小，然后以多个并发的方式加载数据
     */
    public static <T extends AccountModel> List<T> loadAccountsBatched(List<String> ids,
                                                                       AccountLoader<T> loader,
                                                                       ExecutorService executorService,
                                                                       int batchSize)
            throws IOException {
        // 最后返回的对象
        List<T> result = new ArrayList<>();
        // 已过期的记录，这些记录虽然会返回但仍需要重新拉取
        final List<String> oldIds = new ArrayList<>();
        // 需要远程拉取的id
        List<String> remoteIds = new ArrayList<>();
        // 需要从本地分批查询的id
        List<String> chunkIds = new ArrayList<>();

        // First tier: a record with a positive last-update time counts as found; null or a time of
        // zero or less sends the id to the chunk query. Duplicate ids are each handled and can
        // appear more than once in the result.
        for (String id : ids) {
            T account = loader.getAccount(id);
            if (account != null && account.getLastUpdateTime() > 0) {
                result.add(account);
                if (isStale(account)) {
                    oldIds.add(account.getId());
                }
            } else {
                chunkIds.add(id);
            }
        }
        // One chunk call for all ids missed above, made even when that list is empty.
        List<T> loadAccounts = loader.fetchAccountsChunk(chunkIds);
        for (String id : chunkIds) {
            T account = null;
            // Linear scan to match chunk results back to each id; an id absent from the chunk
            // results leaves account null.
            for (T querySo : loadAccounts) {
                if (querySo.getId().equals(id)) {
                    account = querySo;
                    break;
                }
            }
            if (account != null && account.getLastUpdateTime() > 0) {
                result.add(account);
                // 即使是存在于db中，如果超过了一个小时还没有更新，也将会重新拉取
                if (isStale(account)) {
                    oldIds.add(account.getId());
                } else {
                    // Only fresh chunk hits are handed to saveAccount; stale ones are left for the
                    // background refetch instead.
                    loader.saveAccount(account);
                }
            } else {
                remoteIds.add(id);
            }
        }
        // Remote records are appended after the local hits, so the result is ordered first-tier
        // hits, then chunk hits, then remote records, not in the order of ids.
        List<T> onlyRemote = loadBatchesConcurrently(executorService, remoteIds, loader, batchSize);
        result.addAll(onlyRemote);
        // oldIds is final because this Runnable captures it. The refetch runs after the method
        // returns, its returned list is dropped, and an IOException only prints the stack trace.
        AppHelper.executeIo(new Runnable() {
            @Override
            public void run() {
                try {
                    loader.fetchAccounts(oldIds);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        return result;
    }

    private static <T extends AccountModel> List<T> loadBatchesConcurrently(ExecutorService executorService,
                                                                            List<String> ids,
                                                                            final AccountLoader<T> loader,
                                                                            int batchSize)
            throws IOException {
        // Up to 30 ids are fetched in one call on the calling thread, whatever batchSize is; an
        // IOException from it propagates to the caller.
        if (ids.size() <= 30) {
            return loader.fetchAccounts(ids);
        }
        // 帐号的id太多时，按batchSize一批的方式并发获取再合并
        List<T> result = new ArrayList<>();
        List<Future<List<T>>> futures = new ArrayList<>();
        // For example, 75 ids with batchSize 10 give eight tasks, seven of 10 ids and one of 5.
        List<List<String>> batches = partition(ids, batchSize);
        for (final List<String> batch : batches) {
            Future<List<T>> future = executorService.submit(new Callable<List<T>>() {
                @Override
                public List<T> call() throws Exception {
                    return loader.fetchAccounts(batch);
                }
            });
            futures.add(future);
        }
        // get blocks until each batch finishes, in submission order; a batch that throws is
        // printed and its accounts are left out, so the result can be shorter than ids.
        for (Future<List<T>> future : futures) {
            try {
                result.addAll(future.get());
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        return result;
    }

    private static boolean isStale(AccountModel desc) {
        // Stale when more than 3,600,000 has passed since the last update, which is one hour if
        // both times are milliseconds; a gap of exactly 3,600,000 still counts as fresh.
        return (AppHelper.getCurrentTime() - desc.getLastUpdateTime() > 3600000L);
    }

    /**
     * Source of accounts for loadAccountsBatched: getAccount is the per-id first tier,
     * fetchAccountsChunk the bulk second tier, fetchAccounts the remote tier and the stale
     * refetch, and saveAccount receives fresh chunk hits.
     */
    public interface AccountLoader<T extends AccountModel> {
        List<T> fetchAccounts(List<String> aids) throws IOException;

        T getAccount(String aid);

        void saveAccount(T account);

        List<T> fetchAccountsChunk(List<String> ids) throws IOException;
    }

    public static void applyEnterpriseAccounts(LanderContainer container, List<EnterpriseAccountDto> accounts) throws DbException {
    }


    public static void collectAccount(LanderContainer container, List<String> ids, List<AccountDO> accounts) throws DbException {
        // If the container's own id is in ids, its first occurrence is removed and the account
        // from loadMyAccount is added instead; both passed lists are changed in place.
        if (ids.contains(container.getId())) {
            ids.remove(container.getId());
            accounts.add(AccountHelper.getInstance(container).loadMyAccount());
        }
    }

    public static List<String> filterEmptyIds(List<String> ids) {
        List<String> result = new ArrayList<>();
        for (String id : ids) {
            // TextUtils.isEmpty treats null and empty strings alike; each dropped id logs one
            // line, and the input list is left unchanged.
            if (TextUtils.isEmpty(id)) {
                LogUtils.logInfo("错误：传入了空的AID，该ID已被过滤");
                continue;
            }
            result.add(id);
        }
        return result;
    }



    public static void recordAccount(AccountDO account) {
    }
}
