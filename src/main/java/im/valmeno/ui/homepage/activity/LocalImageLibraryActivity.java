/*
 * Lets the user pick an avatar from a grid fetched from the server, or from a camera or gallery
 * image that is then cropped, and returns the pick as the "chooseAvatar" result. onCreate restores
 * the camera file path, wires views and listeners, then initData lays out the screen by the
 * "local_type" extra and starts loadDefaultAvatars. That fetch runs on a background thread and
 * posts either showAvatars or showLoadFailure to the UI thread. Camera and gallery returns arrive
 * in onActivityResult and go to the cropper, whose outcome comes back through the static
 * avatarCallback. onOk decides whether a result is set before finishing.
 */
package im.valmeno.ui.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.sdk.contact.model.LocalType;
import im.valmeno.ui.homepage.adapter.LocalImageAdapter;
import im.valmeno.ui.homepage.ColorRes2;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ui.BaseActivity;
import im.valmeno.views.ui.chooseimage.Utils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 本地图库
 */
@Route(path = "/home/localimage")
public class LocalImageLibraryActivity extends BaseActivity {

    private TextView bottomCancelView;
    private TextView bottomOkView;
    private ImageView avatarView;
    private ImageView smallCameraView;
    private ImageView backView;
    private TextView titleView;
    private TextView okView;
    private RelativeLayout titleLayout;
    private LinearLayout okCancelLayout;
    private RelativeLayout avatarLayout;
    private RecyclerView avatarList;
    LocalImageAdapter avatarAdapter;
    private TextView loadFailView;
    private String localType;

    private List<String> avatarUrls;
    /**
     * Current pick: starts as the incoming chooseAvatar extra and changes on grid clicks, camera
     * or gallery returns and crop callbacks; refreshAvatar draws it.
     */
    String chosenAvatar;
    /**
     * Value passed in by the caller; onOk compares against it so an unchanged pick sets no result.
     */
    private String originalAvatar;
    /**
     * Set by avatarCallback when the cropper reports something other than a String; while true,
     * onOk sets no result and onActivityResult clears chosenAvatar.
     */
    boolean noSelection;

    /**
     * Handed to the cropper; it reads the static avatarCallback at call time, so the crop result
     * reaches whichever instance was constructed last, not necessarily the one that started the
     * crop.
     */
    SimpleCallback forwardCallback = new SimpleCallback() {
        @Override
        public void onSuccess(Object o) {
            LocalImageLibraryActivity.avatarCallback.onSuccess(o);
        }
    };

    private void refreshAvatar() {
        AvatarUtil.loadRoundAvatar(this, avatarView, chosenAvatar);
    }

    private void findView() {
        bottomCancelView = (TextView) findViewById(HomepageViewIds.tv_bottom_cancel);
        bottomOkView = (TextView) findViewById(HomepageViewIds.tv_bottom_ok);
        avatarList = (RecyclerView) findViewById(HomepageViewIds.rycv_choose_avatar);
        avatarView = (ImageView) findViewById(HomepageViewIds.iv_avatar);
        smallCameraView = (ImageView) findViewById(HomepageViewIds.iv_small_camera);
        avatarLayout = (RelativeLayout) findViewById(HomepageViewIds.rl_avatar);
        okCancelLayout = (LinearLayout) findViewById(HomepageViewIds.ll_ok_cancle);
        loadFailView = (TextView) findViewById(HomepageViewIds.tv_load_avatar_fail);
        titleLayout = (RelativeLayout) findViewById(HomepageViewIds.rl_title);
        backView = (ImageView) findViewById(HomepageViewIds.iv_back);
        titleView = (TextView) findViewById(HomepageViewIds.tv_title);
        okView = (TextView) findViewById(HomepageViewIds.tv_ok);

        okView.setTextColor(getResources().getColor(ColorRes2.app_color));
        okView.setText(HomepageResources.ok);
    }

