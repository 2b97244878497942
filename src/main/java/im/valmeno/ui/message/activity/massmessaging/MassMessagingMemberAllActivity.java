/*
 * Lists every receiver of one mass message, paging through a MassMessagingMemberFacade into a
 * MassMessagingMemberAdapter. The message is chosen by the "batchMsgId" intent extra.
 */
package im.valmeno.ui.message.activity.massmessaging;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;

import im.valmeno.ui.message.adapter.MassMessagingMemberAdapter;
import im.valmeno.ui.message.facade.MassMessagingMemberFacade;
import im.valmeno.views.ui.baserecycler.BaseRecyclerViewActivity;

@Route(path = "/message/mass/member/all")
public class MassMessagingMemberAllActivity extends BaseRecyclerViewActivity<MassMessagingMemberAdapter, MassMessagingMemberFacade> {


    @Override
    protected MassMessagingMemberAdapter createAdapter() {
        return new MassMessagingMemberAdapter();
    }

    @Override
    protected MassMessagingMemberFacade createFacade() {
        // The batch id comes from the launching intent, and getStringExtra yields null if the
        // extra is absent.
        return new MassMessagingMemberFacade(getLander(), getIntent().getStringExtra("batchMsgId"));
    }

    @Override
    protected void findView() {
        super.findView();

        // There is no confirm action here, so OK is hidden.
        tvOk.setVisibility(View.GONE);
        tvTitle.setText(StringIds.chat_mass_messaging_member_title);


    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_mass_messaging_member;
    }


    @Override
    public void onLoadMoreRequested() {
        // Each load-more request fetches the next page of members through the base's
        // getDataCallback.
        facade.getData(getDataCallback);
    }
}
