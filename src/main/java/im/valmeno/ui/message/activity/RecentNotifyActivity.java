/*
 * Shows the recent notifications of a logged-in user and is reached through the /recent/notify
 * route. The adapter owns the list that the RecyclerView draws. The presenter is handed that list
 * before the first load, and a RecentNotifyChangeEvent starts a full reload.
 */
package im.valmeno.ui.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.manager.msg.event.RecentNotifyChangeEvent;
import im.valmeno.ui.message.adapter.recentnotify.RecentNotifyAdapter;
import im.valmeno.ui.message.facade.RecentNotifyPresenter;
import im.valmeno.views.ui.BaseLoginedActivity;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/recent/notify")
public class RecentNotifyActivity extends BaseLoginedActivity {

    private ImageView backButton;

    private TextView titleView;

    private RecyclerView recentList;

    RecentNotifyPresenter presenter;

    RecentNotifyAdapter adapter;

    private void initData() {
        // Built from the base activity's lander; it must exist before onCreate calls setRecentList
        // and loadRecentNotifies.
        presenter = new RecentNotifyPresenter(getLander());
    }

    private void initViews() {
        backButton = findViewById(ViewIds.iv_back);
        titleView = findViewById(ViewIds.tv_title);
        recentList = findViewById(ViewIds.lv_recent_notify);

        titleView.setText(StringIds.recent_notify);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The anonymous layout manager always reports that it can scroll vertically, whatever the
        // base class would decide.
        recentList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });

        adapter = new RecentNotifyAdapter(this);

        recentList.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_recent_notify);
        initData();
        initViews();

        // Runs only after both init methods, because the presenter and adapter are created there;
        // calling it earlier would throw a NullPointerException.
        presenter.setRecentList(adapter.getNotifyList());

        presenter.loadRecentNotifies();
    }

    @Subscribe
    public void onRecentNotifyChange(RecentNotifyChangeEvent event) {
        presenter.loadRecentNotifies();
    }
}
