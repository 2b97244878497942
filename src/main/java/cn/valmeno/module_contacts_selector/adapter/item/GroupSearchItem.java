/*
 * Wraps one group search result (ChannelVO) as a selectable row in the contacts selector list.
 * getId and getName give the selection model the channel id and a plain name with the highlight
 * markers removed, while bindView shows the raw, marked name as highlighted text. bindItem sets
 * the state icon from presenter.isSelected(). It then either hands clicks to bindClick when the
 * item is already checked, or installs a listener that toggles the presenter unless
 * clickInterceptor consumes the click. getGroupType maps the numeric channel type onto the
 * selector's group kinds.
 */
package cn.valmeno.module_contacts_selector.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.group.GroupSelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;
import cn.valmeno.module_contacts_selector.model.ContactsGroupVO;

import com.chad.library.adapter.base.BaseViewHolder;

import contacts.selector.core.R;
import callback.ClickCallback;
import listeners.ListenerHub;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.manager.search.modelv2.ChannelVO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.HighlightSpanBuilder;

public class GroupSearchItem extends GroupSelectorItem {
    /**
     * The view type id is looked up once per class, so every instance of this class shares one
     * recycler view type.
     */
    private final static int itemType = ViewTypeRegistry.idOf(GroupSearchItem.class);
    private ChannelVO group;
    private Context context;
    /**
     * Hook consulted before each toggle, where returning true swallows the click. As written it
     * returns false, so the tap reaches presenter.toggle().
     */
    private ClickCallback clickInterceptor = new ClickCallback() {
        @Override
        public boolean onClick() {
            return false;
        }
    };

    public GroupSearchItem(ChannelVO groupModel, LanderContainer landercontainer, ListenerHub listenerhub) {
        super(landercontainer, listenerhub);
        group = groupModel;
        context = landercontainer.getContext();
    }

    @Override
    public String getId() {
        return group.channelId;
    }

    @Override
    public String getName() {
        // group.name carries the search highlight prefix and suffix markers. They are removed so
        // the selected value is plain text: prefix + "Team" + suffix becomes "Team".
        return group.name.replace(HighlightUtils.highlightPrefix, "").replace(HighlightUtils.highlightSuffix, "");
        }

    @Override
    public SelectorData.Type getType() {
        return SelectorData.Type.GROUP;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_selector_group_search_result;
    }

    @Override
    public int getViewType() {
        return itemType;
    }

    private void bindView(BaseViewHolder holder) {
        ImageView iv = (ImageView) holder.getView(R.id.iv_avatar);
        AvatarUtil.loadRoundAvatar(context, iv, group.iconUrl);

        // The name keeps its markers here so highlightKeywords can colour the marked keyword with
        // app_color. A null name skips setText, leaving tv_name as the recycled view last had it.
        String keyword = group.name;
        if (keyword != null) {
            holder.setText(R.id.tv_name, HighlightSpanBuilder.highlightKeywords(
                    keyword, context, R.color.app_color
            ));
        }
    }

    @Override
    public void bindItem(BaseViewHolder holder) {
        ImageView state = (ImageView) holder.getView(R.id.iv_state);
        setVisibility2(state);
        state.setSelected(presenter.isSelected());

        // Checked items get a disabled state icon and the base-class click handling. Unchecked
        // items become clickable and toggle their own selection.
        if (isChecked()) {
            state.setEnabled(false);
            bindClick(holder);
        } else {
            holder.itemView.setClickable(true);
            state.setEnabled(true);
            holder.itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickInterceptor.onClick()) {
                                return;
                            }
                            presenter.toggle();
                        }
                    }
            );
        }
        // Avatar and name are bound after the state and click wiring, in both branches.
        bindView(holder);
    }

    @Override
    public ContactsGroupVO.GroupType getGroupType() {
        // Types 1 and 2 are ordinary groups, 3 and 4 are enterprise public and private. Any other
        // value falls back to NORMAL.
        switch (group.type) {
            case 1:
            case 2:
                return ContactsGroupVO.GroupType.NORMAL;
            case 3:
                return ContactsGroupVO.GroupType.ENTERPRISE_PUBLIC;
            case 4:
                return ContactsGroupVO.GroupType.ENTERPRISE_PRIVATE;
            default:
                return ContactsGroupVO.GroupType.NORMAL;
        }
    }

    @Override
    public String getDescription() {
        // The description slot returns the icon URL rather than text.
        return group.iconUrl;
    }

}
