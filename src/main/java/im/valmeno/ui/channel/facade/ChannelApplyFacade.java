/*
 * Pages through group applications for a recycler list, applies an operation to a group, and fills
 * in each application's member details. Each service call is posted through
 * ThreadUtils.postAsyncIfMain and reports to a MainThreadCallback that wraps the caller's
 * callback. getData reads and updates the requestPage and hasMore state inherited from
 * BaseRecyclerFacade, so each successful call moves on to the next page. Each application first
 * gets one empty placeholder entry per member id, and loadMembers later replaces these with real
 * names and avatars. The loading dialog is built in the constructor and is shown and dismissed by
 * the caller.
 */
package im.valmeno.ui.channel.facade;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.sdk.contact.model.AccountModel;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupApplyPageDTO;
import im.valmeno.ui.channel.model.ChannelApplyAllVO;
import im.valmeno.ui.channel.model.ChannelApplyVO;
import im.valmeno.views.ui.baserecycler.BaseRecyclerFacade;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChannelApplyFacade extends BaseRecyclerFacade<ChannelApplyAllVO> {
    public Activity activity;
    ContactService contactService;
    private GroupService groupService;
    Dialog loadingDialog;

    public ChannelApplyFacade(Activity activity, LanderContainer container) {
        this.activity = activity;
        loadingDialog = DialogFactory.createCancelableProgress(activity, false);
        // Both services are looked up by the container's id, so this facade uses the services that
        // belong to the container it was built with.
        groupService = QtRouter.getInstance().navigation(container.getId(), GroupService.class);
        contactService = QtRouter.getInstance().navigation(container.getId(), ContactService.class);
    }

    public void showLoading() {
        // Skips showing when the activity is null or finishing, because a dialog cannot be
        // attached to a window that is going away.
        if (activity != null && !activity.isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void getData(final SimpleCallback<List<ChannelApplyAllVO>> callback) {
        final MainThreadCallback<List<ChannelApplyAllVO>> mainCallback = new MainThreadCallback<>(callback);
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    // requestPage holds the nextIndex from the previous successful response; on
                    // the first call it has whatever start value the base class gives it.
                    GroupApplyPageDTO groupApplyPageDTO = groupService.getGroupApplyPage(requestPage);
                    // A null response or null data is reported as a bare Exception; only code 0
                    // counts as success.
                    if (groupApplyPageDTO != null && groupApplyPageDTO.data != null) {
                        if (groupApplyPageDTO.code == 0) {
                            // Paging state changes only on success, so a failed page is requested
                            // again with the same index on the next call.
                            hasMore = groupApplyPageDTO.data.hasMore;
                            requestPage = groupApplyPageDTO.data.nextIndex;
                            List<ChannelApplyAllVO> dataList = convertToVOs(groupApplyPageDTO.data.resultList);
                            mainCallback.onSuccess(dataList);
                        } else {
                            // A non-zero code is wrapped in an APIServerException that carries the
                            // server's code and message.
                            mainCallback.onFailure(new APIServerException(groupApplyPageDTO.code, groupApplyPageDTO.message));

                        }
                    } else {
                        mainCallback.onFailure(new Exception());
                    }
                } catch (Exception e) {
                    // Anything thrown by the service call or the conversion is reported as a
                    // failure instead of escaping the background thread.
                    mainCallback.onFailure(e);
                }
            }
        });

    }

    /**
     * Maps the DTO results to view objects with JsonUtils and turns a null result into an empty
     * list, so the callback never gets null. Each item then gets one empty ChannelApplyVO per
     * member id; for example, an application with 3 member ids gets 3 blank entries until
     * loadMembers fills them.
     */
    private List<ChannelApplyAllVO> convertToVOs(List<GroupApplyPageDTO.Result> resultList) {
        List<ChannelApplyAllVO> dataList = JsonUtils.convertList(resultList, ChannelApplyAllVO.class);
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        for (ChannelApplyAllVO item : dataList) {
            item.channelApplyVOList = createApplyVOs(item.members.size());
        }
        return dataList;
    }

    /**
     * A size of 0 gives an empty list.
     */
    private List<ChannelApplyVO> createApplyVOs(int size) {
        List<ChannelApplyVO> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(new ChannelApplyVO());
        }
        return list;
    }

    public void openAccountDetail(String accountId) {
        RouteBuilder builder = RouteBuilder.of(activity, "/account/detail");
        builder.putString("accountId", accountId);
        builder.navigate();
    }

    /**
     * The response has no payload, so success is signalled with a new placeholder Object; a
     * non-zero code wraps the whole response in an APIServerException.
     */
    public void applyGroup(final String groupId, final int type, final SimpleCallback callback) {
        final MainThreadCallback<Object> mainCallback = new MainThreadCallback<>(callback);
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseNewSO newSO = groupService.applyOperationGroup(groupId, type);
                    if (newSO != null) {
                        if (newSO.code == 0) {
                            mainCallback.onSuccess(new Object());
                        } else {
                            mainCallback.onFailure(new APIServerException(newSO));
                        }
                    } else {
                        mainCallback.onFailure(new Exception());
                    }
                } catch (Exception e) {
                    mainCallback.onFailure(e);
                }
            }
        });
    }

    public void dismissLoading() {
        // Returns early without an activity; the dialog is dismissed only when it is currently
        // showing.
        if (activity == null) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void loadMembers(final ChannelApplyAllVO vo, final SimpleCallback callback) {
        final MainThreadCallback<Object> mainCallback = new MainThreadCallback<>(callback);
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                List<? extends AccountModel> members = null;
                try {
                    // An empty or null domainId uses the plain account lookup by ids; otherwise
                    // the enterprise lookup runs with that domain.
                    if (TextUtils.isEmpty (vo.domainId)) {
                        members = contactService.getSimpleAccountByIds(vo.members);
                    } else {
                        members = contactService.getEnterpriseAccount(vo.members, vo.domainId);
                    }
                } catch (IOException e) {
                    // Only IOException is caught here; it is printed and leaves members null,
                    // which then falls through to the failure branch.
                    e.printStackTrace();
                }
                // The lookup must return exactly one account per member id. A partial result, such
                // as 2 accounts for 3 ids, is reported as failure and the placeholders stay as
                // they were.
                if (members != null && members.size() == vo.members.size()) {
                    fillMembers(vo, members);
                    mainCallback.onSuccess(new Object());
                } else {
                    mainCallback.onFailure(new Exception());
                }
            }
        });
    }

    /**
     * Builds entries in the order the lookup returned them, then clears and refills the existing
     * channelApplyVOList in place, so anything holding that list sees the new entries.
     */
    private void fillMembers(ChannelApplyAllVO vo, List<? extends AccountModel> members) {
        List<ChannelApplyVO> list = new ArrayList<>();
        for (AccountModel member : members) {
            ChannelApplyVO itemVO = new ChannelApplyVO();
            itemVO.avatar = member.getAvatar();
            itemVO.name = member.getName();
            itemVO.accountId = member.getId();
            list.add(itemVO);
        }
        vo.channelApplyVOList.clear();
        vo.channelApplyVOList.addAll(list);
    }
}
