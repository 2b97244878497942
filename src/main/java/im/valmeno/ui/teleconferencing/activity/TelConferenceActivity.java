/*
 * Shows a single-page teleconference screen: a ViewPager holding one ConferenceCallFragment backed
 * by a MultiPartyCallHelper, a start button that asks the helper to request contacts and then
 * call, and a back button that closes the activity. findViews runs before initAdapter, so the
 * button listeners exist before the helper does. A QtCallPageChangeEvent from the child sets the
 * slide flag directly.
 */
package im.valmeno.ui.teleconferencing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.call.module.teleconference.MailStrings;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;
import app.call.teleconference.fragment.ConferenceCallFragment;
import app.call.manage.MultiPartyCallHelper;

import im.valmeno.ui.teleconferencing.adapter.CallFragmentPagerAdapter;
import im.valmeno.ui.teleconferencing.event.QtCallPageChangeEvent;
import im.valmeno.views.ui.BaseLoginedFragmentActivity;

import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/call/tel/conference")
public class TelConferenceActivity extends BaseLoginedFragmentActivity {

    private ViewPager viewPager;
    private Button startButton;
    private MultiPartyCallHelper dataProvider;
    /**
     * Mirrors the last child event; true until one arrives.
     */
    private boolean canSlide = true;

    private void initAdapter() {
        dataProvider = new MultiPartyCallHelper(this, getLander());
        // The pager gets a one-element list, so it has exactly one page and needs no page-change
        // handling.
        viewPager.setAdapter(new CallFragmentPagerAdapter(getSupportFragmentManager(), Collections.singletonList(ConferenceCallFragment.newInstance(dataProvider))));
    }

    private void findViews() {
        TextView titleText = findViewById(ViewIds.tv_title);
        titleText.setText(StringResources.telephone_conference);
        ImageView backButton = findViewById(ViewIds.iv_back);
        viewPager = findViewById(ViewIds.tel_conference_viewpager);
        startButton = findViewById(ViewIds.btn_start_tel_conference);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dataProvider is created after this listener is set, so the check skips any click
                // made before initAdapter has run.
                if (dataProvider != null) {
                    dataProvider.requestContactsThenCall();
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TelConferenceActivity.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MailStrings.activity_telconference);
        findViews();
        initAdapter();
    }

    // 子页面通知是否允许侧滑
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQtCallPageChange(QtCallPageChangeEvent callChangeEvent) {
        // With a single page there is no current-page check: page 0 in the event allows sliding,
        // and any other value turns it off.
        canSlide = (callChangeEvent.page == 0);
        setCanSlide(canSlide);
    }
}
