/*
 * Narrows the cloud file list to one source, either a group or a user, and shows that source's
 * name in a banner above the list. A groupId in the arguments sets the group filter before the
 * first load. The group's name is then fetched on an IO thread and shown on the main thread.
 * Tapping a file's child view switches the filter to that file's group or owner. The close button
 * clears the filter and reloads every file.
 */
package app.filepicker.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.ViewIds;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

@Deprecated
public class FileSourceFragment extends CloudFileListFragment {

    private TextView comeFromNameText;
    private LinearLayout comeFromLayout;
    protected String groupId;

    @Override
    protected int getLayoutId() {
        return LayoutRes2.fragment_all_cloud_file;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Setting from and fromType here means the first query the parent class runs is already
        // limited to this group.
        groupId = bundle.getString("groupId", "");
        if (!TextUtils.isEmpty(groupId)) {
            fromType = "group";
            from = groupId;
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        comeFromLayout = (LinearLayout) findView(ViewIds.ll_come_from);
        comeFromNameText = (TextView) findView(ViewIds.tv_file_from_name);
        findView(ViewIds.rlCloseFromRoot).setOnClickListener(this);
        if (!TextUtils.isEmpty(groupId)) {
            // GroupService is looked up and queried on an IO thread, and only the result touches
            // views on the main thread. Errors are ignored, so the banner simply stays in its
            // layout default.
            Observable.just(groupId).map(new Function<String, GroupDTO>() {
                @Override
                public GroupDTO apply(String groupId) throws Exception {
                    GroupService groupService = QtRouter.getInstance().navigation(userLander.getId(), GroupService.class);
                    return groupService.getGroupFromId(FileSourceFragment.this.groupId);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GroupDTO>() {
                @Override
                public void onSubscribe(Disposable d) {
                    FileSourceFragment.this.addDispose(d);
                }

                @Override
                public void onNext(GroupDTO groupDTO) {
                    if (groupDTO != null) {
                        comeFromLayout.setVisibility(View.VISIBLE);
                        comeFromNameText.setText(groupDTO.name);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        // Calling super first keeps the parent's retry-on-error behaviour.
        super.onClick(v);
        if (v.getId() == ViewIds.rlCloseFromRoot) {
            comeFromLayout.setVisibility(View.GONE);
            // reset blanks from and fromType, so the reload that follows is unfiltered.
            reset();
            showLoadingView();
            loadFiles(true);
        }

    }

    @Override
    protected void showErrorView() {
        super.showErrorView();
        // After the parent switches to the error state, the source banner keeps whatever
        // visibility it already had.
        if (comeFromLayout.getVisibility() == View.VISIBLE) {
            comeFromLayout.setVisibility(View.VISIBLE);
        } else {
            comeFromLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onFileItemSelected(FileItemVO item) {
        comeFromLayout.setVisibility(View.VISIBLE);
        if (TextUtils.equals("group", item.senderType)) {
            comeFromNameText.setText(item.groupName);
            // reset has to run before from and fromType are set, because reset blanks both fields.
            reset();
            fromType = "group";
            from = item.groupId;
            showLoadingView();
            loadFiles(true);
        } else {
            String accountId = item.owneraId;
            // The owner account is loaded first so both the banner name and the user filter come
            // from the returned account.
            repository.loadAccount(accountId).subscribe(new Observer<AccountDO>() {
                @Override
                public void onSubscribe(Disposable d) {
                    FileSourceFragment.this.addDispose(d);
                }

                @Override
                public void onNext(AccountDO accountDO) {
                    if (accountDO != null) {
                        comeFromNameText.setText(accountDO.accountName);
                        reset();
                        fromType = "user";
                        from = accountDO.id;
                        showLoadingView();
                        loadFiles(true);
                    } else {
                        // No account means the banner shows the old name and the list is left
                        // unfiltered and unchanged.
                        LogUtils.logInfo("查询联系人为空");
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

}
