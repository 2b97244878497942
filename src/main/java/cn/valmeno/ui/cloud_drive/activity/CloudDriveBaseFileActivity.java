/*
 * Base for file-list screens. It binds a search header, a file list and a search hint, and a
 * header click opens a search popup. The subclass builds the popup lazily, and it stays registered
 * on the lander bus until it is dismissed. initData parses the cloudDriveType route parameter into
 * fileType. The error state shows plain load-failed text.
 */
package cn.valmeno.ui.cloud_drive.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.valmeno.ui.cloud_drive.view.CloudDriveSearchPopwindow;

import app.cloud.drive.main.Ids;
import app.cloud.drive.main.Strings;

import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

public abstract class CloudDriveBaseFileActivity extends CloudDriveBaseActivity {

    protected TextView searchHintView;
    protected RecyclerView fileRecyclerView;
    protected LinearLayout fileListHeader;

    public CloudDriveSearchPopwindow searchPopup;

    /**
     * Holds 1 until initData overwrites it; CloudDriveActivity sends 1 for enterprise drives and 2
     * for the personal drive under this key.
     */
    public int fileType = 1;

    public abstract CloudDriveSearchPopwindow createSearchPopup();

    @Override
    protected void setListeners() {
        super.setListeners();
        // initViews runs before setListeners in the base onCreate, so fileListHeader is already
        // bound here when the layout has ll_search.
        fileListHeader.setOnClickListener(this);
    }

    public void showSearchPopup() {
        // Builds and registers the popup only when none exists. onDismiss unregisters it and sets
        // it to null, so each registration is paired with one unregistration and the next show
        // builds a fresh popup.
        if (searchPopup == null) {
            searchPopup = createSearchPopup();
            getLander().getBus().register(searchPopup);
        }
        searchPopup.setSearchClickListener(new BaseSearchPopwindow.OnSearchViewClickListener() {
            @Override
            public void onLeftTabClick() {
            }

            @Override
            public void onRightTabClick() {
            }

            @Override
            public void onDismiss() {
                getLander().getBus().unregister(searchPopup);
                searchPopup = null;
            }

            @Override
            public void onItemClick(Object obj) {
            }

            @Override
            public void onItemChildClick(Object obj) {
            }

            @Override
            public void onLeftClick() {
                // The left action closes the whole host activity, not just the popup.
                getActivity().finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        searchPopup.show();

    }

    @Override
    protected void initData() {
        // Integer.parseInt throws NumberFormatException if the parameter is missing or not
        // numeric. Subclasses that override initData must call super to set fileType.
        fileType = Integer.parseInt(getDataParams().getString("cloudDriveType"));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == Ids.ll_search) {
            showSearchPopup();
        }
    }

    @Override
    public void showErrorView() {
        // Unlike the base version, shows plain text with no coloured span and attaches no click
        // listener to the retry view.
        stateView.setViewState(1);
        TextView retryView = stateView.getStateView(1).findViewById(Ids.tv_no_net_info);
        retryView.setText(getResources().getString(Strings.load_failed));
    }

    @Override
    protected void initViews() {
        super.initViews();
        stateView = findViewById(Ids.stateView);
        fileListHeader = findViewById(Ids.ll_search);
        fileRecyclerView = findViewById(Ids.rv_file_list);
        searchHintView = findViewById(Ids.tv_search_hint);
        // The hint is set from a string resource id, so it follows the current locale's resources.
        searchHintView.setText(Strings.search_hint);
    }

}
