/*
 * Feeds a sticky-header, section-indexed list of phone contacts for invitation. The constructor
 * flattens the grouped map into one list ordered "#" then A to Z and records where each present
 * section starts. getSections, getPositionForSection and getSectionForPosition all work from those
 * two arrays, while headers come from each contact's sort key and pinyin. Rows show name, phone,
 * QT-name hint and a check box. Tapping a row toggles the contact's choise flag, capped by the
 * shared AddressSelection count, and reports the change to the selection listener.
 */
package im.valmeno.ui.team.adapter.choise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import app.emoji.ios13.DrawableIds;
import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;
import app.emoji.ios13.ViewIds;

import team.contact.select.ContactIndexer;
import invite.select.AddressSelection;

import im.valmeno.manager.team.model.db.ChooseAddressListDO;
import im.valmeno.qtui.widget.listview.sortlist.SideBar;
import im.valmeno.qtui.widget.listview.sortlist.SortSection;
import im.valmeno.qtui.widget.listview.stickylisthaders.SortListAdapter;
import im.valmeno.qtui.widget.toast.QtToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 通讯录联系人的适配器。
 * 包含两部分，一个分组文字列表，一个联系人列表
 *
 */
public class AddressListAdapter extends BaseAdapter implements SortListAdapter, SectionIndexer {
    private Context context;
    /**
     * 联系人组信息，分组情况
     */
    private Map<String, List<ChooseAddressListDO>> groupedContacts;

    /**
     * 按照分组情况，将用户排序后的列表
     */
    private List<ChooseAddressListDO> sortedContacts;

    /**
     * 分组部分的标题
     */
    private String[] sectionTitles = new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * After construction, sectionPositions[i] is the index in sortedContacts of the first contact
     * under sectionTitles[i].
     */
    private int[] sectionPositions;
    private OnSelectionChangeListener selectionListener;

    public AddressListAdapter(Context context, Map<String, List<ChooseAddressListDO>> groupedContacts) {
        this.groupedContacts = groupedContacts;

        List<Integer> positions = new ArrayList<>();
        List<String> sections = new ArrayList<>();
        sortedContacts = new ArrayList<>();
        sortedContacts.clear();
        // Groups keyed by anything other than "#" or a capital A to Z never reach sortedContacts;
        // e.g. "#" with 2 contacts and "B" with 3 give 5 rows, positions [0, 2] and sections ["#",
        // "B"].
        for (int i = 0; i < sectionTitles.length; i++) {
            if (groupedContacts.containsKey(sectionTitles[i])) {//sectionTitles[i]是否为某个分类key
                sections.add(sectionTitles[i]);
                positions.add(sortedContacts.size());
                sortedContacts.addAll(groupedContacts.get(sectionTitles[i]));
            }
        }

        sectionPositions = new int[positions.size()];
        for (int i = 0; i < positions.size(); i++) {
            sectionPositions[i] = positions.get(i);
        }
        // Replacing the full alphabet with only the present titles keeps sectionTitles[i] aligned
        // with sectionPositions[i].
        sectionTitles = new String[sections.size()];
        for (int i = 0; i < sections.size(); i++) {
            sectionTitles[i] = sections.get(i);
        }

        this.context = context;
    }

    @Override
    public long getHeaderId(int position) {

        // Rows with the same sort key share one sticky header.
        return sortedContacts.get(position).getCharSortKey();
    }

    @Override
    public Map<String, SortSection> getSectionMap() {
        // Rebuilds the index from the grouped map on every call.
        return ContactIndexer.buildIndex(groupedContacts);
    }


    class ItemHolder {
        TextView name;
        TextView mobile;
        TextView use;
        ImageView choice;
        TextView tvChoice;
        View line;
    }


    class TitleHolder {
        TextView titleView;
    }

    @Override
    public int getCount() {
        return sortedContacts.size();
    }

