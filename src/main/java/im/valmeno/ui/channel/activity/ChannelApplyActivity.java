/*
 * Channel approval list built on BaseRecyclerViewActivity. It supplies the layout, the title, and
 * a ChannelApplyAllAdapter bound to a ChannelApplyFacade created with the lander.
 */
package im.valmeno.ui.channel.activity;

import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.StringRes2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.ui.channel.adapter.ChannelApplyAllAdapter;
import im.valmeno.ui.channel.facade.ChannelApplyFacade;
import im.valmeno.views.ui.baserecycler.BaseRecyclerViewActivity;

/**
 * 频道审批
 */
@Route(path = "/channel/apply")
public class ChannelApplyActivity extends BaseRecyclerViewActivity<ChannelApplyAllAdapter, ChannelApplyFacade> implements BaseQuickAdapter.RequestLoadMoreListener {
    @Override
    protected void findView() {
        super.findView();
        tvTitle.setText(getResources().getString(StringRes2.group_apply_title));
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_channle_apply;
    }

    @Override
    protected ChannelApplyAllAdapter createAdapter() {
        // Passes the facade into the adapter, so createFacade must already have run when this is
        // called.
        return new ChannelApplyAllAdapter(facade);
    }

    @Override
    protected ChannelApplyFacade createFacade() {
        return new ChannelApplyFacade(this, getLander());
    }


    @Override
    public void onLoadMoreRequested() {
        // Each load-more request asks the facade for the next batch and reports it through the
        // base class getDataCallback.
        facade.getData(getDataCallback);
    }

}
