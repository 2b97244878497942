/*
 * Sets the remark for one target account through FriendService on an io thread and reports the
 * outcome on the main thread. It also builds a title string from the user's own account name. The
 * target id and source value are fixed at construction.
 */
package app.contacts.presenter;

import app.contact.impl.AccountHelper;
import app.contact.impl.FriendService;
import app.emoji.ios6.StringIds;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.AccountDO;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FriendRemarkPresenter {
    private LanderContainer context;
    private int sourceType;
    private FriendService repository;
    private String accountId;

    /**
     * The third argument is stored as sourceType and later sent as its decimal string.
     */
    public FriendRemarkPresenter(LanderContainer context, String targetId, int sourceAddError) {
        this.context = context;
        this.accountId = targetId;
        this.sourceType = sourceAddError;
        repository = FriendService.getInstance(context);
    }


    /**
     * Sends accountId, sourceType as text (3 becomes "3") and the remark through addFriend; the
     * callback gets invoke(true) or invoke(false, e) on the main thread.
     */
    public void updateRemark(String remark, final Invoker callback) {
        Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                repository.addFriend(accountId, String.valueOf(sourceType), remark);
                emitter.onSuccess(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        callback.invoke(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.invoke(false, e);
                    }
                });
    }

    /**
     * Formats StringIds.im_xxx with the user's own accountName; on DbException the same string is
     * formatted with an empty name instead.
     */
    public String getAccountTitle() {
        try {
            AccountDO account = AccountHelper.getInstance(context).loadMyAccount();
            String name = account.accountName;
            return context.getContext().getString(StringIds.im_xxx, name);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return context.getContext().getString(StringIds.im_xxx, "");
    }
}
