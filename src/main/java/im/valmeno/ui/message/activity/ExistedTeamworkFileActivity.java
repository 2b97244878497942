/*
 * Shows the existing teamwork files as a list on BaseRecyclerViewActivity, which calls these hooks
 * to get the adapter, facade and layout. The facade is built from the fileKey and domainId route
 * parameters, and the buttons in each row either open a file or share it to the chat.
 */
package im.valmeno.ui.message.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.ui.message.adapter.TeamworkFileListAdapter;
import im.valmeno.ui.message.facade.TeamworkFileFacade;
import im.valmeno.ui.message.model.TeamworkFileVO;
import im.valmeno.views.ui.baserecycler.BaseRecyclerFacade;
import im.valmeno.views.ui.baserecycler.BaseRecyclerViewActivity;

import java.util.ArrayList;

/**
 * 卓越协作中选择已有文件的界面
 */
@Route(path = "/message/wps/teamwork/file")
public class ExistedTeamworkFileActivity extends BaseRecyclerViewActivity {

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Starts with an empty list.
        return new TeamworkFileListAdapter(new ArrayList<>());
    }

    @Override
    protected BaseRecyclerFacade createFacade() {
        // Both values come from the route parameters.
        String fileKey = getDataParams().getString("fileKey");
        String domainId = getDataParams().getString("domainId");
        return new TeamworkFileFacade(getLander(), fileKey, domainId);
    }

    @Override
    protected void findView() {
        super.findView();
        // Hidden after super.findView has bound it, so this screen shows no confirm button.
        tvOk.setVisibility(View.GONE);
        tvTitle.setText(StringIds.existed_teamwork_file);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_existed_teamwork_file;
    }

    @Override
    protected void initData() {
        super.initData();
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            TeamworkFileVO model = (TeamworkFileVO) adapter1.getData().get(position);
            // The cast holds because createFacade returns a TeamworkFileFacade; taps on any other
            // child view do nothing.
            if (view.getId() == ViewIds.tv_view) {
                ((TeamworkFileFacade) facade).openFile(model);
            } else if (view.getId() == ViewIds.tv_send) {
                ((TeamworkFileFacade) facade).shareToChat(model);
            }
        });
    }
}
