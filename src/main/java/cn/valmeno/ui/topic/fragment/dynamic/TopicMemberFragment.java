/*
 * Shows the members attached to an item in a five-column grid, loaded through a LikeFacade built
 * for the item id from the fragment arguments; tapping a member opens that account's detail page.
 * newInstance stores the id, initBundle reads it back and createFacade passes it on, so the id
 * must be in the arguments before the list loads.
 */
package cn.valmeno.ui.topic.fragment.dynamic;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.valmeno.ui.topic.adapter.TopicMemberAdapter;
import cn.valmeno.ui.topic.facade.dynamic.LikeFacade;
import cn.valmeno.ui.topic.model.TopicMemberVO;

import im.valmeno.common.lander.Lander;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.views.ui.baserecycler.BaseListFragment;

import java.util.ArrayList;

public class TopicMemberFragment
    extends BaseListFragment<TopicMemberAdapter, LikeFacade> {

  public String itemId;

  public static TopicMemberFragment newInstance(String itemId) {

    Bundle args = new Bundle();
    args.putString("itemId", itemId);
    TopicMemberFragment fragment = new TopicMemberFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void fetchData() {
    super.fetchData();
    // Registered after super.fetchData(); each tap looks up the clicked row's member in the
    // adapter data and routes to the account detail screen with that member's account id.
    mAdapter.setOnItemClickListener(
        (adapter, view, position) -> {
          // 该成员 详情
          TopicMemberVO data = (TopicMemberVO) adapter.getData().get(position);
          RouteBuilder routeBuilder = RouteBuilder.of(_mActivity, "/account/detail");
          routeBuilder.putString("accountId", data.getAccountId());
          routeBuilder.navigate();
        });
  }

  @Override
  protected void initBundle(Bundle bundle) {
    super.initBundle(bundle);
    itemId = bundle.getString("itemId");
  }

  @Override
  protected void initWidget(View rootView) {
    super.initWidget(rootView);
    mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 5));
    mAdapter.setShowManager(false);
  }

  @Override
  public void showEmptyView() {
    // An empty member list shows the error view, so no separate empty state appears.
    showErrorView();
  }

  @Override
  protected TopicMemberAdapter createAdapter() {
    TopicMemberAdapter adapter = new TopicMemberAdapter(new ArrayList<>());
    adapter.setShowAll(true);
    return adapter;
  }

  @Override
  protected LikeFacade createFacade() {
    return new LikeFacade(
        this.getContext(), (Lander) userLander, itemId);
  }
}
