/*
 * Shows a topic's detail page: a collapsing header with cover, name, counts, follow and share
 * controls above a pager whose page 0 is the dynamic item list and page 1 the topic detail.
 * fetchData builds the facade and an activity-scoped TopicViewModel, then observes its topic
 * LiveData; each emission stores the topic in facade.topicDO and picks the closed or detail state,
 * so later handlers read facade.topicDO. Pull-to-refresh reloads the detail and page 0 together
 * and stops the spinner only once both succeed. A tap on the cover opens the editor for the
 * manager and a savable preview for other users.
 */
package cn.valmeno.ui.topic.fragment.topic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valmeno.manager.topic.TopicManager;
import cn.valmeno.manager.topic.model.TopicDO;
import cn.valmeno.manager.topic.repository.NetworkState;
import cn.valmeno.ui.topic.activity.ChangeTopicActivity;
import cn.valmeno.ui.topic.activity.CreateTopicItemActivity;
import cn.valmeno.ui.topic.facade.TopicMemberFacade;
import cn.valmeno.ui.topic.fragment.BaseCollapsingViewPagerFragment;
import cn.valmeno.ui.topic.fragment.dynamic.DynamicItemListFragmentV2;
import cn.valmeno.ui.topic.model.CollapsingViewPagerVO;
import cn.valmeno.ui.topic.model.TopicViewModel;
import cn.valmeno.ui.topic.view.TitleToolbar;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.github.ielse.imagewatcher.ImageWatcherHelper;

import app.emoji.ios4.ColorRes2;
import app.emoji.ios4.DrawableIds;
import app.emoji.ios4.LayoutIds;
import app.emoji.ios4.ResourceIds2;
import app.emoji.ios4.StringResources;

import app.topic.helper.ResourceImageLoader;

import im.valmeno.common.lander.Lander;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.emojipannel.EmojiInputViewHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

/**
 * 话题详情页
 */
public class TopicFragment extends BaseCollapsingViewPagerFragment {
    @BindView(ResourceIds2.iv_title_bg)
    ImageView ivTitleBg;
    @BindView(ResourceIds2.tv_name)
    TextView tvName;
    @BindView(ResourceIds2.tv_followers)
    TextView tvFollowers;
    @BindView(ResourceIds2.tv_topic_item)
    TextView tvTopicItem;
    @BindView(ResourceIds2.toolbar)
    TitleToolbar toolbar;
    @BindView(ResourceIds2.view_mask)
    View viewMask;
    @BindView(ResourceIds2.layout_loading)
    LinearLayout layoutLoading;
    @BindView(ResourceIds2.error_view)
    RelativeLayout errorView;
    @BindView(ResourceIds2.tv_no_net_info)
    TextView tvNoNetInfo;
    @BindView(ResourceIds2.tv_follow)
    SuperTextView tvFollow;
    @BindView(ResourceIds2.ll_loading_and_error)
    LinearLayout llLoadingAndError;
    @BindView(ResourceIds2.rl_back)
    RelativeLayout rlBack;
    @BindView(ResourceIds2.tv_title)
    TextView tvTitle;
    @BindView(ResourceIds2.tv_gradient)
    TextView tvGradient;
    @BindView(ResourceIds2.iv_add_topic)
    ImageView ivAddTopic;
    @BindView(ResourceIds2.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(ResourceIds2.iv_line)
    ImageView ivLine;

    /**
     * Created in fetchData; onRefresh, follow and the retry tap all go through it.
     */
    TopicViewModel viewModel;
    TopicMemberFacade facade;
    ImageWatcherHelper imageWatcher;
    EmojiInputViewHelper emojiHelper;
    /**
     * Long-press menu labels filled in fetchData: index 0 is save and index 1 cancel, matching the
     * which values tested in showImagePreview.
     */
    String[] menuItems = new String[2];
    /**
     * True until the first topic emission; the observer uses it to request exactly one service
     * refresh after showing a topic it already had.
     */
    boolean firstLoad = true;
    /**
     * Set to 1 when the detail reload of the current refresh succeeds and reset to 0 by each
     * onRefresh; finishRefreshIfReady waits for this flag and dynamicLoaded.
     */
    private int detailLoaded;
    /**
     * Set to 1 when page 0's refresh reaches the loaded state, with the same reset rule as
     * detailLoaded.
     */
    private int dynamicLoaded;
    EnterpriseService enterpriseService;
    /**
     * Read from the "topicId" argument in initBundle and passed to the facade, the view model, the
     * share route and every activity started from here.
     */
    String topicId;

    /**
     * Follows the topic behind a progress dialog; success only dismisses the dialog, so the header
     * is not changed here, and failure also toasts the mapped error.
     */
    private void followTopic() {
        showProgressDialog("");
        viewModel.follow(new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(@NonNull Boolean isSuccess) {
                dismissProgressDialog();
            }


            @Override
            public void onFailure(Exception e) {
                dismissProgressDialog();
                ToastUtil.show(ErrorMessages.getMessage(e));
            }
        });
    }

