/*
 * Drives the account detail screen inside a given RelativeLayout. It owns the action buttons and a
 * recycler view whose header is the AccountDetailHeaderView and whose rows are the other
 * enterprises the account belongs to. init wires the views and click handlers once, and bind then
 * decides the screen state from an AccountDetailVO. bind shows a no-relationship state, a
 * friendship-only empty state, or the full header plus other enterprises, and then adjusts the
 * add-friend and call buttons. Tapping an enterprise opens enterprise info for the signed-in
 * user's own account, or that account's info in the chosen enterprise otherwise.
 */
package im.valmeno.ui.contacts.activity.detail;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.headerviewadapter.view.HeaderRecyclerView;

import app.emoji.ios6.AnimRes;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import app.contacts.presenter.AccountDetailPresenter;

import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.qtui.widget.layout.QtCardView;
import im.valmeno.ui.contacts.adapter.OtherEnterpriseAdapter;
import im.valmeno.ui.contacts.model.AccountDetailVO;
import im.valmeno.ui.contacts.model.AccountOtherEnterpriseVO;

import java.util.Collections;

public class AccountDetailPanel {
    private RelativeLayout rootView;
    private Button            voiceCallButton;

    private Button            sendMsgButton;

    private AccountDetailHeaderView   header;
    private QtCardView                contentCard;

    private HeaderRecyclerView        otherEnterpriseList;

    private Button                    addFriendButton;
    private OtherEnterpriseAdapter    adapter;
    private LinearLayout              emptyView;
    private TextView                  emptyText;

    private  AccountDetailPresenter host;

    public AccountDetailPanel(AccountDetailPresenter host, RelativeLayout root) {
        this.host = host;
        rootView =root;
        init();
    }

    /**
     * Returns the presenter's activity, so the Activity cast in openEnterprise holds.
     */
    private Context getContext() {
        return host.getActivity();
    }

