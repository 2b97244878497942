/*
 * Builds, from contacts grouped under index keys, a map from each key to a SortSection whose items
 * mark runs of contacts sharing a first name character. filterKeys picks the keys to walk and
 * their order, and buildIndex numbers every named contact with one counter that runs across all
 * sections.
 */
package team.contact.select;

import im.valmeno.manager.team.model.db.ChooseAddressListDO;
import im.valmeno.qtui.widget.listview.sortlist.SortItem;
import im.valmeno.qtui.widget.listview.sortlist.SortSection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactIndexer {

    /**
     * 建立联系人索引
     *
     * @param qtDataTmp 按索引键分组的联系人
     * @return 索引键对应的分段
     */
    public static Map<String, SortSection> buildIndex(Map<String, List<ChooseAddressListDO>> qtDataTmp) {

        // filterKeys keeps only those entries of the given array that are map keys, in array
        // order; i below is a key's position in that list and becomes its section index.
        List<String> key = ContactIndexer.filterKeys(new String[]{}, qtDataTmp);

        Map<String, SortSection> indexMaps = new HashMap<>();

        int index = 0;

        for (int i = 0; i < key.size(); i++) {
            String k = key.get(i);
            if (qtDataTmp.containsKey(k)) {
                List<ChooseAddressListDO> list = qtDataTmp.get(k);
                if (list == null) {
                    continue;
                }

                for (int j = 0; j < list.size(); j++) {
                    // Contacts with a null or empty name are skipped and do not advance index.
                    if (list.get(j).getName() == null || list.get(j).getName().length() == 0) {
                        continue;
                    }
                    String name = list.get(j).getName().substring(0, 1);
                    if (!indexMaps.containsKey(k)) {
                        SortSection sort = new SortSection();
                        sort.setIndex(i);
                        sort.setItems(new ArrayList<>());
                        sort.getItems().add(new SortItem(j, name, index));
                        indexMaps.put(k, sort);
                    } else if (indexMaps.get(k) != null) {
                        List<SortItem> items = indexMaps.get(k).getItems();
                        int size = items.size() - 1;
                        if (size < 0) size = 0;
                        // Only the last item is compared, so a first character that reappears
                        // after a different one starts a new item. Example: Amy, Ann, Bob under
                        // one key, with index starting at 0, give item (0, A, 0), whose position
                        // grows to 1 for Ann, then a new item (1, B, 2) for Bob.
                        if (!items.get(size).getName().equals(name)) {
                            items.add(new SortItem(1, name, index));
                        } else {
                            SortItem si = items.get(items.size() - 1);
                            si.setPosition(si.getPosition() + 1);
                        }
                        indexMaps.get(k).setItems(items);
                    }
                    index++;
                }
            }
        }
        return indexMaps;
    }

    public static List<String> filterKeys(String[] keys, Map<String, List<ChooseAddressListDO>> qtData) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) {
            if (qtData.containsKey(keys[i])) {
                list.add(keys[i]);
            }
        }
        return list;
    }
}
