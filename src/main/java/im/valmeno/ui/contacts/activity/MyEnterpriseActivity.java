/*
 * Lists the signed-in user's enterprises through EnterpriseListLoader and EnterpriseAdapterNew,
 * with an empty view that prompts adding one. Each load replaces the whole list, and an
 * EnterpriseUpdateEvent triggers a reload. A title-bar action opens enterprise creation when
 * FeatureFlags allows it.
 */
package im.valmeno.ui.contacts.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios6.ColorRes2;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import app.contacts.presenter.EnterpriseListLoader;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.sdk.contact.event.EnterpriseUpdateEvent;
import im.valmeno.ui.contacts.adapter.EnterpriseAdapterNew;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/account/my/list")
public class MyEnterpriseActivity extends LoginedTitleActivity  {
    private RecyclerView recyclerView;
    private EnterpriseAdapterNew adapter;
    private EnterpriseListLoader enterpriseLoader;

    /**
     * bindTitleAndActions and initView run before initData, which needs recyclerView and starts
     * the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_my_enterprise);
        bindTitleAndActions();
        initView();
        initListener();
        initData();
    }

    /**
     * EventBus delivers this on the main thread; any enterprise change reloads the full list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseUpdateEvent(EnterpriseUpdateEvent event) {
        loadEnterprises();
    }

    private void initData() {
        enterpriseLoader = new EnterpriseListLoader(getLander());

        adapter = new EnterpriseAdapterNew();
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        // The empty view appears when a load returns no enterprises and tells the user to add one.
        adapter.setEmptyView(LayoutRes2.empty_view);
        TextView emptyTip = (TextView) adapter.getEmptyView().findViewById(ViewIds.tv_empty_info);
        emptyTip.setText(StringIds.no_enterprise_tip_add);

        loadEnterprises();
    }

    private void initListener() {

    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(ViewIds.rv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void bindTitleAndActions() {
        TextView title = (TextView) findViewById(ViewIds.tv_title);
        title.setText(StringIds.my_enterprise);

        ImageView rightIcon = findViewById(ViewIds.iv_right_icon);
        TextView rightTv = findViewById(ViewIds.tv_right);

        // With the flag off, both controls are hidden, though the click listeners below are still
        // attached.
        if (!FeatureFlags.createEnterpriseEntranceEnabled) {
            rightIcon.setVisibility(View.GONE);
            rightTv.setVisibility(View.GONE);
        }
        rightTv.setTextColor(getResources().getColor(ColorRes2.color_100_FE6A49));
        rightTv.setText(StringIds.create_enterprise);
        // The icon and the text share one listener, so either opens the team creation screen.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder.of(MyEnterpriseActivity.this, "/team/create").navigate();
            }
        };

        rightIcon.setOnClickListener(listener);
        rightTv.setOnClickListener(listener);

        View back = findViewById(ViewIds.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * args[0] is the enterprise list, and setNewData swaps the full contents, so repeated loads
     * never duplicate rows. Nothing happens if the activity is already destroyed.
     */
    private void loadEnterprises() {
        enterpriseLoader.loadEnterpriseList(new Invoker() {
            @Override
            public void invoke(Object... args) {
                if (isDestroyed()) {
                    return;
                }
                List enterpriseBeans = (List) args[0];
                adapter.setNewData(enterpriseBeans);
            }
        });
    }


}
