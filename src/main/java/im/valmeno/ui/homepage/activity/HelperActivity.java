/*
 * Shows the help center screen: a title bar with a back arrow and a blank right-hand action, plus
 * two rows that each open a page through AppLauncher. onCreate inflates the layout, then initViews
 * looks up the views and initListener attaches the row handlers; that order matters because the
 * row fields stay null until initViews has run.
 */
package im.valmeno.ui.homepage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.config.H5Urls;
import im.valmeno.common.config.HelpLinks;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.ui.BaseLoginedActivity;

/**
 * 帮助中心
 */
@Route(path = "/home/helper")
public class HelperActivity extends BaseLoginedActivity {
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvOk;
    private LinearLayout llHelp;
    private LinearLayout llMsg;

    private void initListener() {
        llHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLauncher.open(HelperActivity.this, HelpLinks.androidHelpUrl);
            }
        });

        llMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notice list path is read from the H5Urls singleton at click time, not when
                // the listener is attached.
                AppLauncher.open(HelperActivity.this, H5Urls.instance.noticeListPath);
            }
        });
    }

    private void initViews() {
        ivBack = (ImageView) findViewById(HomepageViewIds.iv_back);
        tvTitle = (TextView) findViewById(HomepageViewIds.tv_title);
        tvOk = (TextView) findViewById(HomepageViewIds.tv_ok);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText(getResources().getString(HomepageResources.help));
        // The right-hand title-bar text is cleared, so this screen shows no action there.
        tvOk.setText("");

        // These rows are looked up here but get their click handlers only in initListener, which
        // onCreate calls afterwards.
        llHelp = (LinearLayout) findViewById(HomepageViewIds.ll_help);
        llMsg = (LinearLayout) findViewById(HomepageViewIds.ll_msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes2.activity_helper);

        initViews();

        initListener();
    }

}
