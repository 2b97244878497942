/*
 * Builds the contacts home header from one inflated layout, looks up its views once and wires each
 * entry's click to a route, an analytics log or the ContactsFacade callback. The constructor
 * inflates the layout, binds the views and only then attaches listeners, so every listener sees
 * bound fields. The host calls refresh to update the subscription tag, which is throttled and
 * fetched through executeCompute. It calls updateTopContacts and updateEnterpriseVisibility to
 * switch rows on and off. setCallback must run before the group entry or the sync text is clicked,
 * because both call the callback without a null check.
 */
package app.contacts.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.contacts.presenter.ContactsFacade;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import app.serviceno.ServicenoManager;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.config.HelpLinks;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.views.util.AppLauncher;

public class ContactsHeaderView {
    private Activity activity;
    private LanderContainer pageHost;
    private ViewGroup headerView;
    private LinearLayout searchLayout;
    private TextView searchHint;
    private QtNextLinearLayout myFriendsLayout,groupLayout, subscriptionLayout,
            smartAssistantLayout, myEnterpriseLayout;
    private LinearLayout emptyEnterpriseLayout;
    private LinearLayout topContactSyncLayout;
    private TextView topContactsText;
    private TextView syncPhoneContactsText;
    private ImageView helpIcon;
    private View dividerView;
    private Button createEnterpriseButton;
    private Button joinEnterpriseButton;

    /**
     * Receives the group-read and contact-sync requests; it stays null until setCallback is
     * called.
     */
    private ContactsFacade callback;
    /**
     * Time of the last media-tag fetch in AppHelper.getCurrentTime units; starting at 0 lets the
     * first refresh pass the 60 * 1000 throttle check.
     */
    private long lastRefreshTime = 0;
    /**
     * Result of the last media fetch; the subscription click passes it on as the hasNew route
     * string and then clears it together with the tag.
     */
    private boolean hasNewMedia = false;

    public ContactsHeaderView(Activity activity, LanderContainer pageHost) {
        this.activity = activity;
        this.pageHost = pageHost;
        // The cast requires the layout root to be a LinearLayout; inflating with a null parent and
        // false leaves the view unattached, and getView hands it to the host.
        headerView = (LinearLayout) LayoutInflater.from(activity).
                inflate(LayoutRes2.layout_contacts_header, null, false);
        // Views must be bound before listeners are set, since bindClickListeners dereferences each
        // field.
        bindViews();
        bindClickListeners();
    }

    /**
     * Skips unless more than 60 * 1000 has passed since the last fetch; e.g. with lastRefreshTime
     * 100000, a call at 150000 returns early and one at 160001 fetches. The timestamp is stored
     * before the fetch starts, so a slow or failing fetch still blocks repeats inside the window.
     */
    private void refreshMediaTag() {
        boolean needRefresh = (AppHelper.getCurrentTime() - lastRefreshTime > 60 * 1000L);
        if (!needRefresh) {
            return;
        }
        lastRefreshTime = AppHelper.getCurrentTime();
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // The fetch runs in executeCompute, and the tag update is posted through
                // executeSerial only after hasNewMedia is assigned, so the visibility switch reads
                // the new value.
                ServicenoManager mgr = ServicenoManager.getInstance(pageHost);
                hasNewMedia = mgr.fetchNewPoint("media", "");
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        if (hasNewMedia) {
                            subscriptionLayout.getTagView().setVisibility(View.VISIBLE);
                        } else {
                            subscriptionLayout.getTagView().setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    private void bindViews() {
        searchLayout = headerView.findViewById(ViewIds.ll_search);
        searchHint = headerView.findViewById(ViewIds.tv_search_hint);
        String hint = activity.getResources().getString(StringIds.search);
        searchHint.setText(hint);
        myFriendsLayout = headerView.findViewById(ViewIds.nll_my_friends);
        groupLayout = headerView.findViewById(ViewIds.nll_group);
        subscriptionLayout = headerView.findViewById(ViewIds.nll_subscription);
        smartAssistantLayout = headerView.findViewById(ViewIds.nll_smart_assistant);
        myEnterpriseLayout = headerView.findViewById(ViewIds.nll_my_enterprise);
        emptyEnterpriseLayout = headerView.findViewById(ViewIds.ll_empty_enterprise);
        topContactSyncLayout = headerView.findViewById(ViewIds.ll_top_contact_sync);
        topContactsText = headerView.findViewById(ViewIds.tv_top_contacts);
        syncPhoneContactsText = headerView.findViewById(ViewIds.tv_sync_phone_contacts);
        helpIcon = headerView.findViewById(ViewIds.iv_help);
        dividerView = headerView.findViewById(ViewIds.view_divider_line);
        createEnterpriseButton = headerView.findViewById(ViewIds.btn_create_enterprise);
        joinEnterpriseButton = headerView.findViewById(ViewIds.btn_join_enterprise);

        // 3 dp is converted to pixels and applied on all four sides, which insets the assistant
        // icon inside its frame.
        int padding = DensityUtils.dpToPx(activity, 3f);
        smartAssistantLayout.getIconView().setPadding(padding, padding, padding, padding);
    }

    private void bindClickListeners() {
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder.of(activity, "/search/all").navigate();
            }
        });

        myFriendsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QtRouter.getInstance().navigation(MobileAnalysisService.class)
                        .logMessage("contact_click_myFriends");
                RouteBuilder.of(activity, "/friends/my/list").navigate();
            }
        });

        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QtRouter.getInstance().navigation(MobileAnalysisService.class)
                        .logMessage("contact_click_group");
                RouteBuilder.of(activity, "/channel/chat").navigate();
                // Marks the discover-group state read through the callback, then hides the tag
                // here so it clears without waiting for another update.
                callback.readNewDiscoverGroup();
                groupLayout.getTagView().setVisibility(View.GONE);
            }
        });

        subscriptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QtRouter.getInstance()
                        .navigation(MobileAnalysisService.class)
                        .logMessage("contact_click_subscription");
                RouteBuilder route = RouteBuilder.of(activity, "/serviceno/medialist");
                // hasNewMedia is sent as the string "true" or "false" and then cleared with the
                // tag, so only a later refresh can show the tag again.
                route.putString("hasNew", hasNewMedia + "");
                route.navigate();
                hasNewMedia = false;
                subscriptionLayout.getTagView().setVisibility(View.GONE);
            }
        });
        smartAssistantLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QtRouter.getInstance()
                        .navigation(MobileAnalysisService.class)
                        .logMessage("contact_click_bot");
                // Unlike the other entries, this one navigates through QtRouter.build without
                // passing the activity.
                QtRouter.getInstance().build("/serviceno/app/smart").navigation();
            }
        });
        myEnterpriseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QtRouter.getInstance().navigation(MobileAnalysisService.class)
                        .logMessage("contact_click_My_Enterprise");
                RouteBuilder.of(activity, "/account/my/list").navigate();
            }
        });
        createEnterpriseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder.of(activity, "/team/create").navigate();
            }
        });
        joinEnterpriseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder.of(activity, "/serviceno/add/team").navigate();
            }
        });
        syncPhoneContactsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sync is left entirely to the callback; the header's rows change only when
                // updateTopContacts is called afterwards.
                callback.requestContactsSync();
            }
        });
        helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLauncher.launch(activity, HelpLinks.syncContactsHelpUrl);
            }
        });
    }

    /**
     * Only the subscription tag is refreshed here, and only when the 60 * 1000 throttle in
     * refreshMediaTag allows it.
     */
    public void refresh() {
        refreshMediaTag();
    }

    public void setCallback(ContactsFacade callback) {
        this.callback = callback;
    }

    public void hideGroupTag(boolean isChatDirectlyLaunch) {
        groupLayout.getTagView().setVisibility(View.GONE);
    }

    public View getView() {
        return headerView;
    }

    /**
     * A count of 0 hides the sync row and shows the divider; any other count, e.g. 5, shows the
     * row with top_contacts_number formatted with 5 and hides the divider, so exactly one of the
     * two is visible.
     */
    public void updateTopContacts(int topContactsCount) {
        if (topContactsCount == 0) {
            topContactSyncLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.GONE);
            topContactSyncLayout.setVisibility(View.VISIBLE);
            topContactsText.setText(
                    activity.getString(StringIds.top_contacts_number, topContactsCount));
        }
    }
    /**
     * Shows exactly one of the enterprise entry and the empty-enterprise panel, after which the
     * feature flag can still hide the panel; with the flag off and isEnterprise false, neither is
     * shown.
     */
    public void updateEnterpriseVisibility(boolean isEnterprise){
        if(isEnterprise){
            myEnterpriseLayout.setVisibility(View.VISIBLE);
            emptyEnterpriseLayout.setVisibility(View.GONE);
        }else {
            myEnterpriseLayout.setVisibility(View.GONE);
            emptyEnterpriseLayout.setVisibility(View.VISIBLE);
        }
        //如果特性开关没有放开，则不显示空企业布局
        if(!FeatureFlags.createEnterpriseEntranceEnabled){
            emptyEnterpriseLayout.setVisibility(View.GONE);
        }
    }

}
