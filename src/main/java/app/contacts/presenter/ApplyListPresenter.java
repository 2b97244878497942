package app.contacts.presenter;

import app.contact.impl.AccountHelper;
import app.contact.impl.PermissionManager;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.rx.DisposableHolder;
import im.valmeno.manager.model.server.ApplyPermissionListSO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.contacts.model.ConversationApplyVO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages through permission applications. pageNo starts at 1 and advances only after a page returns
 * ok.
 */
public class ApplyListPresenter extends DisposableHolder {

    private int pageNo = 1;
    private boolean hasMore;


    private LanderContainer context;
    private final PermissionManager applyRepository;

    public ApplyListPresenter(LanderContainer context) {
        this.context = context;
        applyRepository = PermissionManager.getInstance(context);
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Only the page number is reset; hasMore is overwritten by the next successful load.
     */
    public void resetPage() {
        pageNo = 1;
    }

    public Observable<List<ConversationApplyVO>> loadApplyList() {

        // Observable.just captures pageNo when loadApplyList is called, not when subscribed. Two
        // calls made before a response both request the same page.
        return Observable.just(pageNo).map(new Function<Integer, ApplyPermissionListSO>() {
            @Override
            public ApplyPermissionListSO apply(Integer page) throws Exception {
                ApplyPermissionListSO so = applyRepository.getApplyPermissionList(String.valueOf(page));

                // Throwing before the updates leaves pageNo and hasMore unchanged, so the same
                // page can be requested again.
                if (!so.isOk()) {
                    throw new APIServerException(so);
                }

                // Both fields are written on an io thread. Callers should read isHasMore after the
                // page has been delivered.
                hasMore = so.getData().isHasMore();
                pageNo++;
                return so;
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<ApplyPermissionListSO, List<ConversationApplyVO>>() {
                    @Override
                    public List<ConversationApplyVO> apply(ApplyPermissionListSO so) throws Exception {
                        return toViewModels(so);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static ApplyListPresenter create(LanderContainer context) {
        return new ApplyListPresenter(context);
    }

    /**
     * A null or empty server list maps to a new empty list, never null.
     */
    private List<ConversationApplyVO> toViewModels(ApplyPermissionListSO so) {
        ApplyPermissionListSO.DataBean data = so.getData();
        List<ApplyPermissionListSO.DataBean.ListBean> list = data.getList();
        if (null != list && !list.isEmpty()) {
            List<ConversationApplyVO> vos = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                ApplyPermissionListSO.DataBean.ListBean listBean = list.get(i);
                ConversationApplyVO vo = new ConversationApplyVO();
                vo.setAccountId(listBean.getAccountId());
                vo.setApplicantName(listBean.getApplicantName());
                vo.setStatus(listBean.getStatus());
                vo.setValidateMsg(listBean.getValidateMsg());
                vo.setApplyTime(listBean.getApplyTime());
                vos.add(vo);
            }

            return vos;
        }

        return new ArrayList<>();
    }

    public Observable<BaseNewSO> updateApplyStatus(final String accountId,
                                                 final int status) {

        return Observable.create(new ObservableOnSubscribe<BaseNewSO>() {
            @Override
            public void subscribe(final ObservableEmitter<BaseNewSO> eventEmitter) throws Exception {


                final BaseNewSO baseNewSO = applyRepository.applyPermission(accountId, status);

                // Local state is written only after the server accepts. After onError the later
                // onComplete is ignored, because an Rx emitter drops signals after a terminal
                // event.
                if (baseNewSO.isOk()) {
                    saveLocalStatus(status, accountId);
                    eventEmitter.onNext(baseNewSO);
                } else {
                    eventEmitter.onError(new APIServerException(baseNewSO));
                }

                eventEmitter.onComplete();
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps the sent status to a local permission state: 3 becomes 2 and 1 stays 1. Any other value
     * leaves local state as it was.
     */
    private void saveLocalStatus(int status, String accountId) {
        if (status == 3) {
            applyRepository.updatePermissionState(accountId, 2);
        } else if (status == 1) {
            applyRepository.updatePermissionState(accountId, 1);
        }
    }

    /**
     * Runs fetchAccountFromServer on the caller's thread. Returns null on IOException.
     */
    public AccountDO getAccount(String userId) {
        try {
            AccountDO account = AccountHelper.getInstance(context).fetchAccountById(userId);
            return account;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
