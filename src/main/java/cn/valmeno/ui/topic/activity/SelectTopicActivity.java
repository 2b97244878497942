package cn.valmeno.ui.topic.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valmeno.ui.topic.adapter.SelectTopicAdapter;
import cn.valmeno.ui.topic.facade.SelectTopicFacade;
import cn.valmeno.ui.topic.model.SelectTopicVO;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.Lander;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedSupportActivity;

import java.util.List;

/**
 * Choosing the topic to post in: the topics of the account's enterprises; the one tapped goes back
 * to the caller as KEY_TOPIC_ID, KEY_TOPIC_NAME and KEY_TOPIC_DOMAIN_ID.
 */
public class SelectTopicActivity extends BaseLoginedSupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        setContentView(list);
        SelectTopicFacade facade = new SelectTopicFacade((Lander) getLander());
        SelectTopicAdapter adapter = new SelectTopicAdapter();
        adapter.setShowDomainName(facade.getShowDomainName());
        adapter.setOnItemClickListener((a, view, position) -> {
            SelectTopicVO topic = adapter.getItem(position);
            setResult(RESULT_OK, new Intent().putExtra("KEY_TOPIC_ID", topic.getTopicId())
                    .putExtra("KEY_TOPIC_NAME", topic.getName()).putExtra("KEY_TOPIC_DOMAIN_ID", topic.getDomainId()));
            finish();
        });
        list.setAdapter(adapter);
        facade.searchTopic(new SimpleCallback<Object>() {
            @Override
            public void onSuccess(Object topics) {
                adapter.setNewData((List<SelectTopicVO>) topics);
            }

            @Override
            public void onFailure(Exception e) {
                ToastUtil.show(ErrorMessages.getMessage(e));
            }
        });
    }
}
