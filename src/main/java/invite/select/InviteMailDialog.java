/*
 * Drives an inline search panel for picking contacts to invite, built on views supplied through
 * bindViews. The constructor flattens the grouped contacts into one list; typing runs
 * AddressSearch over that list, and ContactAdapter shows the hits in a ListView. Ticking a row
 * either adds the contact straight to AddressSelection and the SelectedAddressPanel, or, when the
 * number is not valid, opens an edit dialog whose entry returns through verifyEdtext. Unticking
 * removes the contact from both. bindViews must run before show, hide or any search, since it
 * creates the adapter and wires every listener.
 */
package invite.select;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.emoji.ios13.ColorIds;
import app.emoji.ios13.DrawableIds;
import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;
import app.emoji.ios13.ViewIds;
import team.contact.select.AddressSearch;

import im.valmeno.common.callback.Callback;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.manager.team.model.db.ChooseAddressListDO;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.team.ui.SelectedAddressPanel;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.dialog.EditBuilder;
import im.valmeno.views.ui.view.popupwindow.SearchEditUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InviteMailDialog extends ActivityStackManager implements View.OnClickListener {

    private FrameLayout overlay;
    private LinearLayout container;
    private ListView listView;
    private TextView emptyView;
    private TextView cancelButton;
    private SearchEditText searchEdit;
    private ImageView closeButton;


    private ContactAdapter adapter;
    SelectedAddressPanel inviteCallback;
    private Context context;
    ChooseAddressListDO currentContact;

    private List<ChooseAddressListDO> allContacts;
    /**
     * Current search hits shown by the adapter; emptied on show and whenever the search text
     * becomes empty.
     */
    private List<ChooseAddressListDO> results = new ArrayList<>();
    private CloseListener closeListener;

    private int visibleCount = 0;

    /**
     * Only groups keyed by these strings are copied, in this order, so a group under any other key
     * never appears in search results.
     */
    String[] letters = new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public InviteMailDialog(Context context, Map<String, List<ChooseAddressListDO>> groupedContacts) {
        this.context = context;

        allContacts = new ArrayList<>();
        allContacts.clear();
        // For example, groups {B=[b1], #=[h1], A=[a1, a2]} become [h1, a1, a2, b1].
        for (int i = 0; i < letters.length; i++) {
            if (groupedContacts.containsKey(letters[i])) {
                allContacts.addAll(groupedContacts.get(letters[i]));
            }
        }
    }

    private void refreshView() {
        adapter.notifyDataSetChanged();
        visibleCount++;

        // After any finished search, with or without hits, the overlay takes the ColorIds.view
        // colour; an empty query switches it back to black_alpha_33.
        overlay.setBackgroundColor(context.getResources().getColor(ColorIds.view));

        // The empty notice appears only after a search that found nothing, never for an empty
        // query.
        if (results.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }


    private void bindListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchEditUtil.closeKey(searchEdit);
                hide();
            }
        });

        cancelButton.setOnClickListener(this);
        searchEdit.setAutoSearch(false);

        // Tapping the overlay hides the panel like the close button does; hide also closes the
        // keyboard.
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        searchEdit.showClear();
        searchEdit.setOnSearchListener(new SearchEditText.OnSearchListener() {
            @Override
            public void onSearch(SearchEditText editText, String key) {

                // An empty query clears the hits instead of searching, so the list goes blank
                // rather than showing every contact.
                if (key.length() == 0) {
                    overlay.setBackgroundColor(context.getResources().getColor(ColorIds.black_alpha_33));
                    visibleCount = 0;
                    results.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    AddressSearch.getInstance().search(key, allContacts, new AddressSearch.SearchCallback() {
                        @Override
                        public void onResult(List<ChooseAddressListDO> addressList) {
                            // Hits fully replace the previous ones before the view refreshes.
                            results.clear();
                            results.addAll(addressList);

                            refreshView();
                        }

                    });
                }

            }
        });

        adapter = new ContactAdapter();
        adapter.setItemListener(new ItemClickListener() {

            @Override
            public void onItemSelected(ChooseAddressListDO contact) {
                removeSelected(contact);
            }

            @Override
            public void onItemChecked(final ChooseAddressListDO contact) {
                // An entered phone takes precedence: a contact that has one is selected without
                // checking its phone. Otherwise a phone that passes isValidInput is selected, and
                // anything else asks the user to type a number.
                if (contact.getEnterPhone() != null) {
                    selectAndNotify(contact);
                } else if (ErrorMessages.isValidInput(contact.getPhone())) {
                    selectAndNotify(contact);
                } else {

                    // Stored so verifyEdtext knows which contact the typed number belongs to.
                    setPendingContact(contact);
                    Dialog dialog = EditBuilder.getEdTextDialog(context, context.getResources().getString(StringResources.unrecognized_phone_title)
                            , context.getResources().getString(StringResources.ok),
                            context.getResources().getString(StringResources.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    adapter.notifyDataSetChanged();
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Un-ticks the row that toggleSelection had already marked as
                                    // chosen, so the list stops showing it as selected.
                                    dialog.dismiss();
                                    contact.setChoise(0);
                                    adapter.notifyDataSetChanged();
                                }

                            }, InviteMailDialog.this);

                    // Not cancelable, so the dialog closes only through one of its two buttons.
                    dialog.setCancelable(false);

                    dialog.show();

                }

            }
        });
        listView.setAdapter(adapter);

        listView.setOnTouchListener(touchListener);
    }

    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Returning false leaves the touch to the list, so scrolling and taps still work after
            // the keyboard closes.
            SearchEditUtil.closeKey(searchEdit);
            return false;
        }
    };

    public void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    public void show() {
        overlay.setBackgroundColor(context.getResources().getColor(ColorIds.black_alpha_33));

        overlay.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        // Old hits are dropped so that reopening starts with an empty list.
        results.clear();
        adapter.notifyDataSetChanged();
        searchEdit.requestFocus();
        SearchEditUtil.openKey(searchEdit);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.btn_cancle) {
            SearchEditUtil.closeKey(searchEdit);
            searchEdit.search();


        }
    }


    public void setPendingContact(ChooseAddressListDO pendingContact) {
        this.currentContact = pendingContact;
    }

    @Subscribe2(alias = "verify_ed_text")
    public void verifyEdtext(String text, String mStrRegion, Callback callback) {
        // Uses the same check as the loader's handler, but the entries go through addSelected and
        // addInvited, so duplicates are skipped and listeners are notified. The invite entry keeps
        // region, space, text as its phone but only the typed text as its entered phone: region R
        // and text T give phone "R T" and entered phone "T". currentContact must have been set by
        // setPendingContact.
        boolean valid = ErrorMessages.isValidInput(mStrRegion + " " + text);

        if (valid) {
            AddressSelection.getInstance().addSelected(currentContact);

            ChooseAddressListDO inviteModel = new ChooseAddressListDO();
            inviteModel.setName(currentContact.getName());
            inviteModel.setPhone(mStrRegion + " " + text);
            inviteModel.setEnterPhone(text);
            AddressSelection.getInstance().addInvited(inviteModel);


            callback.onSuccess(true);
        } else {
            callback.onSuccess(false);
        }

    }

    private void selectAndNotify(ChooseAddressListDO contact) {
        // The same object goes into both selected and invited, which keeps the two lists paired by
        // index.
        contact.setChoise(1);
        AddressSelection.getInstance().addSelected(contact);
        AddressSelection.getInstance().addInvited(contact);
        adapter.notifyDataSetChanged();

        inviteCallback.addAddress(contact);
    }

    class ContactAdapter extends BaseAdapter {

        /**
         * The list shows only search hits, never the full contact set.
         */
        @Override
        public int getCount() {
            return results.size();
        }

        @Override
        public Object getItem(int position) {
            return results.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ChooseAddressListDO contact = results.get(position);

            final ViewHolder holder;
            View v = null;
            // Rows are recycled: a new layout is inflated only when no old view is given, and its
            // child views are cached in a ViewHolder tag.
            if (convertView == null) {
                holder = new ViewHolder();
                v = LayoutInflater.from(context).inflate(LayoutIds.item_invite_by_mail_list, null);
                holder.nameView = (TextView) v.findViewById(ViewIds.name);
                holder.phoneView = (TextView) v.findViewById(ViewIds.mobile);
                holder.userTag = (TextView) v.findViewById(ViewIds.use);
                holder.checkIcon = (ImageView) v.findViewById(ViewIds.choice);
                holder.choiceText = (TextView) v.findViewById(ViewIds.tv_choice);
                holder.divider = v.findViewById(ViewIds.line);

                v.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                v = convertView;
            }

            holder.nameView.setText(contact.getName());
            holder.phoneView.setText(contact.getPhone());

            if (contact.isQtUser()) {
                holder.userTag.setVisibility(View.VISIBLE);
            } else {
                holder.userTag.setVisibility(View.GONE);
            }


            // The listener is replaced on every bind, so a recycled row acts on the contact it now
            // shows.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSelection(contact, holder.checkIcon);
                }
            });

            // Rows for team members are disabled, so Android delivers no clicks to them, and they
            // show a text label instead of the check icon.
            if (contact.isMyteam()) {
                v.setEnabled(false);
                holder.choiceText.setVisibility(View.VISIBLE);
                holder.checkIcon.setVisibility(View.GONE);
            } else {
                v.setEnabled(true);
                holder.choiceText.setVisibility(View.GONE);
                holder.checkIcon.setVisibility(View.VISIBLE);
                int phoneSelect = contact.getChoise();
                switch (phoneSelect) {
                    case 0:
                        holder.checkIcon.setImageResource(DrawableIds.icon_check_uncheck);
                        break;
                    case 1:
                        holder.checkIcon.setImageResource(DrawableIds.icon_check_check);
                        break;
                }
            }

            if (position == results.size() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            return v;
        }

        private ItemClickListener itemListener;

        /**
         * choise 0 means unticked and 1 means ticked. Ticking is refused with a two-second toast
         * when exactly five contacts are already selected, so with four selected a fifth can be
         * added.
         */
        private void toggleSelection(final ChooseAddressListDO contact, ImageView checkIcon) {
            int choice = contact.getChoise();
            switch (choice) {
                case 0:
                    // 最多选择5个
                    if (AddressSelection.getInstance().getSelected().size() != 5) {
                        // The icon is set directly, so the row changes before the adapter
                        // refreshes; the edit dialog's second button can still reset choise
                        // afterwards.
                        contact.setChoise(1);
                        checkIcon.setImageResource(DrawableIds.icon_check_check);
                        if (itemListener != null) {
                            itemListener.onItemChecked(contact);
                        }
                    } else {
                        QtToast.showToast(context, context.getResources().getString(StringResources.invite_choise_phone_max), 2000);
                    }

                    break;
                case 1:
                    contact.setChoise(0);
                    checkIcon.setImageResource(DrawableIds.icon_check_uncheck);
                    if (itemListener != null) {
                        itemListener.onItemSelected(contact);
                    }

                    break;
            }
        }

        public void setItemListener(ItemClickListener listener) {
            this.itemListener = listener;
        }

        class ViewHolder {
            TextView nameView;
            TextView phoneView;
            TextView userTag;
            ImageView checkIcon;
            TextView choiceText;
            View divider;
        }
    }


    public void removeSelected(ChooseAddressListDO mail) {
        // The contact must be in the selected list, since its index is used directly. Both the
        // given object and the stored equal one get choise reset, because they can be separate
        // instances that compare equal.
        int index = AddressSelection.getInstance().getSelected().indexOf(mail);
        ChooseAddressListDO selected = AddressSelection.getInstance().getSelected().get(index);

        AddressSelection.getInstance().getSelected().remove(mail);
        AddressSelection.getInstance().getInvited().remove(mail);

        mail.setChoise(0);
        selected.setChoise(0);

        // These removals bypass AddressSelection's add methods, so change listeners are notified
        // explicitly here.
        AddressSelection.getInstance().notifyChanged();
        adapter.notifyDataSetChanged();

        inviteCallback.removeAddress(mail);
    }


    public void closeKeyboard() {
        SearchEditUtil.closeKey(searchEdit);
    }

    public void hide() {
        // The close listener runs first, while the views are still visible.
        if (closeListener != null) {
            closeListener.onClose();
        }
        closeKeyboard();

        // Clearing the text means the next show starts without a stale query.
        searchEdit.setText("");
        emptyView.setVisibility(View.GONE);
        overlay.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
    }

    public void bindViews(FrameLayout overlay, LinearLayout container,
                          TextView emptyView, ListView listView,
                          TextView cancelButton, SearchEditText searchEdit, ImageView closeButton, SelectedAddressPanel inviteCallBack) {
        this.overlay = overlay;
        this.container = container;
        this.listView = listView;
        this.emptyView = emptyView;
        this.cancelButton = cancelButton;

        this.searchEdit = searchEdit;
        this.closeButton = closeButton;
        this.inviteCallback = inviteCallBack;

        // Calling this again builds a new adapter and rewires every listener.
        bindListeners();
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface CloseListener {
        void onClose();
    }

    /**
     * onItemChecked follows a tick and onItemSelected follows an untick.
     */
    public interface ItemClickListener {

        void onItemSelected(ChooseAddressListDO contact);

        void onItemChecked(ChooseAddressListDO contact);
    }

}
