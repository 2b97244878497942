/*
 * Compares two Selectable lists by getId() string equality to find the ids that were added or
 * removed.
 */
package app.group.channel;

import contacts.select.Selectable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChannelDiffUtils {

    /**
     * Seeds a set with every old id, then keeps each new id whose add succeeds, so the result
     * holds ids absent from oldList in newList order with duplicates collapsed; e.g. old [a,b] and
     * new [b,c,c,d] give [c,d].
     */
    public static List<String> getNewIds(List<Selectable> oldList, List<Selectable> newList) {
        List<String> newIdList = new ArrayList<>();
        Set<String> uniqueIdSet = new HashSet<>();
        for (int i = 0; i < oldList.size(); i++) {
            uniqueIdSet.add(oldList.get(i).getId());
        }
        for (int i = 0; i < newList.size(); i++) {
            String id = newList.get(i).getId();
            if (uniqueIdSet.add(id)) {
                newIdList.add(id);
            }
        }
        return newIdList;
    }

    /**
     * Appends to the caller's addList and removeList without clearing them, using nested scans of
     * old size times new size comparisons. E.g. old [a,b] and new [b,c] add a to removeList and c
     * to addList; an unmatched id repeated in newList is appended once per occurrence.
     */
    public static void collectDiff(List<Selectable> oldList, List<Selectable> newList, List<String> addList, List<String> removeList) {
        for (Selectable oldObj : oldList) {
            boolean exist = false;
            for (Selectable newObj : newList) {
                if (oldObj.getId().equals(newObj.getId())) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                removeList.add(oldObj.getId());
            }
        }

        for (Selectable newObj : newList) {
            boolean exist = false;
            for (Selectable oldObj : oldList) {
                if (oldObj.getId().equals(newObj.getId())) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                addList.add(newObj.getId());
            }
        }
    }
}
