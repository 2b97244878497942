package im.valmeno.ui.serviceno.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.ViewIds;
import app.serviceno.list.PagerItemFragment;

import im.valmeno.views.ui.BaseLoginedSupportActivity;

/**
 * The app center of one enterprise (the extra "domainId"), opened from the workbench tab's menu:
 * the enterprise's apps in a PagerItemFragment, under a title that the fragment sets to the
 * enterprise's name.
 */
public class PagerItemActivity extends BaseLoginedSupportActivity {

    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_pager_item);
        titleView = findViewById(ViewIds.tv_title);
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (findFragment(PagerItemFragment.class) == null) {
            loadRootFragment(ViewIds.fl_container,
                    PagerItemFragment.Companion.newInstance(getIntent().getStringExtra("domainId")));
        }
    }

    public void updateTitle(String title) {
        titleView.setText(title);
    }
}
