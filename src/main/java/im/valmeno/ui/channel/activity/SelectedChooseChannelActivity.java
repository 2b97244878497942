/*
 * Shows the selected ChooseChannelVO items passed in the intent extra "list" and keeps the title's
 * selected count current. onCreate binds the views and reads the list before initData, because
 * initData formats the title from the list size and hands the same list to the adapter. Each
 * cancel callback from the adapter recomputes the title from that list.
 */
package im.valmeno.ui.channel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;
import app.emoji.drawable.StringRes2;

import im.valmeno.sdk.group.model.ChooseChannelVO;
import im.valmeno.ui.channel.adapter.SelectedChooseChannelActivityAdapter;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.ArrayList;

public class SelectedChooseChannelActivity extends LoginedTitleActivity {

    private ImageView backButton;
    private TextView titleView;
    private RecyclerView listView;

    private SelectedChooseChannelActivityAdapter adapter;

    /**
     * Shared with the adapter in initData; updateSelectedCount takes the title count from this
     * list's size.
     */
    ArrayList<ChooseChannelVO> selectedChannels;

    private void initData() {
        updateSelectedCount();

        adapter = new SelectedChooseChannelActivityAdapter(getLander(), selectedChannels);
        adapter.setListener(new SelectedChooseChannelActivityAdapter.OnCancelSelectListener() {
            @Override
            public void onCancelSelect() {
                updateSelectedCount();
            }
        });

        listView.setAdapter(adapter);
    }

    /**
     * Formats selected_number with the current size, so three remaining items give the string
     * formatted with 3; it reflects removals only if the adapter edits this same list.
     */
    private void updateSelectedCount() {
        titleView.setText(getString(StringRes2.selected_number, selectedChannels.size()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_selected_item);
        backButton = findViewById(ResourceIds.iv_back);
        titleView = findViewById(ResourceIds.tv_title);
        listView = findViewById(ResourceIds.rv_main);
        listView.setLayoutManager(new LinearLayoutManager(this));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Read as an ArrayList through an unchecked cast of the Serializable extra.
        selectedChannels = (ArrayList<ChooseChannelVO>) getIntent().getSerializableExtra("list");
        initData();
    }
}
