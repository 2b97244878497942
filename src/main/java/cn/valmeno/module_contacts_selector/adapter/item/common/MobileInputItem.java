/*
 * Row that opens a phone-number input after two checks: checkFreeTime requires pending selector
 * changes or nonzero free time, and startCall requires that the selection is not full. The number
 * typed in is wrapped as an ad-hoc AccountData whose id, name and mobile all equal that number.
 * That object is then passed to the selector data manager's removeData.
 */
package cn.valmeno.module_contacts_selector.adapter.item.common;

import android.content.res.Resources;
import android.view.View;

import app.emoji.ios.LayoutRes2;
import app.emoji.ios.StringIds;
import app.selector.data.SelectorDataManager;
import phone.dialog.PhoneInputDialog;

import cn.valmeno.module_contacts_selector.adapter.base.EmptySelectorItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.account.AccountData;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;

import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.qtui.widget.toast.QtToast;

import app.contact.sync.CallRecordRepository;

public class MobileInputItem extends EmptySelectorItem {

    private static final int viewType = ViewTypeRegistry.idOf(MobileInputItem.class);

    public MobileInputItem(LanderContainer host) {
        super(host);
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.item_selector_input_mobile;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public void bindItem(BaseViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run on every tap, not at bind time, so they see the current selection
                // and free time.
                checkFreeTime();
            }
        });
    }


    private void checkFreeTime() {
        // Either condition is enough; free time read under the key "callback" blocks only when it
        // is exactly 0 and nothing is pending.
        if (SelectorDataManager.getInstance(host).hasPendingChanges() || CallRecordRepository.getInstance(host).getFreeTime("callback") != 0) {
            startCall();
        } else {
            Resources resources = host.getContext().getResources();
            QtToast.showToast(host.getContext(),
                    resources.getString(StringIds.qt_call_no_free_time),
                    2000);
        }
    }

    /**
     * Kept on the item so a later tap can see whether an earlier dialog is still showing.
     */
    PhoneInputDialog dialog;

    private void startCall() {
        // A full selection ends here with the limit dialog, before any input dialog is made.
        if (SelectorDataManager.getInstance(host).isFull()) {
            SelectorDataManager.getInstance(host).showLimitDialog();
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // The dialog is built on the top activity from ActivityStack rather than on the host's
        // context.
        dialog = new PhoneInputDialog(ActivityStack.currentActivity(),
                false, new PhoneInputDialog.PhoneNumberListener() {
            @Override
            public void onPhoneNumber(String number) {
                SelectorDataManager.getInstance(host).removeData(new AccountData() {

                    @Override
                    public String getMobile() {
                        return number;
                    }

                    @Override
                    public SelectorData.Type getType() {
                        return SelectorData.Type.ACCOUNT;
                    }

                    @Override
                    public String getId() {
                        return number;
                    }

                    @Override
                    public String getName() {
                        return number;
                    }

                    @Override
                    public String getAvatar() {
                        return "";
                    }

                    // Fixed values: one child, an empty avatar and a null display name, so
                    // consumers of this object must handle a null display name.
                    @Override
                    public int getChildCount() {
                        return 1;
                    }

                    @Override
                    public String getDisplayName() {
                        return null;
                    }
                });
            }
        });
    }
}
