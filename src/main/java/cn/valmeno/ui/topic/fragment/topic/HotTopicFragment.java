/*
 * Shows hot topics in a DiscreteScrollView and, on a tap, opens either one topic or the full topic
 * discovery list. fetchData sets everything up in order: it resolves the enterprise service,
 * creates a HotTopicViewModel, observes its hot-topic list, checks whether the account belongs to
 * more than one enterprise, and then builds the adapter. Each later list update is passed through
 * loadDomainNames, which fills in domain names before handing the list to HotTopicListCallback.
 * refreshHotTopic and getViewModel rely on fetchData having already created the view model.
 */
package cn.valmeno.ui.topic.fragment.topic;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.valmeno.manager.topic.TopicManager;
import cn.valmeno.manager.topic.model.TopicDO;
import cn.valmeno.ui.topic.activity.DisCoverTopicListActivity;
import cn.valmeno.ui.topic.activity.TopicActivity;
import cn.valmeno.ui.topic.adapter.TopicFollowAdapter;
import cn.valmeno.ui.topic.model.HotTopicViewModel;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import app.emoji.ios4.LayoutIds;
import app.emoji.ios4.ResourceIds2;

import im.valmeno.common.lander.Lander;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.ClickThrottle;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.views.ui.BaseSupportFragment;

import java.util.ArrayList;
import java.util.List;

public class HotTopicFragment extends BaseSupportFragment {
    @BindView(ResourceIds2.scrollView)
    DiscreteScrollView discreteScrollView;
    //适配器
    TopicFollowAdapter adapter;
    boolean scrollable = true;
    //是否多域
    boolean multiEnterprise = false;
    EnterpriseService enterprise;
    HotTopicViewModel viewModel;

    private void openTopic(int position) {
        //多次点击进行限制
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        // A position equal to the topic count is treated as the trailing "more" entry. For
        // example, with 3 topics, positions 0 to 2 open TopicActivity and position 3 opens the
        // discovery list, so the code never indexes past the end.
        if (position == adapter.getTopics().size()) {
            Intent to = new Intent(_mActivity, DisCoverTopicListActivity.class);
            _mActivity.startActivity(to);
            //数据埋点
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("topic_click_topic_more");
        } else {
            Intent to = new Intent(_mActivity, TopicActivity.class);
            to.putExtra("topicId", adapter.getTopics().get(position).getTopicId());
            _mActivity.startActivity(to);
        }
    }

    /**
     * An empty arguments Bundle is attached so that getArguments returns a Bundle rather than
     * null.
     */
    public static HotTopicFragment newInstance() {
        Bundle args = new Bundle();
        HotTopicFragment fragment = new HotTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

	/**
	 * 刷新主页话题
	 */
	public void refreshHotTopic(SimpleCallback<Boolean> simpleCallback){
		viewModel.refreshMainHotTopic(simpleCallback);
	}

    @Override
    public void fetchData()
    {
        // The service is looked up by the current user's id; both the enterprise count check below
        // and loadDomainNames depend on it.
        enterprise = QtRouter.getInstance().navigation(userLander.getId(), EnterpriseService.class);
        // The view model is scoped to this fragment rather than to its activity.
        viewModel = new ViewModelProvider(this).get(HotTopicViewModel.class);
        viewModel.init(TopicManager.Companion.getInstance((Lander) userLander));
        // The observer is registered before the adapter exists, so updates arriving before the
        // adapter is built below are dropped by the null check. A null list is replaced by an
        // empty one so loadDomainNames never iterates null.
        viewModel.getHotTopic().observe(this, topicDOS -> {
            if (topicDOS == null)
            {
                topicDOS = new ArrayList<>();
            }
            if (adapter != null)
            {
                loadDomainNames(topicDOS, new HotTopicListCallback(this));
            }
        });

        try
        {
            // With more than one enterprise the adapter is built in multi-enterprise mode. A
            // DbException is only logged and leaves multiEnterprise false.
            List<EnterpriseDO> list = enterprise.getAccountEnterpriseHelper().getEnterpriseList();
            if (list != null && list.size() > 1)
            {
                multiEnterprise = true;
            }
        }
        catch (DbException e1)
        {
            e1.printStackTrace();
        }
        // The adapter starts with the LiveData's current value, which can be null if nothing has
        // loaded yet. The click listener forwards the position to openTopic.
        adapter = new TopicFollowAdapter(getContext(), viewModel.getHotTopic().getValue(), new TopicFollowAdapter.OnItemClickListener()
        {
            @Override
            public void onClick(int position)
            {
                openTopic(position);
            }

        }, multiEnterprise);

        discreteScrollView.setAdapter(adapter);
        // The transformer scales items between 0.9 and 1.1.
        ScaleTransformer.Builder builder = new ScaleTransformer.Builder();
        builder.setMaxScale(1.1f).setMinScale(0.9f).build();
        discreteScrollView.setItemTransformer(builder.build());
    }

    public HotTopicViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_hot_topic;
    }

	/**
	 * Collects every topic's domain id, fetches the matching enterprises in one query, and then,
	 * for each topic, copies the name of the first enterprise whose id equals the topic's domain
	 * id. The topics are changed in place. If any exception occurs it is logged and the list is
	 * still delivered, so topics that were not reached keep their earlier domain name.
	 */
	private void loadDomainNames(List<TopicDO> topicDOList, SimpleCallback<List<TopicDO>> callback)
	{
		// The caller's callback is wrapped once here, and the lookup block below reports its
		// result only through this wrapper.
		MainThreadCallback<List<TopicDO>> result = new MainThreadCallback<>(callback);
		ThreadUtils.postAsyncIfMain(() -> {
			// 填充域名
			List<String> ids = new ArrayList<>();
			for (TopicDO topic : topicDOList)
			{
				ids.add(topic.getDomainId());
			}
			try
			{
				List<EnterpriseDO> domains = enterprise.getAccountEnterpriseHelper().getEnterpriseListByIds(ids);
				for (TopicDO topic : topicDOList)
				{
					for (EnterpriseDO domain : domains)
					{
						if (topic.getDomainId().equals(domain.id))
						{
							topic.setDomainName(domain.name);
							break;
						}
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			result.onSuccess(topicDOList);
		});
	}
}
