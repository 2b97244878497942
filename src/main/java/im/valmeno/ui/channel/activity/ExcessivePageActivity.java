/*
 * Acts as a routing step with no screen of its own: onCreate immediately clears the facade's
 * selection and checks the enterprise list. When filtering leaves at least one enterprise it
 * navigates to the group type page and finishes; otherwise it opens a contact picker. Finishing
 * that picker turns the chosen accounts into group member objects, adds them to the facade and
 * navigates to group creation with empty enterprise fields, while cancelling releases the facade
 * and finishes. The facade field is shared between routeCreateGroup and the picker callbacks, so
 * it has to be assigned before the picker opens.
 */
package im.valmeno.ui.channel.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.drawable.StringRes2;
import app.channel.group.GroupMemberLimiter;
import app.channel.group.GroupRepository;

import contacts.selector.ContactsSelector;
import contacts.select.ItemFlags;
import contacts.select.SelectConfig;
import app.assist.model.DefaultSelectListener;
import contacts.select.marker.impl.OrgMarker;
import contacts.select.adapter.SelectionResolver;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.ui.channel.facade.ChannelFacade;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择创建群聊页面
 */
@Route(path = "/create/group/excessive/page")
public class ExcessivePageActivity extends BaseLoginedActivity {

    /**
     * Assigned in routeCreateGroup and read later by the picker listener, so it stays null until
     * onCreate has run.
     */
    ChannelFacade facade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeCreateGroup();
    }

    /**
     *  创建群聊 选择页面
     */
    public void routeCreateGroup() {
        facade = ChannelFacade.getInstance(getLander());
        // 清除已选择的联系人和组织
        facade.clearSelection();
        // 获取企业
        if (facade.getAllEnterprises().size() > 0) {
            if (facade.filterEnterprises(facade.getAllEnterprises()).size() > 0) {
                // 有企业
                LogUtils.logDebug("有企业，跳转选择群类型页面：");
                RouteBuilder.of("/channel/select/channel/type").navigate();
                // Finishing removes this transitional activity, so leaving the type page does not
                // come back to it.
                finish();
            } else {
                // 均为访客企业
                LogUtils.logDebug("均为访客，创建普通群：");
                openContactPicker();
            }
        } else {
            // 无企业
            LogUtils.logDebug("无企业：");
            openContactPicker();
        }
    }

    /**
     * 选择成员页面
     */
    private void openContactPicker() {
        ContactsSelector.Builder builder = ContactsSelector.create(ExcessivePageActivity.this, getLander());
        // The member limit passed to the picker is one less than the limiter's maximum; for
        // example, a maximum of 500 lets the picker accept 499 contacts.
        SelectConfig config = new SelectConfig(true, GroupMemberLimiter.INSTANCE.getMaxMemberCount() - 1);
        config.setContactHint(getResources().getString(StringRes2.add_group_members));
        config.setShowSearch(true);
        config.setOverLimitText(getResources().getString(StringRes2.create_group_member_count_limit));
        config.setDisableLimit(true);
        builder.addPage(config);
        ItemFlags itemFlags = new ItemFlags();
        itemFlags.setShowAll(true);
        itemFlags.setShowAccount(true);
        builder.applyExtras(itemFlags);
        builder.setFilter(new OrgMarker());
        builder.setListener(new DefaultSelectListener() {
            // 取消选择
            @Override
            public boolean onCancelSelect() {
                // Release and finish are posted to the UI thread, so they run on the main thread
                // whichever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        facade.release();
                        finish();
                    }
                });
                return true;
            }

            @Override
            public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                List<AccountDO> accounts = resolver.getAccountsByIds();
                // With no accounts selected nothing is added to the facade, but the navigation
                // below still happens.
                if (accounts.size() > 0) {
                    List<GroupMemberDTO> list = new ArrayList<>();
                    for (int i=0;i<accounts.size();i++) {
                        GroupMemberDTO groupMemberDTO = GroupRepository.toMemberDto(accounts.get(i));
                        list.add(groupMemberDTO);
                    }

                    facade.addMembers(list);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // group_type is sent as the string "2", and both enterprise extras are
                        // empty strings because this path is only reached without a usable
                        // enterprise.
                        RouteBuilder routeBuilder = RouteBuilder.of("/channel/create/group");
                        routeBuilder.putString("group_type", String.valueOf(2));
                        routeBuilder.putString("enterprise_id", "");
                        routeBuilder.putString("enterprise_name", "");
                        routeBuilder.navigate();
                        finish();
                    }
                });
                return true;
            }
        });
        builder.open();
    }
}
