/*
 * Shows the user's media service numbers with a search bar, a header button that opens the media
 * discover screen, and a red dot for new articles. reloadData copies the manager's media list on a
 * background thread and reports its size to SuitePopHelper. It then refills mediaList on the UI
 * thread and chooses between the list and the empty view. It runs at start and again on every
 * delete, update and sync-over event, so the screen is rebuilt from the manager each time rather
 * than patched.
 */
package im.valmeno.ui.serviceno.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.serviceno.ServicenoManager;
import app.core.ui.serviceno.ColorResources;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.StringResources;
import app.emoji.ios11.ViewIds;
import app.serviceno.nav.ServiceNoRouter;
import app.serviceno.nav.SuitePopHelper;

import im.valmeno.common.event.SyncOverEvent;
import im.valmeno.manager.apps.event.ServicenoDeleteEvent;
import im.valmeno.manager.apps.event.ServicenoUpdateEvent;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.ui.serviceno.adapter.ServicenoAdapter2;
import im.valmeno.ui.serviceno.view.AbstractSearchDialog;
import im.valmeno.ui.serviceno.view.ServicenoSearchDialog;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/serviceno/medialist")
public class MediaListActivity extends BaseLoginedActivity {
    private ImageView backButton;
    private TextView titleView;
    private TextView okButton;
    private ImageView pointImage; // 新文章红点
    private LinearLayout searchLayout;
    private TextView searchHint;

    private TextView noDataText;
    private ConstraintLayout noDataLayout;
    private ListView listView;

    private List<ServicenoDO> mediaList = new ArrayList<>();
    ServicenoAdapter2 adapter;
    ServicenoManager dataManager;

    /**
     * Set from the "hasNew" route parameter, where only the exact string "true" counts; it decides
     * whether the red dot starts visible.
     */
    boolean hasNew = false;
    ServicenoSearchDialog searchPopup;

    /**
     * Called after each reload; the adapter count decides between the list with its search bar and
     * the empty layout.
     */
    private void updateEmptyView() {
        if (this.adapter.getCount() <= 0) {
            String noText1 = getString(StringResources.ui_serviceno_media_no_hint_1);
            String noText2_2 = getString(StringResources.ui_serviceno_media_no_hint_2_2);
            String noText2_3 = getString(StringResources.ui_serviceno_media_no_hint_2_3);

            int lengthOfNoText1 = noText1.length();
            String str = noText1 + noText2_2 + noText2_3;
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(ColorResources.contact_add_color));
            SpannableString s1 = new SpannableString(str);
            // The span covers exactly the second piece: it starts at the length of the first piece
            // and ends after the second. With pieces of 5, 3 and 4 characters, the color covers
            // indices 5 to 8 of the 12-character text.
            s1.setSpan(span, lengthOfNoText1 - 1 + 1, lengthOfNoText1 - 1
                    + noText2_2.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            searchLayout.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataText.setText(s1);
        } else {
            noDataLayout.setVisibility(View.GONE);
            searchLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        this.backButton = this.findViewById(ViewIds.iv_back);
        this.pointImage = (ImageView) this.findViewById(ViewIds.iv_point);
        this.titleView = this.findViewById(ViewIds.tv_title);
        this.okButton = this.findViewById(ViewIds.tv_ok);

        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        this.titleView.setText(getResources().getString(StringResources.ui_serviceno_media));
        this.okButton.setText(StringResources.discover);
        this.okButton.setVisibility(View.VISIBLE);
        this.okButton.setTextColor(getResources().getColor(ColorResources.color_100_FE6A49));
        this.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the discover screen hides the red dot; the search dialog's right button
                // does the same.
                pointImage.setVisibility(View.GONE);
                ServiceNoRouter.openDiscovers("media", "");
            }
        });
        if (hasNew) {
            this.pointImage.setVisibility(View.VISIBLE);
        } else {
            this.pointImage.setVisibility(View.GONE);
        }

        this.searchLayout = findViewById(ViewIds.ll_search);
        this.searchHint = findViewById(ViewIds.tv_search_hint);
        this.searchHint.setText(getString(StringResources.ui_serviceno_search_my_media));
        this.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchPopup == null) {
                    // Unlike the discover screen, this dialog is built with false, a fixed "media"
                    // type, an empty domain and a zero count.
                    searchPopup = new ServicenoSearchDialog(MediaListActivity.this, getLander(), false, "media", "", 0L);
                    searchPopup.setClickListener(new AbstractSearchDialog.ButtonClickListener() {
                        @Override
                        public void onLeftClick() {
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            pointImage.setVisibility(View.GONE);
                            ServiceNoRouter.openDiscovers("media", "");
                        }
                    });
                    searchPopup.setDismissListener(new AbstractSearchDialog.DismissListener() {
                        @Override
                        public void onDismiss() {
                            // Dropping the dialog on dismiss makes the next click build a new one.
                            searchPopup = null;
                        }
                    });

                }
                searchPopup.onSearchClick(titleView);
            }
        });


        this.listView = this.findViewById(ViewIds.lv);
        this.noDataText = this.findViewById(ViewIds.tv_nodata);
        this.noDataLayout = this.findViewById(ViewIds.ll_nodata);

        adapter = new ServicenoAdapter2(mediaList, this, false);
        listView.setAdapter(adapter);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ServiceNoDelete(ServicenoDeleteEvent event) {
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ServiceNoUpdate(ServicenoUpdateEvent event) {
        reloadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(LayoutIds.activity_media_list);

        // Read before the lander check and before initViews uses it for the red dot.
        this.hasNew = "true".equals(this.getDataParams().getString("hasNew"));

        // Without a lander the activity closes before dataManager is set, so reloadData and
        // initViews never run.
        if (this.getLander() == null) {
            this.finish();
            return;
        }

        this.dataManager = ServicenoManager.getInstance(this.getLander());

        // reloadData starts before initViews creates the adapter; its UI step uses the adapter, so
        // it relies on that step running after onCreate returns.
        this.reloadData();
        this.initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void synOver(SyncOverEvent event) {

        this.reloadData();
    }

    public void reloadData() {

        this.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // A fresh copy is taken on the background thread, so mediaList, which the adapter
                // reads, is only changed on the UI thread.
                List<ServicenoDO> data = new ArrayList<>();
                data.addAll(MediaListActivity.this.dataManager.getMediaServicenoList());
                // The count passed here is the freshly loaded size, which may be zero.
                SuitePopHelper.showSuitePop(
                        MediaListActivity.this, "media", data.size(), "");

                MediaListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mediaList.clear();
                        mediaList.addAll(data);
                        // The adapter is notified first so its count is current when
                        // updateEmptyView checks it.
                        MediaListActivity.this.adapter.notifyDataSetChanged();
                        MediaListActivity.this.updateEmptyView();
                    }
                });
            }
        });
    }
}
