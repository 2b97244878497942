/*
 * Shows a paged list of sent mass messages, filled by the BaseRecyclerViewActivity base from a
 * MassMessagingFacade into a MassMessagingAdapter. The add icon opens SendMassMessagingActivity.
 * Item child buttons open either the member list or the resend screen, and both get the item's
 * batchMsgId in the "batchMsgId" extra. A SendMassMessagingSuccessEvent handled on the main thread
 * puts a newly sent message at the top of the list.
 */
package im.valmeno.ui.message.activity.massmessaging;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.ui.message.adapter.MassMessagingAdapter;
import im.valmeno.ui.message.event.SendMassMessagingSuccessEvent;
import im.valmeno.ui.message.facade.MassMessagingFacade;
import im.valmeno.ui.message.model.MassMessagingVO;
import im.valmeno.views.ui.baserecycler.BaseRecyclerViewActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/message/mass/list")
public class MassMessagingListActivity extends BaseRecyclerViewActivity<MassMessagingAdapter, MassMessagingFacade> {

    /**
     * Add-message icon, bound in findView; its clicks reach this activity's onClick.
     */
    ImageView ivMassMessaging;

    @Override
    protected MassMessagingAdapter createAdapter() {
        return new MassMessagingAdapter();
    }

    @Override
    protected MassMessagingFacade createFacade() {
        return new MassMessagingFacade(getLander());
    }


    @Override
    protected void findView() {
        super.findView();
        // The list screen has no confirm action, so the base title bar's OK button is hidden.
        tvOk.setVisibility(View.GONE);
        tvTitle.setText(StringIds.chat_mass_messaging_title);


        ivMassMessaging = findViewById(ViewIds.iv_mass_messaging);
        ivMassMessaging.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_mass_messaging;
    }

    @Override
    protected void initData() {
        super.initData();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's data list, and the cast expects every entry to be
                // a MassMessagingVO.
                MassMessagingVO item = (MassMessagingVO) adapter.getData().get(position);

                // Child clicks are told apart by view id, and ids other than these two are
                // ignored.
                if (view.getId() == ViewIds.tv_look_all_member) {
                    // 查看全部成员
                    openMemberList(item.batchMsgId);
                } else if (view.getId() == ViewIds.tv_send_msg) {
                    //再次群发
                    QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("message_massMessage_repeat");

                    // Only the batch id is passed, so the resend screen loads the earlier
                    // receivers itself.
                    openSendAnotherActivity(item.batchMsgId);
                }
            }
        });
    }

    private void openSendActivity() {
        Intent intent = new Intent(this, SendMassMessagingActivity.class);
        startActivity(intent);
    }


    private void openSendAnotherActivity(String batchMsgId) {
        Intent intent = new Intent(this, SendAnotherOneMassMessagingActivity.class);
        // The key must match the one read in SendAnotherOneMassMessagingActivity.initFacade.
        intent.putExtra("batchMsgId", batchMsgId);
        startActivity(intent);
    }

    private void openMemberList(String batchMsgId) {
        Intent intent = new Intent(this, MassMessagingMemberAllActivity.class);
        // The key must match the one read in MassMessagingMemberAllActivity.createFacade.
        intent.putExtra("batchMsgId", batchMsgId);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == ViewIds.iv_mass_messaging) {
            //添加群发
            openSendActivity();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Each load-more request asks the facade for the next page, and the result goes to the
        // base's getDataCallback.
        facade.getData(getDataCallback);
    }


    /**
     * SendMassMessagingActivity.onSend posts this event after a send succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendMassMessagingSuccess(SendMassMessagingSuccessEvent event) {
        // The event can arrive while the screen is closing, and then the views are left alone.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        addSentMessage(event.massMessaging);
        // The new entry sits at index 0, so the list scrolls there to show it.
        recyclerView.scrollToPosition(0);
    }

    /**
     * Shows the content view first so the inserted item is visible, then ends and disables
     * load-more, so this screen requests no further pages.
     */
    private void addSentMessage(MassMessagingVO massMessagingVO) {
        showContentView();
        adapter.loadMoreEnd();
        adapter.setEnableLoadMore(false);
        ((MassMessagingAdapter) adapter).addData(0, massMessagingVO);
    }

}
