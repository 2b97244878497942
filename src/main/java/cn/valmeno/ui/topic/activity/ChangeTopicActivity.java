/*
 * Shows one of three topic-editing fragments in a single container, chosen by the "type" extra and
 * given the "topicId" and "oldText" extras, and passes activity results on to the cover fragment.
 */
package cn.valmeno.ui.topic.activity;

import android.content.Intent;
import android.os.Bundle;

import app.emoji.ios4.LayoutIds;
import app.modules.ui.topic.ResourceIds;

import cn.valmeno.ui.topic.fragment.topic.ChangeCoverFragment;
import cn.valmeno.ui.topic.fragment.topic.ChangeDescFragment;
import cn.valmeno.ui.topic.fragment.topic.ChangeNameFragment;

import im.valmeno.views.ui.BaseLoginedSupportActivity;

/**
 * Description: 修改话题信息的页面
 */
public class ChangeTopicActivity extends BaseLoginedSupportActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_change_topic);
        // All three extras are read as strings; getStringExtra returns null for any that is
        // absent.
        String type = getIntent().getStringExtra("type");
        String id = getIntent().getStringExtra("topicId");
        String oldText = getIntent().getStringExtra("oldText");
        // Only "change_name", "change_desc" and "change_cover" load a fragment; any other type
        // leaves the container empty. Each case skips loading when a fragment of that class is
        // already attached, so no second copy is stacked.
        switch (type) {
            case "change_name":
                if (findFragment(ChangeNameFragment.class) == null) {
                    loadRootFragment(ResourceIds.fl_container, ChangeNameFragment.newInstance(id, oldText));
                }
                break;
            case "change_desc":
                if (findFragment(ChangeDescFragment.class) == null) {
                    loadRootFragment(ResourceIds.fl_container, ChangeDescFragment.newInstance(id, oldText));
                }
                break;
            case "change_cover":
                if (findFragment(ChangeCoverFragment.class) == null) {
                    loadRootFragment(ResourceIds.fl_container, ChangeCoverFragment.newInstance(id,oldText));
                }
                break;
        }
    }

    // instance state is intentionally not saved
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the cover fragment receives results from here; the name and description fragments
        // are not forwarded anything.
        final ChangeCoverFragment fragment = findFragment(ChangeCoverFragment.class);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

    }
}
