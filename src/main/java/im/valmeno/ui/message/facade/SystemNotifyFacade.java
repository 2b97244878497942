/*
 * Pages through system notifications from the enterprise API, turns each stored message into
 * display text, and can mark all notifications read. pageIndex and hasMore are shared across
 * calls. Each successful load asks for the current page of 20, records the server's hasMore flag
 * and advances the page, so overlapping calls would read and advance the same counters. Work runs
 * on the io scheduler, and load results reach the Invoker on the main thread.
 */
package im.valmeno.ui.message.facade;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.manager.msg.c0.notify.NotifyDetailMapper;
import im.valmeno.manager.msg.recent.RecentNotifyManager;
import im.valmeno.manager.team.EnterpriseApi;
import im.valmeno.manager.team.model.server.SystemNotifySO;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.manager.MsgManager;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;
import im.valmeno.ui.message.model.SystemNotifyVO;

import app.chat.notify.RecentNotifyFormatter;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SystemNotifyFacade {

    private EnterpriseApi teamManager;

    private LanderContainer lander;

    /**
     * Page to request next, starting at 1. It advances only after a page has been fetched and
     * converted, so a failed load retries the same page.
     */
    private int pageIndex = 1;
    /**
     * Last hasMore value from the server; it is also reported on errors, keeping its earlier
     * value.
     */
    private boolean hasMore = true;

    public SystemNotifyFacade(LanderContainer lander) {
        this.lander = lander;
        teamManager = EnterpriseApi.getInstance(lander);
    }

    public void loadSystemNotifies(Invoker invoker) {
        Single.create(new SingleOnSubscribe<List<SystemNotifyVO>>() {
            @Override
            public void subscribe(SingleEmitter<List<SystemNotifyVO>> emitter) throws Exception {

                SystemNotifySO so = teamManager.listSystemNotifies(pageIndex, 20);

                hasMore = so.getData().isHasMore();

                List<SystemNotifyVO> vos = convertToVoList(so);

                //只有加载了通知才可以去拉一次通知列表
                if (!vos.isEmpty()) {
                    RecentNotifyManager.getInstance(lander)
                            .fetchRemoteNotifies();
                }
                pageIndex++;
                emitter.onSuccess(vos);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<List<SystemNotifyVO>>() {
                    @Override
                    public void onSuccess(List<SystemNotifyVO> systemNotifyVOS) {
                        invoker.invoke(hasMore, systemNotifyVOS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        invoker.invoke(hasMore, null, e);
                    }
                });
    }

    /**
     * Each entry's message JSON is converted to a message, mapped to a notify detail and formatted
     * by command. Entries the formatter returns null for are dropped, and getRead() equal to 0
     * marks a VO unread. Example: 20 entries with 3 unformattable give 17 VOs.
     */
    private List<SystemNotifyVO> convertToVoList(SystemNotifySO so) {
        List<SystemNotifyVO> vos = new ArrayList<>();
        MsgManager msgManager = QtMsgManagerImpl.getInstance();
        RecentNotifyFormatter formatter = new RecentNotifyFormatter(lander.getContext(), lander);

        NotifyDetailMapper mapper = new NotifyDetailMapper();

        // 数据转换成 VO
        for (SystemNotifySO.DataBean.ResultListBean resultListBean : so.getData()
                .getResultList()) {
            QtMessage qtMessage = msgManager.convert2QtMessage(resultListBean.getMsgJson());

            CharSequence cs = formatter.formatByCmd(mapper.toNotifyDetail(qtMessage));

            if (cs == null) {
                continue;
            }

            vos.add(new SystemNotifyVO(qtMessage.getTime(), cs.toString(),
                    resultListBean.getRead() == 0));
        }
        return vos;
    }

    /**
     * Runs both steps on the io scheduler in this order; nothing is reported back to the caller.
     */
    public void clearNotifies() {
        //清理所有通知
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                //1.调用清理所有通知
                teamManager.markNoticesRead();
                //2.设置通知分组数为0
                RecentNotifyManager.getInstance(lander)
                        .markRead(4);
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new BaseSingleObserver<Object>() {
                });
    }
}
