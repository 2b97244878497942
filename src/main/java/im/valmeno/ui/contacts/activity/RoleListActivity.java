/*
 * Shows a read-only list of roles passed in as a JSON string under the "data" route param.
 * onCreate builds the views first, so initData can bind the adapter to the RecyclerView. An empty
 * param closes the screen before any parsing, and the title is set only after a successful parse.
 */
package im.valmeno.ui.contacts.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;

import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.utils.GsonUtils;
import im.valmeno.sdk.contact.model.MutualDomainInfo;
import im.valmeno.ui.contacts.adapter.RoleListAdapter;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * <p>
 * 角色列表 Activity.
 *
 */
@Route(path = "/account/role/list")
public class RoleListActivity extends LoginedTitleActivity {
    private List<MutualDomainInfo.UserRoleBean> roles;

    private RoleListAdapter adapter;
    private RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes2.activity_role_list);

        initView();
        initData();
    }

    private void initData() {
        String data = getDataParams().getString("data");
        if (TextUtils.isEmpty(data)) {
            finish();
            return;
        }

        // Builds the List<UserRoleBean> type at runtime so Gson creates role objects for the
        // elements instead of generic maps.
        Type type = TypeToken.getParameterized(List.class, MutualDomainInfo.UserRoleBean.class).getType();
        // The raw cast is unchecked; the elements are whatever Gson produced for the type built
        // above.
        roles = (List) GsonUtils.fromJson(data, type);

        ((TextView) this.findViewById(ViewIds.tv_title)).setText(StringIds.contact_role);

        // The parsed list becomes the adapter's data as is.
        adapter = new RoleListAdapter(roles);
        adapter.bindToRecyclerView(recyclerView);
    }

    private void initView() {
        this.findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView = findViewById(ViewIds.rv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
