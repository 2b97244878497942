package im.valmeno.ui.webview.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.apps.model.MenuDO;
import im.valmeno.qtui.widget.view.flow.FlowLayout;
import im.valmeno.ui.webview.R;
import im.valmeno.ui.webview.adapter.LightAppMenuAdapter;
import im.valmeno.ui.webview.adapter.LightAppMenuFlowAdapter;
import im.valmeno.ui.webview.facade.WebAppFacade;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;
import im.valmeno.views.ui.activity.helper.LoginedActivityHelper;

import java.util.List;

/**
 * A light app (a service number of type app, by its "id" and "domainId") in the web view: the page
 * given as "url", else the app's home page, titled with the app's name, and the app's menu under
 * it. A menu item opens its page (its event) here and stays highlighted. A menu of up to three
 * items sits in one row (LightAppMenuAdapter); a longer one wraps, three to a row
 * (LightAppMenuFlowAdapter).
 */
@Route(path = "/lightapp/web")
public class LightAppWebViewActivity extends WebViewActivity {
    private static final int ROW_SIZE = 3;

    /** The menu item whose page shows; -1 while the home page or the given page shows. */
    public int highlightPosition = -1;
    private WebAppFacade webAppFacade;
    private LightAppMenuAdapter menuAdapter;
    private LightAppMenuFlowAdapter menuFlowAdapter;

    public interface RylvItemClickListener {
        void onItemClick(View view, int position);
    }

    /** A light app opens for the signed-in account. */
    @Override
    protected BaseActivityHelper initActivityHelper() {
        return new LoginedActivityHelper(this);
    }

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_light_app_webview);
    }

    @Override
    protected boolean isLazyLoadUrl() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        webAppFacade = new WebAppFacade(lander, getDataParams().getString("id"), domainId);
        webAppFacade.initData(this, new SimpleCallback<WebAppFacade>() {
            @Override
            public void onSuccess(WebAppFacade facade) {
                if (TextUtils.isEmpty(mUrl)) {
                    mUrl = facade.getHomeUrl();
                }
                webTitleTextView.setText(facade.getHomeTitle());
                showMenu(facade.getMenuDOs());
                if (!TextUtils.isEmpty(mUrl)) {
                    loadUrl();
                }
            }

            @Override
            public void onFailure(Exception e) {
                LogUtils.logException(e);
                if (!TextUtils.isEmpty(mUrl)) {
                    loadUrl();
                }
            }
        });
    }

    private void showMenu(List<MenuDO> menus) {
        if (menus.isEmpty()) {
            return;
        }
        if (menus.size() <= ROW_SIZE) {
            RecyclerView menuBar = findViewById(R.id.rv_light_app_menu);
            menuBar.setVisibility(View.VISIBLE);
            menuBar.setLayoutManager(new GridLayoutManager(this, menus.size()));
            menuAdapter = new LightAppMenuAdapter(this, menus);
            menuAdapter.setOnItemClickListener((view, position) -> openMenu(position));
            menuBar.setAdapter(menuAdapter);
        } else {
            FlowLayout menuFlow = findViewById(R.id.fl_light_app_menu);
            menuFlow.setVisibility(View.VISIBLE);
            menuFlowAdapter = new LightAppMenuFlowAdapter(this, menus, menuFlow);
            menuFlowAdapter.setOnItemClick(this::openMenu);
            menuFlowAdapter.open();
            menuFlow.setAdapter(menuFlowAdapter);
        }
    }

    private void openMenu(int position) {
        highlightPosition = position;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        } else {
            menuFlowAdapter.notifyDataSetChanged();
        }
        String event = webAppFacade.getMenuDOs().get(position).getEvent();
        if (!TextUtils.isEmpty(event)) {
            mUrl = event;
            loadUrl();
        }
    }
}
