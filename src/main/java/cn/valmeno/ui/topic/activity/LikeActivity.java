/*
 * Shows who liked an item. onCreate reads itemId and likeCount from the launching intent, writes
 * the count and the like title into the header, and loads a TopicMemberFragment for that item as
 * the root fragment unless one is already present. The back bar closes the screen.
 */
package cn.valmeno.ui.topic.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valmeno.topic.R;
import cn.valmeno.topic.R2;
import cn.valmeno.ui.topic.fragment.dynamic.TopicMemberFragment;

import im.valmeno.views.ui.BaseLoginedSupportActivity;

public class LikeActivity extends BaseLoginedSupportActivity {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_like_count)
    TextView tvLikeCount;

    @Override
    @SuppressLint("StringFormatMatches")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_like);
        final String itemId = getIntent().getStringExtra("itemId");
        // A missing count extra reads as 0; itemId stays null when it is absent and is passed on
        // unchanged.
        final long likeCount = getIntent().getLongExtra("likeCount", 0);

        tvLikeCount.setText(getResources().getString(R.string.topic_like_count, likeCount));
        tvTitle.setText(getResources().getString(R.string.topic_like));

        if (findFragment(TopicMemberFragment.class) == null) {
            loadRootFragment(R.id.fl_container, TopicMemberFragment.newInstance(itemId));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }


    @OnClick(R2.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
