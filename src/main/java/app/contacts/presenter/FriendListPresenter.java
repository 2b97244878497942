/*
 * Builds the grouped friend list for contacts, searches contacts by keyword and refreshes each
 * friend's online state. loadFriendGroups reads groups and their members on an IO thread and fills
 * the shared friendGroups list in place. It then signals the caller only with a boolean through
 * Invoker, so callers read friendGroups rather than the emitted value. refreshOnlineStatus reads
 * that same list: it collects ids from it, fetches statuses and writes them into the same
 * AccountVO objects before calling back on the main thread.
 */
package app.contacts.presenter;

import app.contact.impl.AccountHelper;
import app.contact.impl.FriendService;
import app.device.status.OnlineStatusFetcher;
import app.emoji.ios6.StringIds;
import search.SearchManager;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.QtList;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.common.utils.rx.DisposableHolder;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.model.db.FriendGroupDO;
import im.valmeno.manager.search.modelv2.ContactsSearchParams;
import im.valmeno.manager.search.modelv2.ContactsSearchResult;
import im.valmeno.manager.setting.model.UserOnlineStatusVO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.contacts.model.AccountVO;
import im.valmeno.ui.contacts.model.ExpandableFriendsVO;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FriendListPresenter extends DisposableHolder {
    public HashMap<Integer, List<AccountVO>> accountsByGroup = new HashMap<>();
    /**
     * Shared result of loadFriendGroups. It is volatile so the reference is visible across
     * threads, while its contents are rewritten on an IO thread.
     */
    public volatile QtList<ExpandableFriendsVO> friendGroups = new QtList<>();

    private SearchManager searchService;

    private LanderContainer context;
    private FriendService friendRepository;

    public FriendListPresenter(LanderContainer context) {
        this.context = context;
        AccountHelper.getInstance(context);
        searchService = SearchManager.getInstance(context);
        friendRepository = FriendService.getInstance(context);
    }

    /**
     * synchronized covers only building and subscribing the Single; the group reading below runs
     * later on an IO thread, outside the lock.
     */
    public synchronized void loadFriendGroups(Invoker invoker) {

        Single.create((SingleOnSubscribe<QtList<ExpandableFriendsVO>>) s -> {

            List<FriendGroupDO> friendGroupDOS = friendRepository.listFriendGroups();

            LogUtils.logError("friendGroupDOS size: " + friendGroupDOS.size());

            // The comparator is installed on the list before it is cleared and refilled below.
            friendGroups.setComparator((item01, item02) -> {
                if (item01.getFriendGroupDO() == null && item02.getFriendGroupDO() == null) {
                    return 0;
                }
                if (item01.getFriendGroupDO().createTime <= item02.getFriendGroupDO().createTime) {
                    return 1;
                }
                return 0;
            });

            // Both collections are emptied before refilling, so a repeated load replaces the
            // previous groups rather than appending to them.
            friendGroups.clear();
            accountsByGroup.clear();

            // drop the "unclassified" group when it has no members
            if (friendGroupDOS.size() > 0) {
                // Only the first empty unclassified group is removed. The break ends the loop
                // right after remove, so no shifted index is visited. That group's members are
                // fetched here and again in the loop below.
                for (int i = 0; i < friendGroupDOS.size(); i++) {
                    if ("unclassified".equals(friendGroupDOS.get(i).groupId)) {
                        List<AccountVO> friendAccounts = getAccounts(friendGroupDOS.get(i).groupId);
                        if (friendAccounts == null || friendAccounts.size() == 0) {
                            friendGroupDOS.remove(i);
                            break;
                        }
                    }
                }
            }

            for (int i = 0; i < friendGroupDOS.size(); i++) {
                FriendGroupDO friendGroupDO = friendGroupDOS.get(i);
                List<AccountVO> accountVOS = getAccounts(friendGroupDO.groupId);
                // Members are ordered ascending by pingyinSort's compareTo, within each group
                // separately.
                Collections.sort(accountVOS, (item0, item1) -> {
                    return item0.pingyinSort.compareTo(item1.pingyinSort);
                });

                ExpandableFriendsVO expandableFriendsVO;

                // The unclassified group gets a localized title from StringIds.unclassified and
                // true as its third constructor argument. Every other group uses its own groupName
                // and false. Both kinds keep a reference to their FriendGroupDO.
                if (friendGroupDO.groupId != null && friendGroupDO.groupId.equals("unclassified")) {
                    expandableFriendsVO = new ExpandableFriendsVO(context.getContext().getString(StringIds.unclassified), accountVOS,
                            true);
                    expandableFriendsVO.setFriendGroupDO(friendGroupDO);
                } else {
                    expandableFriendsVO = new ExpandableFriendsVO(friendGroupDO.groupName, accountVOS, false);
                    expandableFriendsVO.setFriendGroupDO(friendGroupDO);
                }
                friendGroups.add(expandableFriendsVO);
            }

            // Emits the shared list itself; the observer only reports true, so callers must read
            // friendGroups.
            s.onSuccess(friendGroups);

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<List<ExpandableFriendsVO>>() {
                    @Override
                    public void onSuccess(List<ExpandableFriendsVO> qtList) {
                        super.onSuccess(qtList);
                        invoker.invoke(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.logError(e.toString());
                        invoker.invoke(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the inherited DisposableHolder through
                        // add.
                        add(d);
                    }
                });
    }

    /**
     * Converts the group's AccountDO list into AccountVO objects in repository order. A null list
     * or an IOException yields an empty list, so the result is never null.
     */
    public List<AccountVO> getAccounts(String groupId) {
        List<AccountVO> datas = new ArrayList<>();
        List<AccountDO> friendAccounts = null;
        try {
            friendAccounts = friendRepository.getFriendAccounts(groupId);
            if (null != friendAccounts) {
                for (AccountDO ado : friendAccounts) {
                    datas.add(new AccountVO(ado));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return datas;
    }

    public void searchFriends(final String keyword, final Invoker callback) {

        Single.create(new SingleOnSubscribe<ContactsSearchResult>() {
            @Override
            public void subscribe(io.reactivex.SingleEmitter<ContactsSearchResult> emitter) throws Exception {
                ContactsSearchParams params = new ContactsSearchParams();
                // Uses default search params with withDevice turned off; the keyword is passed
                // through unchanged.
                params.withDevice = false;
                ContactsSearchResult result = searchService.searchContactsPage(keyword, params);

                emitter.onSuccess(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<ContactsSearchResult>() {
                    @Override
                    public void onSuccess(ContactsSearchResult result) {
                        // On success the callback gets only the contacts list; on failure it gets
                        // null plus the throwable.
                        callback.invoke(result.contacts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.invoke(null, e);
                    }
                });

    }

    /**
     * Reads friendGroups as loadFriendGroups last left it; with no groups loaded, the fetch is
     * called with an empty id list.
     */
    public void refreshOnlineStatus(SimpleCallback callback) {

        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {

                List<String> accountIds = new ArrayList<>();

                // The first pass gathers ids, skipping null groups, null accounts and null ids.
                for (ExpandableFriendsVO group : friendGroups) {
                    if (group != null) {
                        for (AccountVO accountVO : group.getChildren()) {
                            if (accountVO != null) {
                                String userId = accountVO.id;
                                if (userId != null) {
                                    accountIds.add(userId);
                                }
                            }
                        }
                    }
                }

                try {
                    List<UserOnlineStatusVO> statusVOS =
                            OnlineStatusFetcher.getInstance(context).fetchOnlineStatuses(accountIds);

                    // Each status is matched against every account in every group, so the work
                    // grows with statuses times friends. An account listed in several groups is
                    // updated in each of them.
                    for (UserOnlineStatusVO userOnlineStatusVO : statusVOS) {
                        for (ExpandableFriendsVO group : friendGroups) {
                            for (AccountVO accountVO : group.getChildren()) {
                                if (accountVO != null) {
                                    if (accountVO.id.equals(userOnlineStatusVO.accountId)) {
                                        // Written from the background thread into the same objects
                                        // friendGroups exposes; the callback below signals that
                                        // the writes are done.
                                        accountVO.userOnlineState = userOnlineStatusVO.status;
                                    }
                                }
                            }
                        }
                    }

                    // Both outcomes are posted to the main thread; the success value is a fresh
                    // Object with no content.
                    ThreadUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(new Object());
                        }
                    });

                } catch (final IOException e) {
                    e.printStackTrace();
                    ThreadUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }
        });


    }

}
