/*
 * Builds a bar with a group name and a toggle label, and passes taps on the toggle to one listener
 * set by the owner. A tap never changes selectAll by itself, so the owner has to call setSelectAll
 * after handling the click to switch both the label and the flag.
 */
package app.contacts.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import app.emoji.ios.StringIds;

public class AllSelectBar implements SelectorComponent {
    private LinearLayout rootLayout;
    private View.OnClickListener clickListener;
    private TextView groupNameView;
    private TextView toggleView;

    /**
     * Starts true before any setSelectAll call. Afterwards it always matches the label: true shows
     * the select-all text and false shows the cancel text.
     */
    private boolean selectAll = true;

    public AllSelectBar(Context context) {
        rootLayout = (LinearLayout) LayoutInflater.from(context).inflate(LayoutRes2.layout_selector_all_select_component, null, false);
        groupNameView = rootLayout.findViewById(ResourceIds.tv_group_name);
        toggleView = rootLayout.findViewById(ResourceIds.tv_toggle_select_all);
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after construction still
                // receives taps. While none is set, taps do nothing.
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    @Override
    public View getView() {
        return rootLayout;
    }

    public void setSelectAll(boolean select) {
        if (select) {
            selectAll = true;
            toggleView.setText(StringIds.contacts_select_all);
        } else {
            selectAll = false;
            toggleView.setText(StringIds.contacts_cancel_select_all);
        }
    }

    public void setGroupName(String groupName) {
        groupNameView.setText(groupName);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public boolean isSelectAll() {
        return selectAll;
    }
}
