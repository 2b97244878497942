package cn.valmeno.ui.topic.activity;

import android.os.Bundle;

import app.emoji.ios4.LayoutIds;
import app.modules.ui.topic.ResourceIds;

import cn.valmeno.ui.topic.fragment.dynamic.DynamicItemDetailFragmentV2;
import cn.valmeno.ui.topic.model.DynamicVO;

import im.valmeno.common.utils.GsonUtils;
import im.valmeno.views.ui.BaseLoginedSupportActivity;

/**
 * The page of one post: the post, its likers and its comments (DynamicItemDetailFragmentV2). The
 * intent gives the post's itemId, the post as the list showed it ("dynamic", JSON) and the comment
 * to show first ("commentId").
 */
public class DynamicDetailActivity extends BaseLoginedSupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_dynamic_detail);
        String dynamic = getIntent().getStringExtra("dynamic");
        if (findFragment(DynamicItemDetailFragmentV2.class) == null) {
            loadRootFragment(ResourceIds.fl_container, DynamicItemDetailFragmentV2.Companion.newInstance(
                    getIntent().getStringExtra("itemId"),
                    dynamic == null ? null : GsonUtils.fromJson(dynamic, DynamicVO.class),
                    getIntent().getStringExtra("commentId")));
        }
    }
}