    private void init() {


        // The header is created before the list is set up because its view is added as the
        // recycler header below.
        header = new AccountDetailHeaderView(getContext(), host);

        contentCard = findView(ViewIds.ll_content);
        emptyView = findView(ViewIds.ll_empty_view);
        emptyText = findView(ViewIds.tv_empty_view);
        otherEnterpriseList = findView(ViewIds.rv_other_enterprises);
        sendMsgButton = findView(ViewIds.btn_send_msg);
        voiceCallButton = findView(ViewIds.btn_voice_call);
        addFriendButton = findView(ViewIds.btn_add_friend);

        adapter = createAdapter();


        otherEnterpriseList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header is added before setAdapter, so it sits above the enterprise groups.
        otherEnterpriseList.addHeaderView(header.getView());

        otherEnterpriseList.setAdapter(adapter);

        // Only the starting state. bind later sets this button's visibility again from isFriend
        // and isMine, whether or not the flag is set.
        if (FeatureFlags.friendsEnabled) {
            addFriendButton.setVisibility(View.VISIBLE);
        }
        else {
            addFriendButton.setVisibility(View.GONE);
        }



        sendMsgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder router = RouteBuilder.of("/message/chat/single");
                router.putString("id", host.getAccountId());
                router.navigate();
                // Called right after navigate so that the slide animation applies to the chat
                // screen transition.
                host.getActivity().overridePendingTransition(AnimRes.push_left_in, AnimRes.push_left_out);

            }
        });

        voiceCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.callAccount();
            }
        });
        addFriendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Friend requests are sent only once the presenter reports that the detail has
                // loaded.
                if (host.hasDetail()) {
                    host.sendFriendApply();

                }
            }
        });

    }



    /**
     * Hides the content card, the call and message buttons, and the name, mobile, status and
     * top-contact views. Only the empty message and the add-friend button remain visible.
     */
    private void showNoRelationship() {
        emptyText.setText(StringIds.contact_no_relationship);
        contentCard.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        addFriendButton.setVisibility(View.VISIBLE);
        sendMsgButton.setVisibility(View.GONE);
        voiceCallButton.setVisibility(View.GONE);
        findView(ViewIds.tv_online_status_text).setVisibility(View.GONE);
        findView(ViewIds.tv_account_name).setVisibility(View.GONE);
        findView(ViewIds.tv_mobile).setVisibility(View.GONE);


        findView(ViewIds.ll_mark_top_contact).setVisibility(View.GONE);

    }

    private void showOtherEnterprises(AccountDetailVO vo) {
        // With no other enterprises the adapter is left as it was and only the header's divider is
        // hidden.
        if (vo.simpleSameEnterpriseVOs.isEmpty()) {
            header.otherEnterpriseDivider.setVisibility(View.GONE);
            return;
        }

        // All other enterprises go into a single group under one header. That means groupPosition
        // in the adapter's listeners can only be 0.
        AccountOtherEnterpriseVO otherEnterpriseVO = new AccountOtherEnterpriseVO(vo.simpleSameEnterpriseVOs, false);

        otherEnterpriseVO.setHeader(getContext().getString(StringIds.other_enterprise));

        if (adapter != null) {
            adapter.setData(Collections.singletonList(otherEnterpriseVO));
            adapter.notifyDataChanged();
        }

    }



    /**
     * The return type is inferred from the assignment. A view of the wrong type fails with
     * ClassCastException where the result is used.
     */
    private <T extends View> T findView(@IdRes int id) {
        return rootView.findViewById(id);
    }


    private OtherEnterpriseAdapter createAdapter() {
        OtherEnterpriseAdapter adapter = new OtherEnterpriseAdapter(getContext());
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                OtherEnterpriseAdapter adapter1 = (OtherEnterpriseAdapter) adapter;
                if (adapter1.isGroupExpanded(groupPosition)) {
                    adapter1.collapseGroup(groupPosition);
                }
                else {
                    adapter1.expandGroup(groupPosition);
                }
            }
        });
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter,
                                     BaseViewHolder holder,
                                     int groupPosition,
                                     int childPosition) {
                OtherEnterpriseAdapter                adapter1 = (OtherEnterpriseAdapter) adapter;
                // Resolves the tapped enterprise from the adapter's data: the group at
                // groupPosition, then its child at childPosition.
                AccountDetailVO.SimpleSameEnterpriseVO vo    = ((AccountOtherEnterpriseVO) adapter1.getData()
                                                                                                   .get(groupPosition)).getChildren()
                                                                                                                       .get(childPosition);

                openEnterprise(vo);

            }
        });

        return adapter;

    }

    private void openEnterprise(AccountDetailVO.SimpleSameEnterpriseVO vo) {
        // Compares the signed-in session id with the viewed account id to decide whether the user
        // is looking at their own profile.
        if (host.session.getId().equals(host.getAccountId())) {
            RouteBuilder router = RouteBuilder.of(host.getActivity(), "/contacts/enterprise_info");
            router.putString("enterpriseId", vo.enterpriseId);
            router.navigate();
        }
        else {
            RouteBuilder router = RouteBuilder.of((Activity) getContext(), "/account/account/info");
            router.putString("enterpriseId", vo.enterpriseId);
            router.putString("accountId", host.getAccountId());
            router.navigate();
        }

    }


    /**
     * Order matters. A stranger who is not the user returns early with the no-relationship state.
     * Otherwise the content or empty state is chosen first, and the add-friend visibility comes
     * from isFriend. The isMine check runs last, so it overrides both earlier choices by hiding
     * call and add-friend on one's own profile.
     */
    public void bind(AccountDetailVO vo) {

        if (vo.isStranger && !vo.isMine) {
            showNoRelationship();
            return;
        }
        updateFrequentContact(vo.isFrequentContact);

        // Without a first enterprise there is nothing for the header to show, so only the
        // friendship message and the call and message buttons appear.
        if (vo.firstSameEnterpriseVO != null) {

            contentCard.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            voiceCallButton.setVisibility(View.VISIBLE);
            sendMsgButton.setVisibility(View.VISIBLE);

            header.bind(vo.firstSameEnterpriseVO);
            showOtherEnterprises(vo);

        }
        else {
            contentCard.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            header.otherEnterpriseDivider.setVisibility(View.GONE);

            emptyText.setText(StringIds.contact_only_friendship);
            voiceCallButton.setVisibility(View.VISIBLE);
            sendMsgButton.setVisibility(View.VISIBLE);

        }


        if (vo.isFriend) {
            addFriendButton.setVisibility(View.GONE);

        }
        else {
            addFriendButton.setVisibility(View.VISIBLE);

        }

        if (host.isMine()) {
            voiceCallButton.setVisibility(View.GONE);
            addFriendButton.setVisibility(View.GONE);

        }

    }


    private void updateFrequentContact(boolean frequentContact) {
    }

}