    private void initData() {
        // Both extras come from getDataParams(); a local_type that matches none of the branches
        // below leaves the layout's own visibility settings unchanged.
        localType = getDataParams().getString("local_type");
        HttpClientProvider.getClient(getApplicationContext());
        originalAvatar = getDataParams().getString("chooseAvatar");
        chosenAvatar = originalAvatar;

        // Standalone change-avatar mode: the title bar and camera badge are shown, tapping the
        // avatar opens the update dialog from Utils, the grid loses its bottom margin and the
        // avatar block gets a 30 dp top margin.
        if (LocalType.TYPE.CHANGE_AVATAR.toString().equals(localType)) {
            titleLayout.setVisibility(View.VISIBLE);
            smallCameraView.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) avatarList.getLayoutParams();
            layoutParams.bottomMargin = 0;
            avatarList.setLayoutParams(layoutParams);

            avatarLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.showUpdateAvatarDialog(activity, false);
                }
            });

            RelativeLayout.LayoutParams paramsRl = (RelativeLayout.LayoutParams) avatarLayout.getLayoutParams();
            paramsRl.topMargin = DensityUtils.dpToPx(this, 30.0F);
            avatarLayout.setLayoutParams(paramsRl);
        } else if (LocalType.TYPE.UPDATE.toString().equals(localType) || LocalType.TYPE.COMPLETE_INFO.toString().equals(localType)) {
            okCancelLayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
            smallCameraView.setVisibility(View.GONE);
        } else if (LocalType.TYPE.REGISTER.toString().equals(localType)) {
            okCancelLayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
            smallCameraView.setVisibility(View.GONE);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        avatarList.setLayoutManager(layoutManager);

        // avatarUrls is still null here; showAvatars assigns it and passes the same list to the
        // adapter once the fetch succeeds, and item clicks index into that list.
        avatarAdapter = new LocalImageAdapter(this, avatarUrls, chosenAvatar);
        avatarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                chosenAvatar = avatarUrls.get(position);
                avatarAdapter.setSelectedImage(chosenAvatar);
                avatarAdapter.notifyDataSetChanged();

                refreshAvatar();
            }
        });
        avatarList.setAdapter(avatarAdapter);

        // Draws the incoming avatar at once, before the grid has loaded.
        refreshAvatar();
        loadDefaultAvatars();
    }

    private void initListener() {
        bottomOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOk();
            }
        });

        bottomCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOk();
            }
        });

        loadFailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry: tapping the failure text runs the same fetch again and shows the progress
                // dialog anew.
                loadDefaultAvatars();
            }
        });
    }

    private void onOk() {
        // A result is set only when the last crop did not report a non-String, there is a pick,
        // and it differs from the original. For example, original "a.png" and pick "a.png" just
        // finishes, so the caller gets the default RESULT_CANCELED, while pick "b.png" is returned
        // under chooseAvatar with RESULT_OK.
        if (!noSelection && chosenAvatar != null && (originalAvatar == null || !originalAvatar.equals(chosenAvatar))) {
            Intent intent = new Intent();
            intent.putExtra("chooseAvatar", chosenAvatar);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    private void showLoadFailure() {
        // Called from the background fetch, so the view changes are posted to the UI thread; the
        // grid is hidden and the failure text then serves as the retry button.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                loadFailView.setVisibility(View.VISIBLE);
                avatarList.setVisibility(View.GONE);
            }
        });
    }

    // 静态回调：裁剪结果总是交给最近创建的实例处理
    static SimpleCallback avatarCallback;

    public LocalImageLibraryActivity() {
        // Each new instance replaces the shared callback with one bound to its own fields. A
        // String result becomes the pick and is marked in the grid; any other object sets
        // noSelection and clears the pick without redrawing the avatar.
        avatarCallback = new SimpleCallback() {
            @Override
            public void onSuccess(Object object) {
                // Logs the pick as it was before this result is applied.
                LogUtils.logDebug("chooseAvatar:" + chosenAvatar);
                if (object instanceof String) {
                    noSelection = false;
                    chosenAvatar = (String) object;
                    avatarAdapter.setSelectedImage(chosenAvatar);
                    avatarAdapter.notifyDataSetChanged();

                    refreshAvatar();
                } else {
                    noSelection = true;
                    chosenAvatar = null;
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LocaleManager.checkedLocaleAndSwitch(this);

        // A cancelled camera or gallery return leaves the pick untouched.
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == 17) {// 拍照
                // The camera branch reads the path from the shared Utils.imgFile, which onCreate
                // restores from saved state when the activity is recreated.
                chosenAvatar = Utils.imgFile.getPath();
                LogUtils.logDebug("chooseAvatar:" + chosenAvatar);
                startCropImage(chosenAvatar);
            } else if (requestCode == 18) {// 图库
                // Only the first entry of the returned KEY_CHOOSE_LIST is used.
                chosenAvatar = data.getStringArrayListExtra("KEY_CHOOSE_LIST").get(0);
                startCropImage(chosenAvatar);
            }
            // Clearing here does not stop the crop: startCropImage has already captured the path
            // for its delayed run.
            if (noSelection) {
                chosenAvatar = null;
            }
        }
    }

    static WeakReference<LocalImageLibraryActivity> instanceRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and cleared in onDestroy; startCropImage uses it to reach the
        // live instance.
        instanceRef = new WeakReference<LocalImageLibraryActivity>(this);
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes2.activity_local_image_library);

        String cachePath = null;
        if (savedInstanceState != null) {
            cachePath = savedInstanceState.getString("cachePath");
        }
        // A saved non-empty path replaces Utils.imgFile, so the camera branch of onActivityResult
        // still has a file after recreation.
        if (!TextUtils.isEmpty(cachePath)) {
            Utils.imgFile = new File(cachePath);
        }

        findView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        instanceRef = null;
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the shared camera file path under "cachePath" for onCreate to restore.
        File imgFile = Utils.imgFile;
        if (imgFile != null) {
            outState.putString("cachePath", imgFile.getPath());
        }
        super.onSaveInstanceState(outState);
    }

    public void loadDefaultAvatars() {
        // The progress dialog shown here is dismissed by whichever of showAvatars or
        // showLoadFailure runs.
        showProgressDialog(getResources().getString(HomepageResources.loading));
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AvatarUtil.DefaultAvatarsSO response = AvatarUtil.fetchDefaultAvatars(LocalImageLibraryActivity.this, "100");
                    // A null data object, a null list or an empty list all count as failure, as
                    // does an IOException from the fetch.
                    if (response.data != null && response.data.avatarList != null && response.data.avatarList.size() > 0) {
                        showAvatars(response.data.avatarList);
                    } else {
                        showLoadFailure();
                    }
                } catch (IOException e) {
                    showLoadFailure();
                }
            }
        });
    }

    private void startCropImage(final String imagePath) {
        // The crop is started 50 ms later on the cancel button's view queue; when it runs, it uses
        // the instance in instanceRef and falls back to the posting instance only when instanceRef
        // has been cleared.
        bottomCancelView.postDelayed(new Runnable() {
            @Override
            public void run() {
                LocalImageLibraryActivity activity = LocalImageLibraryActivity.instanceRef != null ? LocalImageLibraryActivity.instanceRef.get() : LocalImageLibraryActivity.this;
                Utils.startCilpImage(activity, imagePath, activity.bottomCancelView, activity.forwardCallback);
            }
        }, 50);
    }

    private void showAvatars(final List<String> avatars) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadFailView.setVisibility(View.GONE);
                avatarList.setVisibility(View.VISIBLE);
                // The fetched list replaces avatarUrls and is handed to the adapter in the same
                // step, so click positions and displayed items come from one list.
                avatarUrls = avatars;
                avatarAdapter.setImages(avatarUrls);
                dismissProgressDialog();
                avatarAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 本地图库头像条目点击事件监听
     */
    public interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param view     点击条目的视图
         * @param position 点击条目在RecyclerView中的下标
         */
        void onItemClick(View view, int position);
    }
}
