/*
 * Lets the user pick an avatar from a list fetched over the network and hands the pick back to the
 * calling screen. bindContent reads the incoming "chooseAvatar" value, shows it in the large
 * preview, builds a four-column grid and starts loadDefaultAvatars on a background thread. That
 * fetch posts back to the UI thread to either fill the grid or show the failure text. Grid taps
 * and the arrival of the list both update selectedAvatar, the adapter's highlighted item and the
 * preview together. The confirm button compares selectedAvatar with initialAvatar to decide
 * whether to set a result.
 */
package im.valmeno.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios8.ColorRes2;
import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.StringIds;
import app.emoji.ios8.ViewIds;
import e.a.n.login.avatar.AvatarAdapter;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.login.activity.base.BaseUserLoginRegisterActivity;
import im.valmeno.views.AvatarUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择头像界面
 */
@Route(path = "/login/avatar/recommend")
public class RecommendAvatarActivity extends BaseUserLoginRegisterActivity {
    private TextView tvBack;
    private TextView tvTitle;
    private TextView tvOk;

    private ImageView ivAvatar;

    private TextView tvLoadAvatarFail;
    private RecyclerView rvChooseAvatar;

    private List<String> avatarList = new ArrayList<>();
    private AvatarAdapter avatarAdapter;

    private String selectedAvatar;//当前选中的头像
    /**
     * Snapshot of the value passed in, never reassigned afterwards, so onClick can tell whether
     * the user ended on a different avatar.
     */
    private String initialAvatar;//初始选中的头像

    @Override
    protected void initView() {
        super.initView();

        // The base layout's icon back button is hidden; the text cancel button tv_back, made
        // visible in bindContent, takes its place.
        findViewById(ViewIds.iv_back).setVisibility(View.GONE);

        tvBack = findViewById(ViewIds.tv_back);
        tvTitle = findViewById(ViewIds.tv_title);
        tvOk = findViewById(ViewIds.tv_ok);

        ivAvatar = findViewById(ViewIds.iv_avatar);

        tvLoadAvatarFail = findViewById(ViewIds.tv_load_avatar_fail);
        rvChooseAvatar = findViewById(ViewIds.rycv_choose_avatar);
    }

    @Override
    protected void bindContent() {
        super.bindContent();

        tvBack.setVisibility(View.VISIBLE);
        tvBack.setText(getResources().getString(StringIds.login_v2_cancel));
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText(getResources().getString(StringIds.login_v2_confirm));
        tvOk.setTextColor(getResources().getColor(ColorRes2.app_color));

        tvBack.setOnClickListener(this);
        tvOk.setOnClickListener(this);

        tvTitle.setText(getResources().getString(StringIds.login_v2_avatar));

        selectedAvatar = getDataParams().getString("chooseAvatar");//当前选中的头像
        // Copied before any tap or network result can change selectedAvatar.
        initialAvatar = selectedAvatar;

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rvChooseAvatar.setLayoutManager(layoutManager);

        avatarAdapter = new AvatarAdapter(this, avatarList);
        avatarAdapter.setSelectedItem(selectedAvatar);
        avatarAdapter.setItemClickListener(new AvatarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes avatarList, the list handed to the adapter when it was
                // built.
                selectedAvatar = avatarList.get(position);

                avatarAdapter.setSelectedItem(selectedAvatar);
                // A full refresh is used so both the previously and the newly highlighted cells
                // redraw.
                avatarAdapter.notifyDataSetChanged();

                showAvatar(selectedAvatar);
            }
        });
        rvChooseAvatar.setAdapter(avatarAdapter);

        showAvatar(selectedAvatar);//显示默认选择

        // The dialog is dismissed on both outcomes, in onAvatarsLoaded and in showAvatarLoadError.
        showProgressDialog(getResources().getString(StringIds.login_v2_loading));//显示网络加载进度
        loadDefaultAvatars();//加载头像列表
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == ViewIds.tv_back) {
            finish();
        } else if (v.getId() == ViewIds.tv_ok) {
            LogUtils.logDebug("地址：" + selectedAvatar);

            //只有当初始头像与当前头像不一致的时候，返回选中的头像
            if ((TextUtils.isEmpty(initialAvatar) && !TextUtils.isEmpty(selectedAvatar))
                    || (!TextUtils.isEmpty(initialAvatar) && !TextUtils.equals(initialAvatar, selectedAvatar))) {
                // Reached when the start value was empty and one is now chosen, or when the start
                // value was non-empty and differs. Example: initial "a", selected "b" sets
                // RESULT_OK with "b"; initial "a", selected "a" sets nothing, so the caller gets
                // RESULT_CANCELED.
                Intent intent = new Intent();
                intent.putExtra("chooseAvatar", selectedAvatar);
                setResult(Activity.RESULT_OK, intent);
            }

            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_recommend_avatar;
    }

    /**
     * 显示头像
     *
     * @param avatar 头像url
     */
    private void showAvatar(String avatar) {
        // A null or empty value leaves the preview untouched, as when no avatar was passed in.
        if (!TextUtils.isEmpty(avatar)) {
            AvatarUtil.loadAvatar(this, ivAvatar, avatar);
        }
    }

    //--拉取网络数据--------------------------------------------

    public void loadDefaultAvatars() {
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocking fetch, which is why it sits inside runOnBackgroundThread; its
                    // outcome reaches the UI only through onAvatarsLoaded or showAvatarLoadError.
                    AvatarUtil.DefaultAvatarsSO response = AvatarUtil.fetchDefaultAvatars(RecommendAvatarActivity.this, "100");

                    // A null or empty list is handled the same as an IOException: both end at the
                    // failure view.
                    if (response.data.avatarList != null && response.data.avatarList.size() > 0) {
                        onAvatarsLoaded(response.data.avatarList);
                    } else {
                        showAvatarLoadError();
                    }

                } catch (IOException e) {
                    showAvatarLoadError();
                }
            }
        });

    }

    private void onAvatarsLoaded(final List<String> avatars) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();

                // The check in loadDefaultAvatars guarantees at least one item here. The first
                // fetched avatar replaces whatever was passed in, so confirming without tapping
                // returns it whenever it differs from initialAvatar.
                selectedAvatar = avatars.get(0);//默认第一个选中
                // The selection is set before replaceItems and the refresh so the redrawn grid
                // highlights it.
                avatarAdapter.setSelectedItem(selectedAvatar);
                avatarAdapter.replaceItems(avatars);
                avatarAdapter.notifyDataSetChanged();

                showAvatar(selectedAvatar);
            }
        });

    }

    private void showAvatarLoadError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();

                // The grid is hidden in favour of the failure text; this screen offers no retry.
                tvLoadAvatarFail.setVisibility(View.VISIBLE);
                rvChooseAvatar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean isCanSlide() {
        return true;
    }
}
