/*
 * An ArrayList in which each add first removes one existing equal copy, so re-adding an element
 * moves it. Placement follows a comparator that defaults to the overridable compare method.
 * addToLast appends with no ordering, and the copying constructor keeps the given order and any
 * duplicates.
 */
package im.valmeno.common.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public class QtList<E> extends ArrayList<E> {
    private Comparator<E> comparator = new Comparator<E>() {
        public int compare(E arg0, E arg1) {
            return QtList.this.compare(arg0, arg1);
        }
    };

    // index 不参与定位：插入到第一个比较结果不大于 object 的元素之前
    public synchronized void add(int index, E object) {
        int i;
        for (i = 0; i <= size() - 1; i++) {
            if (object.equals(get(i))) {
                super.remove(i);
                break;
            }
        }
        int ret = size();
        // Scans from the front and inserts before the first element that compares less than or
        // equal to object, or at the end. For [9,7,5,3] in natural order, 6 goes to index 2.
        for (i = 0; i <= size() - 1; i++) {
            if (this.comparator.compare(get(i), object) <= 0) {
                ret = i;
                break;
            }
        }
        super.add(ret, object);
    }

    public boolean addAll(Collection<? extends E> collection) {
        for (E item : collection) {
            add(item);
        }
        return true;
    }

    public QtList() {
        super();
    }

    public QtList(int capacity) {
        super(capacity);
    }

    public QtList(Collection<? extends E> collection) {
        super(collection);
    }

    /**
     * Replaces the default comparator, so compare() is no longer consulted.
     */
    public QtList(Comparator<E> comparator) {
        this.comparator = comparator;
    }

    public synchronized int addIndex(E object) {
        int i;
        for (i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                super.remove(i);
                break;
            }
        }
        int binaryFoundIndex = i = 0;
        // Scans from the end past elements that compare less than or equal to object, and inserts
        // just after the first greater one. For [9,7,5,3], 6 stops at 7 (index 1) and is inserted
        // at 2. If no element is greater it goes in at 0, so with compare() returning 0 the newest
        // item comes first.
        for (int e = size() - 1; e >= 0; e--) {
            int cmp = this.comparator.compare(get(e), object);
            if (cmp <= 0) {
                i = e;
            } else {
                binaryFoundIndex = e + 1;
                break;
            }
        }
        super.add(binaryFoundIndex, object);
        return binaryFoundIndex;
    }

    public synchronized void addToLast(E object) {
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                super.remove(i);
                break;
            }
        }
        super.add(object);
    }

    public synchronized boolean add(E object) {
        return addIndex(object) >= 0;
    }

    public int compare(E arg0, E arg1) {
        return 0;
    }

    public void setComparator(Comparator<E> comparator) {
        this.comparator = comparator;
    }

    public boolean addAll(int index, Collection<? extends E> collection) {
        for (E item : collection) {
            add(index, item);
        }
        return true;
    }
}
