/*
 * Navigation row with text and an optional icon. A tap first asks a ClickCallback interceptor, and
 * unless it returns true, hands the stored ContactsPresenter to ContactsSelector as the pending
 * presenter.
 */
package cn.valmeno.module_contacts_selector.adapter.item.common;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.emoji.ios.ContactsSelector;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import callback.ClickCallback;
import app.selector.data.SelectorDataManager;
import presenter.ContactsPresenter;

import cn.valmeno.module_contacts_selector.adapter.base.EmptySelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;

import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;

public class NextItem extends EmptySelectorItem {

    private static final int viewType = ViewTypeRegistry.idOf(NextItem.class);
    private String text;
    private int iconRes;
    private ContactsPresenter action;

    /**
     * The default never intercepts, so taps go straight to the action.
     */
    private ClickCallback clickInterceptor = new ClickCallback() {
        @Override
        public boolean onClick() {
            return false;
        }
    };

    public NextItem(LanderContainer host, String text, @DrawableRes int iconRes, ContactsPresenter action) {
        super(host);
        this.action = action;
        this.text = text;
        this.iconRes = iconRes;
    }

    public NextItem(LanderContainer host, @StringRes int sourceRes, @DrawableRes int iconRes, ContactsPresenter action) {
        super(host);
        this.action = action;
        // Resolves the string once, at construction, through the selector manager's activity; the
        // text stays fixed after that.
        this.text = SelectorDataManager.getInstance(host).getActivity().getString(sourceRes);
        this.iconRes = iconRes;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.item_selector_common_next;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public void bindItem(BaseViewHolder holder) {
        QtNextLinearLayout layout = holder.getView(ResourceIds.nll_content);
        layout.getMainTextView().setText(text);
        // -1 is the no-icon marker: the icon view is hidden instead of being given a resource.
        if (iconRes == -1) {
            layout.getIconView().setVisibility(View.GONE);
        } else {
            layout.getIconView().setImageResource(iconRes);
        }
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning true consumes the tap, and the presenter is not set.
                if (clickInterceptor.onClick()) {
                    return;
                }
                // The same action reference is passed on every tap.
                ContactsSelector.setPendingPresenter(action);
            }
        });
    }

    /**
     * Read at click time, so setting it after bind still applies; passing null makes the next tap
     * throw, since the listener calls it without a check.
     */
    public void setClickInterceptor(ClickCallback interceptor) {
        clickInterceptor = interceptor;
    }
}
