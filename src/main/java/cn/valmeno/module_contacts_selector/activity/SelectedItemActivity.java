/*
 * Shows the selector's unlocked items in a vertical list, with their count in the title. onCreate
 * binds the views and then calls initData, which builds a SelectedItemActivityAdapter over
 * SelectorDataManager's unlocked data for this lander. The adapter's cancel callback refreshes the
 * title, so the title count is re-read after each removal. The back button only finishes the
 * activity.
 */
package cn.valmeno.module_contacts_selector.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valmeno.module_contacts_selector.adapter.SelectedItemActivityAdapter;

import app.emoji.ios.ResourceIds;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.StringIds;
import app.selector.data.SelectorDataManager;

import im.valmeno.views.ui.activity.LoginedTitleActivity;

public class SelectedItemActivity extends LoginedTitleActivity {

    private ImageView backButton;
    private TextView titleView;
    private RecyclerView recyclerView;

    private SelectedItemActivityAdapter adapter;

    private void initData() {
        // Runs before the adapter exists; it reads the count straight from the data manager, so it
        // needs only titleView, which onCreate has already bound.
        updateSelectedCount();
        adapter = new SelectedItemActivityAdapter(getLander(), SelectorDataManager.getInstance(getLander()).getUnlockedData());
        adapter.setOnCancelSelectListener(new SelectedItemActivityAdapter.OnCancelSelectListener() {
            @Override
            public void onCancelSelect() {
                // Fired after the adapter has handed the item to the manager and dropped the row,
                // so the title reflects the new size.
                updateSelectedCount();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void updateSelectedCount() {
        titleView.setText(getString(StringIds.selected_number, SelectorDataManager.getInstance(getLander()).getUnlockedData().size()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_selected_item);
        backButton = findViewById(ResourceIds.iv_back);
        titleView = findViewById(ResourceIds.tv_title);

        recyclerView = findViewById(ResourceIds.rv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must follow the findViewById calls, because initData and updateSelectedCount use
        // titleView and recyclerView.
        initData();
    }
}
