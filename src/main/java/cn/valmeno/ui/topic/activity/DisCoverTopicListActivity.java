/*
 * Hosts the topic-discovery screen: onCreate binds views, builds two tabs that both use
 * TopicListFragment, hands them to a TopicPagerFragment root, then fills the title, search hint
 * and right-hand action text from bound strings. Clicks on back, search and the right text all go
 * through onViewClicked. Search lazily creates a TopicListPopwindow whose listener can close the
 * screen, open topic creation or open TopicActivity for a picked topic. Typing in the popup runs
 * searchTopics, which shows the progress dialog and hides it again on either callback result. The
 * popup field is cleared on dismiss and released in onDestroy.
 */
package cn.valmeno.ui.topic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valmeno.manager.topic.model.TopicVO;
import cn.valmeno.topic.R;
import cn.valmeno.topic.R2;
import cn.valmeno.ui.topic.fragment.topic.TopicListFragment;
import cn.valmeno.ui.topic.fragment.topic.TopicPagerFragment;
import cn.valmeno.ui.topic.model.TopicViewPagerVO;
import cn.valmeno.ui.topic.view.TopicListPopwindow;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedSupportActivity;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import java.util.ArrayList;

@Route(path = "/topic/topic/discover")
public class DisCoverTopicListActivity extends BaseLoginedSupportActivity {


    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_search_hint)
    TextView tvSearchHint;
    @BindView(R2.id.ll_search)
    LinearLayout llSearch;
    @BindView(R2.id.tv_right)
    TextView tvRight;


    /**
     * Filled once by initTabs during onCreate and passed whole to TopicPagerFragment.newInstance;
     * calling initTabs again would append duplicate tabs.
     */
    ArrayList<TopicViewPagerVO> tabs = new ArrayList<>();

    /**
     * Holds the dialog from showProgressDialog; it is set back to null after a dismiss, so the
     * next show builds a new one.
     */
    private Dialog progressDialog;
    /**
     * Null until the search bar is first tapped, and null again after the popup's onDismiss or
     * onDestroy.
     */
    private TopicListPopwindow searchPopup;


    @BindString(R2.string.topic_discover_title)
    String titleString;

    @BindString(R2.string.create_topic)
    String rightString;
    @BindString(R2.string.topic_discover_search_hint)
    String searchHintString;

    @BindString(R2.string.topic_hot)
    String tabTopicHotString;
    @BindString(R2.string.topic_new)
    String tabTopicNewString;


    /**
     * The order of adding decides the tab order: hot comes first, then new. Both tabs load
     * TopicListFragment by class name and differ only in the title and the number passed in.
     */
    private void initTabs() {
        TopicViewPagerVO tabTopicHot = new TopicViewPagerVO(tabTopicHotString, TopicListFragment.class.getName(), 1);
        TopicViewPagerVO tabTopicNew = new TopicViewPagerVO(tabTopicNewString, TopicListFragment.class.getName(), 2);
        tabs.add(tabTopicHot);
        tabs.add(tabTopicNew);
    }

    private void showSearchPopup() {
        // Reuses a popup that is still alive; once onDismiss has reset the field, the next tap
        // builds and wires a fresh one.
        if (searchPopup == null) {
            searchPopup = new TopicListPopwindow(getLander(), this);
            searchPopup.setSearchClickListener(new BaseSearchPopwindow.SearchClickListenerImpl() {


                @Override
                public void onLeftClick() {
                    // The popup's left action closes the whole activity, not just the popup.
                    finish();
                }

                @Override
                public void onRightClick() {
                    openCreateTopic();
                    // Closes the popup after starting topic creation, so it is not still open when
                    // the user comes back.
                    searchPopup.onCloseClick();
                }

                @Override
                public void onItemClick(Object item) {
                    final Intent topicDetailIntent = new Intent(DisCoverTopicListActivity.this, TopicActivity.class);
                    // The item is cast to TopicVO, so the popup must deliver TopicVO items;
                    // TopicActivity closes itself when this id is empty.
                    topicDetailIntent.putExtra("topicId", ((TopicVO) item).getTopicId());
                    DisCoverTopicListActivity.this.startActivity(topicDetailIntent);
                }

                @Override
                public void onItemChildClick(Object view) {

                }

                @Override
                public void onDismiss() {
                    // Clearing the field here makes the next showSearchPopup create a new popup
                    // instead of reusing a dismissed one.
                    searchPopup = null;
                }
            });
        }
        // Set on every show, including on a reused popup, so each word the user types reaches
        // searchTopics.
        searchPopup.setItemListener((view, searchView, word) -> searchTopics(view, searchView, word));

        searchPopup.show();

    }


    private void openCreateTopic() {
        startActivity(new Intent(this, CreateTopicActivity.class));
    }


    @Override
    public void dismissProgressDialog() {
        // Does nothing while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            // Dismiss is wrapped so that an exception from the window is only printed; the field
            // is cleared whenever the dialog was showing.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_topic);
        ButterKnife.bind(this);
        initTabs();
        // Adds the pager only when none is present, so a fragment restored by the system is not
        // joined by a second root.
        if (findFragment(TopicPagerFragment.class) == null) {
            loadRootFragment(R.id.fl_container, TopicPagerFragment.newInstance(tabs));
        }
        tvTitle.setText(titleString);
        tvSearchHint.setText(searchHintString);
        tvRight.setText(rightString);
        tvRight.setTextColor(getResources().getColor(R.color.app_color));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases a popup that is still alive, so it does not outlive the activity.
        if (searchPopup != null) {
            searchPopup.release();
            searchPopup = null;
        }
    }

    @OnClick({R2.id.rl_back, R2.id.ll_search, R2.id.tv_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.ll_search) {
            showSearchPopup();
        } else if (id == R.id.tv_right) {
            openCreateTopic();
        }

    }

    @Override
    public void showProgressDialog(String message) {

        if (isFinishing()) {
            return;
        }
        // A dialog that is already showing is kept as it is, so repeated calls do not stack
        // dialogs and do not update its message.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }

        // An empty or null message selects the plain progress variant; searchTopics always passes
        // an empty string, so it gets that variant.
        if (TextUtils.isEmpty(message)) {
            progressDialog = DialogFactory.createCancelableProgress(this, false);
        } else {
            progressDialog = DialogFactory.createMessageProgress(this, message, false);
        }

        progressDialog.show();

    }

    private void searchTopics(View view, View searchView, final String word) {
        showProgressDialog("");
        // The word goes to the popup facade's followTopic with 1 as the second argument. Both
        // callbacks first hide the progress dialog, and a failure also shows a toast mapped from
        // the exception.
        searchPopup.facade.followTopic(word, 1, new SimpleCallback<Boolean>() {
            @Override
            public void onFailure(Exception e) {
                dismissProgressDialog();
                ToastUtil.show(ErrorMessages.getErrorStringRes(e));
            }

            @Override
            public void onSuccess(Boolean isMore) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }
}
