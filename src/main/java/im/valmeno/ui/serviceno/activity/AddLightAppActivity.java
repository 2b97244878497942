/*
 * Shows the light apps that can be added to a domain as tabbed pages, with a create button in the
 * title bar. initViews reads domainId, using "" when none was passed, and finds tabLayout.
 * createPagers uses tabLayout and builds an all-apps page, plus a suite page when
 * FeatureFlags.promoteAppEnabled is on. Each page gets its own bundle carrying domainId. Each time
 * the screen resumes, the create button's visibility is worked out again. Tapping the button
 * routes to /serviceno/create with appType "app" and the same domainId.
 */
package im.valmeno.ui.serviceno.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.flyco.tablayout.SlidingTabLayout;

import app.serviceno.ServicenoManager;
import app.module.ui.serviceno.ColorIds;
import app.module.ui.serviceno.LayoutIds;
import app.module.ui.serviceno.StringResources;
import app.module.ui.serviceno.ViewIds;
import app.serviceno.list.AppListFragment;
import app.serviceno.list.BundlePageFragment;

import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.views.ui.viewpager.BaseViewPagerActivity;
import im.valmeno.views.ui.viewpager.PagerInfo;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/serviceno/add/app")
public class AddLightAppActivity extends BaseViewPagerActivity {

    private SlidingTabLayout tabLayout;
    private TextView tvOk;
    /**
     * Never null after initViews; the page bundles, the visibility check and the create route all
     * read it.
     */
    private String domainId;

    /**
     * A guest of a non-empty domain never sees the create button. Otherwise the button shows only
     * when ServicenoManager has at least one enterprise. On a DbException the error is printed and
     * the button keeps its previous visibility.
     */
    private void refreshCreateVisibility() {
        try {
            EnterpriseService service = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class);
            EnterpriseDO enterpriseDO = service.getAccountEnterpriseHelper().getEnterpriseById(domainId);

            //访客身份不能创建
            if (!TextUtils.isEmpty(domainId) && enterpriseDO != null && enterpriseDO.isGuest) {
                tvOk.setVisibility(View.GONE);
            } else {
                tvOk.setVisibility(ServicenoManager.getInstance(getLander()).getEnterprises().size() > 0 ? View.VISIBLE : View.GONE);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshCreateVisibility();
    }

    /**
     * A fresh Bundle is made for each page, so the pages do not share one instance.
     */
    private Bundle createDomainBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("domainId", domainId);
        return bundle;
    }

    @Override
    protected List<PagerInfo> createPagers() {
        List<PagerInfo> infos = new ArrayList<>();
        infos.add(new PagerInfo(getResources().getString(StringResources.all), AppListFragment.class, createDomainBundle()));
        if (FeatureFlags.promoteAppEnabled) {
            infos.add(new PagerInfo(getResources().getString(StringResources.ui_serviceno_suite), BundlePageFragment.class, createDomainBundle()));
        } else {
            // With the flag off there is only one page, so the tab strip is shrunk to zero width
            // and height. The cast needs the strip's parent to be a LinearLayout.
            tabLayout.setTabWidth(0);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            tabLayout.setLayoutParams(layoutParams);
        }
        return infos;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_add_light_app;
    }

    @Override
    protected void initViews() {
        super.initViews();

        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView textView = findViewById(ViewIds.tv_title);
        textView.setText(getResources().getString(StringResources.ui_serviceno_add_app));
        tvOk = findViewById(ViewIds.tv_ok);
        tvOk.setTextColor(getResources().getColor(ColorIds.app_color));
        tvOk.setText(getResources().getString(StringResources.ui_serviceno_create_app));
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder = RouteBuilder.of(AddLightAppActivity.this, "/serviceno/create");
                builder.putValue("appType", "app");
                builder.putValue("domainId", domainId);
                builder.navigate();
            }
        });
        tabLayout = (SlidingTabLayout) findViewById(ViewIds.tabLayout);
        // A missing domainId becomes "", which the guest check in refreshCreateVisibility treats
        // as having no domain.
        domainId = getDataParams().getString("domainId");
        if (domainId == null) {
            domainId = "";
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        String from = getDataParams().getString("from");
        if (!TextUtils.isEmpty(from)) {
            // Any non-empty "from" value opens the page at index 1 without animation.
            setCurrentItem(1, false);
        }
    }
}
