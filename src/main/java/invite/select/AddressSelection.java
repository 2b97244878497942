/*
 * Keeps one shared, in-memory record of the contacts picked for invitation: a selected list, an
 * invited list that the shown callers fill in pairs, and listeners told of changes. Lists are
 * created on first access. The add methods skip entries already present by equals, and each add
 * that stores something fires notifyChanged. clear() drops the lists, the listeners and the shared
 * instance, so the next getInstance call starts from an empty record.
 */
package invite.select;

import im.valmeno.manager.team.model.db.ChooseAddressListDO;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录选中的联系人及号码
 */
public class AddressSelection {
    private List<ChooseAddressListDO> selected;
    private List<ChooseAddressListDO> invited;
    private List<String> phones;
    private List<SelectionListener> listeners;
    /**
     * Threshold above which notifyChanged also reports the selected count: with 201 selected
     * entries listeners get onCountChanged(201), and with 200 they get only onChanged.
     */
    private int maxCount = 200;

    private static AddressSelection instance;

    private AddressSelection() {

    }

    public static synchronized AddressSelection getInstance() {
        if (instance == null) {
            instance = new AddressSelection();
        }

        return instance;
    }

    public void addSelected(ChooseAddressListDO caldo) {
        if (selected == null) {
            selected = new ArrayList<>();
        }

        if (selected.contains(caldo)) {
            return;
        }

        selected.add(caldo);
        notifyChanged();

    }

    public void addInvited(ChooseAddressListDO caldo) {
        if (invited == null) {
            invited = new ArrayList<>();
        }
        if (invited.contains(caldo)) {
            return;
        }

        invited.add(caldo);
        notifyChanged();
    }


    public List<ChooseAddressListDO> getInvited() {
        if (invited == null) {
            invited = new ArrayList<>();
        }
        return invited;
    }

    public List<ChooseAddressListDO> getSelected() {
        if (selected == null) {
            selected = new ArrayList<>();
        }
        return selected;
    }


    /**
     * Rebuilds the same list object on every call, so a list returned earlier is emptied and
     * refilled. Entries pair by index: the phone at position i comes from invited.get(i) for each
     * index of selected, so invited must hold at least as many entries as selected.
     */
    public List<String> getPhones() {
        if (phones == null) {
            phones = new ArrayList<>();
        } else {
            phones.clear();
        }

        for (int i = 0; i < getSelected().size(); i++) {
            String phone = getInvited().get(i).getPhone();
            phones.add(phone);
        }
        return phones;
    }


    public interface SelectionListener {
        void onChanged();

        void onCountChanged(int count);
    }


    public void notifyCountListeners() {
        int count = selected.size();
        if (listeners != null) {
            for (SelectionListener listener : listeners) {
                listener.onCountChanged(count);
            }
        }
    }

    public void notifyChanged() {
        if (listeners != null) {
            for (SelectionListener listener : listeners) {
                listener.onChanged();
            }
        }

        if (selected.size() > maxCount) {
            notifyCountListeners();
        }
    }

    public void clear() {
        if (selected != null) {
            selected.clear();
            selected = null;
        }

        if (phones != null) {
            phones.clear();
            phones = null;
        }

        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }

        // Nulling the singleton makes the next getInstance build a fresh object; anyone still
        // holding the old reference keeps using the cleared one.
        instance = null;
    }

    public void addListener(SelectionListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        listeners.add(listener);
    }
}