    @Override
    public Object getItem(int position) {
        return sortedContacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // With no sections every request maps to row 0; out-of-range indexes are clamped to the
        // first or last section.
        if (sectionPositions.length == 0) {
            return 0;
        }
        if (sectionIndex >= sectionPositions.length) {
            sectionIndex = sectionPositions.length - 1;
        } else if (sectionIndex < 0) {
            sectionIndex = 0;
        }
        return sectionPositions[sectionIndex];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the section before the first start that lies beyond position; with starts [0,
        // 2], position 1 gives 0, and position 3 passes every start and gives 1.
        for (int i = 0; i < sectionPositions.length; i++) {
            if (position < sectionPositions[i]) {
                return i - 1;
            }
        }
        return sectionPositions.length - 1;
    }

    @Override
    public Object[] getSections() {
        return sectionTitles;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ItemHolder holder;
        final ChooseAddressListDO item = sortedContacts.get(position);
        // A recycled row reuses the holder stored in its tag instead of looking up its views
        // again.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = LayoutInflater.from(context).inflate(LayoutIds.item_invite_by_mail_list, null);
            holder.name = convertView.findViewById(ViewIds.name);
            holder.mobile = convertView.findViewById(ViewIds.mobile);
            holder.use = convertView.findViewById(ViewIds.use);
            holder.choice = convertView.findViewById(ViewIds.choice);
            holder.tvChoice = convertView.findViewById(ViewIds.tv_choice);
            holder.line = convertView.findViewById(ViewIds.line);


            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        bindNameAndPhone(holder.name, holder.mobile, item);
        bindQtName(holder.use, item);

        // The listener is replaced on every bind so it captures the contact now shown in this
        // reused view.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleChoice(item, holder.choice);
            }
        });
        // Contacts already in the team are disabled and show a text marker instead of a check box.
        if (item.isMyteam()) {
            convertView.setEnabled(false);
            holder.tvChoice.setVisibility(View.VISIBLE);
            holder.choice.setVisibility(View.GONE);
        } else {
            convertView.setEnabled(true);
            holder.tvChoice.setVisibility(View.GONE);
            holder.choice.setVisibility(View.VISIBLE);
            // Choise 0 draws the unchecked icon and 1 the checked one; any other value leaves the
            // recycled icon as it was.
            switch (item.getChoise()) {
                case 0:
                    holder.choice.setImageResource(DrawableIds.icon_check_uncheck);
                    break;
                case 1:
                    holder.choice.setImageResource(DrawableIds.icon_check_check);
                    break;
                default:
                    break;
            }
        }
        if (position == getSectionForPosition(position)) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        TitleHolder titleHolder;
        if (convertView == null) {
            titleHolder = new TitleHolder();
            convertView = LayoutInflater.from(context).inflate(LayoutIds.item_contact_title, null);
            titleHolder.titleView = convertView.findViewById(ViewIds.tvTitle);
            convertView.setTag(titleHolder);
        } else {
            titleHolder = (TitleHolder) convertView.getTag();
        }
        // The header text is the contact's pinyin reduced to a section key by SideBar.
        String textViewSectionName = sortedContacts.get(position).getPinyin();
        textViewSectionName = SideBar.toSectionKey(textViewSectionName);
        titleHolder.titleView.setText(textViewSectionName);
        return convertView;
    }

    private void bindNameAndPhone(TextView name, TextView phone, ChooseAddressListDO item) {
        name.setText(item.getName());
        phone.setText(item.getPhone());
    }

    /**
     * 绑定用户已使用的名称提示
     */
    private void bindQtName(TextView use, ChooseAddressListDO item) {
        //有名称时显示对应提示，否则置空。
        String qtName = item.getQtName();
        // A null name yields an empty hint; any other value is formatted into the
        // team_invite_phone_qtname text.
        qtName = qtName == null ? "" : context.getString(StringResources.team_invite_phone_qtname, qtName);
        use.setText(qtName);
    }

    private void toggleChoice(ChooseAddressListDO item, ImageView choice) {
        // Checking a contact (0 to 1) calls onUnselected and unchecking (1 to 0) calls onSelected;
        // the icon is changed directly on the given view without a list refresh.
        switch (item.getChoise()) {
            case 0:
                // Checking is refused with a toast when exactly 20 contacts are in the shared
                // selection; the count comes from AddressSelection, not from this adapter's data.
                if (AddressSelection.getInstance().getSelected().size() != 20) {
                    item.setChoise(1);
                    choice.setImageResource(DrawableIds.icon_check_check);
                    if (selectionListener != null) {
                        selectionListener.onUnselected(item);
                    }
                } else {
                    QtToast.showToast(context, context.getResources().getString(StringResources.invite_choise_phone_max),
                            1000);
                }
                break;
            case 1:
                item.setChoise(0);
                choice.setImageResource(DrawableIds.icon_check_uncheck);
                if (selectionListener != null) {
                    selectionListener.onSelected(item);
                }
                break;
            default:
                break;
        }
    }

    public void setSelectionListener(OnSelectionChangeListener listener) {
        this.selectionListener = listener;
    }

    public interface OnSelectionChangeListener {
        void onSelected(ChooseAddressListDO item);
        void onUnselected(ChooseAddressListDO item);
    }
}
