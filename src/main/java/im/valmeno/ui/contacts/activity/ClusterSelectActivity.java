/*
 * Lists the clusters an account belongs to, using only route parameters: the caller passes the
 * account id, a guest flag and the cluster list as a JSON string, and this screen makes no network
 * call. onCreate binds the views first and reads the parameters second, because initData attaches
 * the adapter to the RecyclerView that initView looks up. Any missing parameter closes the screen
 * before an adapter is created.
 */
package im.valmeno.ui.contacts.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.ui.contacts.adapter.ClusterSelectAdapter;
import im.valmeno.ui.contacts.model.AccountDetailVO;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.lang.reflect.Type;
import java.util.List;

@Route(path = "/account/cluster/select")
public class ClusterSelectActivity extends LoginedTitleActivity {

    private ClusterSelectAdapter adapter;
    private RecyclerView clusterRecyclerView;

    private String accountId;
    private List<AccountDetailVO.ClusterVO> clusterList;
    /**
     * Parsed once in initData and handed to the adapter constructor together with accountId;
     * nothing else here reads either value.
     */
    private boolean isGuest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_select_cluster);
        initView();
        initData();
    }


    private void initData() {
        accountId = getDataParams().getString("accountId");
        String clusterListString = getDataParams().getString("clusterList");
        // An empty or absent id or list ends the screen at once, so clusterList and adapter stay
        // null for its short life.
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(clusterListString)) {
            finish();
            return;
        }
        String isGuestStr = getDataParams().getString("isGuest");
        if (TextUtils.isEmpty(isGuestStr)) {
            finish();
            return;
        }

        // Boolean.parseBoolean gives true only for "true" in any letter case, so "yes" or "1"
        // become false; only an empty value is rejected above.
        isGuest = Boolean.parseBoolean(isGuestStr);
        adapter = new ClusterSelectAdapter(accountId, isGuest);
        adapter.bindToRecyclerView(clusterRecyclerView);
        clusterRecyclerView.setAdapter(adapter);

        // The TypeToken keeps the generic element type, so Gson builds ClusterVO objects rather
        // than untyped maps from the list that EnterpriseAccountInfoActivity writes with
        // Gson.toJson.
        Type clusters = new TypeToken<List<AccountDetailVO.ClusterVO>>() {}.getType();
        clusterList = new Gson().fromJson(clusterListString, clusters);
        // Gson returns null for a JSON null literal; the adapter then keeps its empty data instead
        // of receiving a null list.
        if (clusterList != null) {
            adapter.setNewData(clusterList);
        }
    }

    private void initView() {
        ((TextView) findViewById(ViewIds.tv_title)).setText(StringIds.collaborative_space);
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This screen has no confirm action, so the shared title bar's tv_ok view is hidden.
        findViewById(ViewIds.tv_ok).setVisibility(View.GONE);
        clusterRecyclerView = findViewById(ViewIds.rv_main);
        clusterRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