    /**
     * Fills the header from facade.topicDO, so it must run after the observer has stored a topic.
     * A zero fan count hides its text, and a zero item count hides both its text and the separator
     * line.
     */
    @SuppressLint("StringFormatMatches")
    private void bindTopicInfo() {
        AvatarUtil.loadDefaultAvatar(getContext(), facade.topicDO.getCover(), ivTitleBg);

        tvName.setText(facade.topicDO.getName());

        if(facade.topicDO.getFansCount()==0){
            tvFollowers.setVisibility(View.GONE);
        }else{
            tvFollowers.setVisibility(View.VISIBLE);
            tvFollowers.setText(getResources().getString(StringResources.topic_follow_member,facade.topicDO.getFansCount()));
        }
        if(facade.topicDO.getItemCount()==0){
            tvTopicItem.setVisibility(View.GONE);
            ivLine.setVisibility(View.GONE);
        }else{
            tvTopicItem.setVisibility(View.VISIBLE);
            ivLine.setVisibility(View.VISIBLE);
            tvTopicItem.setText(facade.getMemberCountText());
        }
        // Follow status 1 means already following, so the follow button is hidden; any other value
        // shows it.
        if (facade.topicDO.getFollowStatus() == 1) {
            tvFollow.setVisibility(View.GONE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
        }
        // The name's right margin depends on what shares its row: 100dp only when the follow
        // button is visible and both counts are hidden, 25dp otherwise. Example: fans 0, items 0
        // and follow status 0 give 100dp; the same counts with status 1 give 25dp.
        if (tvFollow.getVisibility()==View.GONE){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
            layoutParams.rightMargin = DensityUtils.dp2px(mContext,25.0F);
            tvName.setLayoutParams(layoutParams);
        }else if (tvTopicItem.getVisibility() == View.GONE&&tvFollowers.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
            layoutParams.rightMargin = DensityUtils.dp2px(mContext,100.0F);
            tvName.setLayoutParams(layoutParams);
        }else{
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
            layoutParams.rightMargin = DensityUtils.dp2px(mContext,25.0F);
            tvName.setLayoutParams(layoutParams);
        }

        // The enterprise label is shown only when the account belongs to more than one enterprise;
        // with one or none, or when reading the list throws DbException, it stays hidden.
        try {
            List<EnterpriseDO> enterpriseList = enterpriseService.getAccountEnterpriseHelper().getEnterpriseList();
            if (enterpriseList != null && enterpriseList.size() > 1) {
                loadEnterpriseName(facade.topicDO.getDomainId(), new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(@NonNull String data) {
                        // The lookup completes later, possibly after unbind has set this view to
                        // null, hence the null check; an empty name hides the label.
                        if (tvEnterpriseName != null) {
                            if (TextUtils.isEmpty(data)) {
                                tvEnterpriseName.setVisibility(View.GONE);
                            } else {
                                tvEnterpriseName.setVisibility(View.VISIBLE);
                                tvEnterpriseName.setText(data);
                            }
                        }
                    }
                });
            } else {
                if (tvEnterpriseName != null) {
                    tvEnterpriseName.setVisibility(View.GONE);
                }
            }
        } catch (DbException e) {
            if (tvEnterpriseName != null) {
                tvEnterpriseName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the follow status to 0; on success the activity is closed, while on failure only the
     * dialog is dismissed and the page stays.
     */
    private void quitTopic() {
        showProgressDialog("");
        facade.updateFollowStatus(0, new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(@NonNull Boolean isSuccess) {
                _mActivity.finish();
                dismissProgressDialog();
            }


            @Override
            public void onFailure(Exception e) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Stops the pull-to-refresh animation only when both parts of onRefresh have flagged success,
     * so whichever finishes second turns it off.
     */
    private void finishRefreshIfReady() {
        if (detailLoaded != 0 && dynamicLoaded != 0) {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Reuses the error area to say the topic is closed and turns the action text into a quit
     * button. The button shows only for a user who is not the manager and whose follow status is
     * not 0.
     */
    private void showClosedState() {
        llLoadingAndError.setVisibility(View.VISIBLE);
        layoutLoading.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        tvNoNetInfo.setText(getResources().getString(StringResources.topic_close_topic));
        tvGradient.setText(getResources().getString(StringResources.topic_quit));
        tvGradient.setOnClickListener((v) -> quitTopic());
        if (!userLander.getId().equals(facade.topicDO.getManagerAccountId()) && facade.topicDO.getFollowStatus() != 0) {
            tvGradient.setVisibility(View.VISIBLE);
        } else {
            tvGradient.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the header before hiding the overlay so the detail appears already filled in.
     */
    private void showTopicDetail() {
        bindTopicInfo();
        llLoadingAndError.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * Every view is null-checked because this can be reached from a load callback after the views
     * were unbound. The retry tap shows the spinner and reloads with a null callback, leaving the
     * result to the topic observer.
     */
    final void showError() {
        if (llLoadingAndError != null)
            llLoadingAndError.setVisibility(View.VISIBLE);
        if (layoutLoading != null)
            layoutLoading.setVisibility(View.GONE);
        if (errorView != null)
            errorView.setVisibility(View.VISIBLE);
        String text = getResources().getString(StringResources.error_text);
        SpannableString ss = new SpannableString(text);
        //英文重设
        if (LocaleManager.getOrCreateInstance(getContext()).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            // Colours the tail of error_text: the last six characters in English, the last four
            // otherwise. The text must be at least that long, or the span start becomes negative
            // and setSpan throws.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.bida_text_color)),
                    text.length() - 6, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.bida_text_color)),
                    text.length() - 4, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (tvNoNetInfo != null) {
            tvNoNetInfo.setText(ss);
            tvNoNetInfo.setOnClickListener((view) -> {
                showLoading();
                viewModel.getTopicDetailByIdFromService(null);
            });
        }

        // Hides the quit action that showClosedState may have shown, so it does not appear on a
        // plain load error.
        if (tvGradient != null)
            tvGradient.setVisibility(View.GONE);
    }

    /**
     * Shows the overlay with the spinner and hides the error view; the overlay stays until
     * showTopicDetail, showError or showClosedState replaces it.
     */
    private void showLoading() {
        llLoadingAndError.setVisibility(View.VISIBLE);
        layoutLoading.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * Logs the forward event, then opens the share route with the topic's id, name, cover and
     * domain taken from facade.topicDO, which the observer fills.
     */
    private void shareTopic() {
        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("topic_click_forward");
        RouteBuilder amsg = RouteBuilder.of(_mActivity, "/message/share");
        amsg.putValue("type", MessageInfo.Type.topicShare);
        amsg.putString("id", topicId);
        amsg.putString("name", facade.topicDO.getName());
        amsg.putString("avatar", facade.topicDO.getCover());
        amsg.putString("domainId", facade.topicDO.getDomainId());
        amsg.navigate();
    }

    /**
     * The create button belongs to the dynamic list, so it shows only on page 0; any other page
     * hides it and logs a detail-browse event.
     */
    @Override
    protected void onPageChanged(int position) {
        if (position == 0) {
            ivAddTopic.setVisibility(View.VISIBLE);
        } else {
            ivAddTopic.setVisibility(View.GONE);
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("topic_browse_dynamicDetail");
        }
    }

    /**
     * Order matters: enterpriseService and facade are created before the observer is registered,
     * because each emission writes facade.topicDO and bindTopicInfo uses enterpriseService.
     */
    @Override
    public void fetchData() {
        super.fetchData();
        enterpriseService = QtRouter.getInstance().navigation(userLander.getId(), EnterpriseService.class);
        facade = new TopicMemberFacade(getContext(), (Lander) userLander, topicId);

        tvTitle.setText(getResources().getString(StringResources.topic_detail_title));

        rlBack.setOnClickListener((v) -> _mActivity.finish());
        showLoading();
        // Scoped to the activity, so any fragment that asks the same activity for TopicViewModel
        // gets this instance and its topic data.
        viewModel = new ViewModelProvider(_mActivity).get(TopicViewModel.class);
        viewModel.init(TopicManager.Companion.getInstance((Lander) userLander), topicId);
        // A non-null topic is shown at once, and on the first emission one more service fetch
        // follows so fresh data replaces it. A null topic triggers a fetch with TopicLoadCallback
        // instead and clears firstLoad, so a topic arriving later does not request a second
        // refresh.
        viewModel.getTopicDetail().observe(this, (tdo) -> {
            if (tdo != null) {
                facade.topicDO = tdo;
                // status 0 means the topic was closed
                if (tdo.getTopicStatus() == 0) {
                    showClosedState();
                } else {
                    showTopicDetail();
                }
                if (firstLoad) {
                    firstLoad = false;
                    viewModel.getTopicDetailByIdFromService(null);
                }
            } else {
                firstLoad = false;
                viewModel.getTopicDetailByIdFromService(new TopicLoadCallback(this));
            }
        });

        // Both the toolbar's back area and rlBack close the activity; the toolbar's point icon
        // shares the topic.
        toolbar.backLayout.setOnClickListener(v -> _mActivity.finish());
        toolbar.pointIcon.setOnClickListener((v) -> {
            shareTopic();
        });

        menuItems[0] = getResources().getString(StringResources.topic_save);
        menuItems[1] = getResources().getString(StringResources.cancel);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_topic;
    }

    @Override
    public boolean isNeedLander() {
        return true;
    }

    /**
     * Both flags are cleared first so the spinner waits for this round's results rather than an
     * earlier round's.
     */
    @Override
    public void onRefresh() {
        detailLoaded = 0;
        dynamicLoaded = 0;
        // Only a successful detail reload sets its flag; on failure the spinner keeps waiting.
        viewModel.getTopicDetailByIdFromService(new SimpleCallback<TopicDO>() {
            @Override
            public void onSuccess(@NonNull TopicDO data) {
                detailLoaded = 1;
                finishRefreshIfReady();
            }
        });

        // instantiateItem returns the fragment the pager already holds at that position, so these
        // casts reach the live pages: page 0 is the dynamic list, page 1 the detail.
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) viewPager.getAdapter();
        DynamicItemListFragmentV2 topicItemListFragment = (DynamicItemListFragmentV2) adapter.instantiateItem(viewPager, 0);
        // The refresh LiveData can emit several states; only one equal to the loaded status marks
        // the list done, but each emission rechecks the spinner.
        topicItemListFragment.refresh().observe(this, (listing) -> {
            if (listing != null && NetworkState.Companion.loaded().getStatus() == listing.getStatus()) {
                dynamicLoaded = 1;
            }
            finishRefreshIfReady();
        });

        // Members reload together with the rest, but this call does not take part in stopping the
        // spinner.
        TopicDetailFragment topicDetailFragment = (TopicDetailFragment) adapter.instantiateItem(viewPager, 1);
        topicDetailFragment.loadMembers();

    }

    /**
     * Once collapsed, text and icons switch to the dark colour and icon set and the mask over the
     * cover is hidden; showExpandedTitle reverses this with the white versions.
     */
    @Override
    protected void showCollapsedTitle() {
        super.showCollapsedTitle();
        toolbar.titleText.setTextColor(getResources().getColor(ColorRes2.color_100_222222));
        toolbar.backText.setTextColor(getResources().getColor(ColorRes2.color_100_222222));
        toolbar.pointIcon.setImageResource(DrawableIds.ic_topic_forward_black);
        toolbar.backIcon.setImageResource(DrawableIds.bg_title_back);
        viewMask.setVisibility(View.GONE);
    }

    @Override
    protected void initBundle(Bundle arguments) {
        super.initBundle(arguments);
        topicId = arguments.getString("topicId");
    }

    @Override
    protected void showExpandedTitle() {
        super.showExpandedTitle();
        toolbar.titleText.setTextColor(getResources().getColor(ColorRes2.white));
        toolbar.backText.setTextColor(getResources().getColor(ColorRes2.white));
        toolbar.pointIcon.setImageResource(DrawableIds.ic_topic_forward_white);
        toolbar.backIcon.setImageResource(DrawableIds.bg_title_white);
        viewMask.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true when a child consumes back: the image preview first, then the list on page 0.
     * Any exception is printed and the press is reported as not handled.
     */
    public boolean handleBackPressed() {
        try {
            if (imageWatcher != null && imageWatcher.handleBackPressed()) {
                return true;
            }
            FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) viewPager.getAdapter();
            DynamicItemListFragmentV2 topicItemListFragment = (DynamicItemListFragmentV2) adapter.instantiateItem(viewPager, 0);
            if (topicItemListFragment.onKeyDownChild()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Opens item creation for this topic in create mode, with isChangeTopic false, passing its
     * name and domain from facade.topicDO.
     */
    public void startCreateTopic() {
        Intent intent = new Intent(_mActivity, CreateTopicItemActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicName", facade.topicDO.getName());
        intent.putExtra("domainId", facade.topicDO.getDomainId());
        intent.putExtra("isChangeTopic", false);
        _mActivity.startActivity(intent);
    }

    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ResourceIds2.tv_follow) {
            followTopic();
        } else if (id == ResourceIds2.iv_title_bg) {
            // The cover tap depends on the user: the topic manager edits the cover, and any other
            // user gets a full-screen preview.
            if (userLander.getId().equals(facade.topicDO.getManagerAccountId())) {
                startChangeTopic("change_cover", facade.topicDO.getCover());
            } else {
                showImagePreview(ivTitleBg, facade.topicDO.getCover());
            }
        } else if (id == ResourceIds2.iv_add_topic) {
            startCreateTopic();
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("topic_click_topicHomePage_createDynamic");
        }
    }

    /**
     * Packs the pager's page list and the topic id into the arguments; initBundle reads topicId
     * back under the same key.
     */
    public static TopicFragment newInstance(ArrayList<CollapsingViewPagerVO> dataSource, String topicId) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("key_data_source", dataSource);
        args.putString("topicId", topicId);
        TopicFragment fragment = new TopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Downloads the original-size image through Glide off the main thread, because get blocks,
     * then adds it to the album on the main thread. If the download throws, file stays null and
     * nothing is shown.
     */
    public void saveImage(String url) {
        ThreadUtils.postAsyncIfMain(() -> {
            File file = null;
            try {
                file = Glide.with(getContext())
                        .load(url)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (file != null) {

                String filePath = file.getPath();
                if (TextUtils.isEmpty(filePath)) {
                    ThreadUtils.runOnMain(() ->
                            QtToast.showToast(_mActivity, StringResources.topic_save_img_fail));
                }
                ThreadUtils.runOnMain(() -> {
                            try {
                                ImageUtils.addImageToAlbum(_mActivity, filePath);
                                ToastUtil.showRes(StringResources.topic_img_success);
                            } catch (IOException e) {
                                e.printStackTrace();
                                QtToast.showToast(_mActivity, StringResources.topic_save_img_fail);
                            }
                        }
                );
            }
        });
    }

    /**
     * Looks up the enterprise by domain id on a background thread and hands its name to the
     * callback through a MainThreadCallback wrapper; a missing enterprise or any exception yields
     * an empty string, which bindTopicInfo treats as hide.
     */
    private void loadEnterpriseName(String domainId, SimpleCallback<String> callback) {
        MainThreadCallback<String> mcallback = new MainThreadCallback<>(callback);
        ThreadUtils.postAsyncIfMain(() -> {
            EnterpriseDO enterpriseDO = null;
            try {
                enterpriseDO = enterpriseService.getAccountEnterpriseHelper().getEnterpriseById(domainId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mcallback.onSuccess(enterpriseDO == null ? "" : enterpriseDO.name);

        });
    }

    /**
     * 设置资源图片浏览
     */
    private void showImagePreview(View view, String imageUrl) {
        if (emojiHelper != null) {
            emojiHelper.hideKey();
        }
        //隐藏键盘

        imageWatcher = ImageWatcherHelper.with(_mActivity, new ResourceImageLoader());
        // A new watcher is made on each call and kept in the field so handleBackPressed can close
        // it; a long press offers menuItems, where which 0 saves this same URL and any other
        // choice cancels.
        imageWatcher.setOnPictureLongPressListener((iv, uri, position) -> {
            DialogFactory.createListDialog(_mActivity, menuItems
                    , (dialog, which) -> {
                        if (which == 0) {
                            saveImage(imageUrl);
                        } else {
                            dialog.cancel();
                        }
                    }
            ).show();
        });

        // A single image is shown: the tapped view is registered at index 0 to pair with the one
        // URI at index 0 of the list.
        SparseArray<ImageView> imageViewSparseArray = new SparseArray<>();
        ImageView srcView = (ImageView) view;
        imageViewSparseArray.put(0, srcView);
        List<Uri> uriList = new ArrayList<>();
        uriList.add(Uri.parse(imageUrl));
        imageWatcher.show(srcView, imageViewSparseArray, uriList);
    }

    /**
     * Opens ChangeTopicActivity with the edit kind, such as "change_cover", the topic id and the
     * current value as oldText.
     */
    private void startChangeTopic(String type, String oldText) {

        Intent intent = new Intent(_mActivity, ChangeTopicActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("topicId",topicId);
        intent.putExtra("oldText",oldText);
        _mActivity.startActivity(intent);
    }
}
