/*
 * Base for selector rows a user can tap, such as people or groups. Each instance builds a
 * CheckableItem presenter from itself and the host's SelectorDataManager. bindClick reads the
 * presenter's selection state to decide whether the row takes clicks, while isShown and isChecked
 * ask the same manager about pending changes and preselection.
 */
package cn.valmeno.module_contacts_selector.adapter.base;

import android.view.View;

import app.selector.data.SelectorDataManager;
import selector.item.CheckableItem;
import listeners.ListenerHub;

import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.lander.LanderContainer;

/**
 * 该项(如：人、组等)的view是可以被点击的
 */

public abstract class ClickableSelectorItem extends SelectorItem {
    public CheckableItem presenter;

    public ClickableSelectorItem(LanderContainer host, ListenerHub hub) {
        super(host);
        this.presenter = new selector.item.SelectorItem(this, SelectorDataManager.getInstance(host));
    }

    /**
     * Shows the given view only while the manager reports pending changes; otherwise it is set
     * GONE so it takes no space.
     */
    protected void setVisibility2(View select) {
        if (isShown()) {
            select.setVisibility(View.VISIBLE);
        } else {
            select.setVisibility(View.GONE);
        }
    }

    /**
     * A selected presenter makes the row unclickable and clears any old listener, which matters on
     * a reused holder; otherwise a tap only shows the manager's limit toast.
     */
    protected void bindClick(BaseViewHolder helper) {
        if (presenter.isSelected()) {
            helper.itemView.setClickable(false);
            helper.itemView.setOnClickListener(null);
        } else {
            helper.itemView.setClickable(true);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectorDataManager.getInstance(host).showLimitToast();
                }
            });
        }
    }

    protected boolean isShown() {
        return SelectorDataManager.getInstance(host).hasPendingChanges();
    }

    protected boolean isChecked() {
        return SelectorDataManager.getInstance(host).isPreselected(this);
    }

}
