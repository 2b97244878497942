/*
 * Shows the contacts currently chosen for invitation in a vertical RecyclerView, with the count in
 * the title. The list comes from the "list" intent extra and is handed to the adapter. The
 * adapter's cancel callback re-reads the list's size to refresh the title.
 */
package im.valmeno.ui.team.activity.invite;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.team.invite.R;

import im.valmeno.manager.team.model.db.ChooseAddressListDO;
import im.valmeno.ui.team.adapter.SelectedInviteByAddressListActivityAdapter;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.ArrayList;

public class SelectedInviteByAddressListActivity extends LoginedTitleActivity {

    /**
     * Package-private; this holds the "list" extra, and both the adapter and the title read it.
     */
    ArrayList<ChooseAddressListDO> selectedList;

    private RecyclerView recyclerView;

    private ImageView backButton;
    private TextView titleView;

    private SelectedInviteByAddressListActivityAdapter adapter;

    private void initData() {
        // The count is shown before the adapter is attached, so the title is correct from the
        // first frame.
        updateSelectedCount();
        adapter = new SelectedInviteByAddressListActivityAdapter(getLander(), selectedList);

        adapter.setCancelListener(new SelectedInviteByAddressListActivityAdapter.OnCancelSelectListener() {
            @Override
            public void onCancelSelect() {
                // The title updates only if the adapter's cancel action changed this same list,
                // since the count is read from selectedList.
                updateSelectedCount();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void updateSelectedCount(){
        // The selected_number string formats the list size, for example 3 chosen contacts.
        titleView.setText(getString(R.string.selected_number,selectedList.size()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_selected_item_by_address);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);

        recyclerView = (RecyclerView) findViewById(R.id.rv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This assignment must come before initData, which reads the list's size and passes the
        // list to the adapter. A missing extra leaves it null, and size() would then throw.
        selectedList = (ArrayList<ChooseAddressListDO>) getIntent().getSerializableExtra("list");

        initData();
    }
}
