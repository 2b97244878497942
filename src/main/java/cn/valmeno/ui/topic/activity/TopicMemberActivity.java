/*
 * Lists a topic's members, either to browse them or to choose a new manager. onCreate reads type,
 * topicId and managerMember from the intent, loads a TopicMemberListFragment with them as the root
 * unless one exists, and picks the title from type. Tapping the search bar shows a
 * TopicMemberPopwindow that is created on first use. The field is cleared when the popup is
 * dismissed, so a later tap builds a new one.
 */
package cn.valmeno.ui.topic.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valmeno.topic.R;
import cn.valmeno.topic.R2;
import cn.valmeno.ui.topic.fragment.topic.TopicMemberListFragment;
import cn.valmeno.ui.topic.model.TopicMemberVO;
import cn.valmeno.ui.topic.view.TopicMemberPopwindow;

import im.valmeno.views.ui.BaseLoginedSupportActivity;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

public class TopicMemberActivity extends BaseLoginedSupportActivity {

    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_search_hint)
    TextView tvSearchHint;
    @BindView(R2.id.ll_search)
    LinearLayout llSearch;


    private TopicMemberPopwindow searchPopup;

    String type;
    String topicId;
    /**
     * Read as a Parcelable extra, so it is null when the caller sends none; it is only passed on
     * to the list fragment.
     */
    TopicMemberVO managerMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_member);
        type = getIntent().getStringExtra("type");
        topicId = getIntent().getStringExtra("topicId");
        managerMember = getIntent().getParcelableExtra("managerMember");


        if (findFragment(TopicMemberListFragment.class) == null) {
            loadRootFragment(R.id.fl_container, TopicMemberListFragment.newInstance(topicId, type, managerMember));
        }

        // Only the exact type view_member gets the all-members title; any other value, null
        // included, shows the transfer-manager title.
        if ("view_member".equals(type)) {
            tvTitle.setText(getResources().getString(R.string.topic_all_member_title));
        } else {
            tvTitle.setText(getResources().getString(R.string.topic_transfer_manager_title));
        }

        tvSearchHint.setText(getResources().getString(R.string.topic_search_member_hint));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }


    @OnClick({R2.id.rl_back, R2.id.ll_search})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.rl_back) {//返回
            finish();
        } else if (id == R.id.ll_search) { //搜索

            // A popup that is still open is reused rather than created again.
            if (searchPopup == null) {
                searchPopup = new TopicMemberPopwindow(this);
                searchPopup.setSearchClickListener(new BaseSearchPopwindow.SearchClickListenerImpl() {
                    @Override
                    public void onLeftClick() {
                        // The popup's left action closes the activity itself.
                        finish();
                    }

                    @Override
                    public void onRightClick() {

                    }

                    @Override
                    public void onItemClick(Object item) {

                        // Picking a result, or one of its child views, only closes the popup;
                        // nothing else happens here.
                        searchPopup.onCloseClick();

                    }

                    @Override
                    public void onItemChildClick(Object view) {
                        searchPopup.onCloseClick();
                    }

                    @Override
                    public void onDismiss() {
                        // Resetting the field lets the next search tap create a fresh popup.
                        searchPopup = null;
                    }
                });
            }
            searchPopup.show();
        }
    }

}
