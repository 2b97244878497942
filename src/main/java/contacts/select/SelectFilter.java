package contacts.select;

import java.util.List;

/**
 * 选择过滤器
 */
public interface SelectFilter {

    /**
     * 某个项是否可以展示
     *
     * @param selectable 某个可选对象
     * @return true-可展示，false-不可展示
     */
    boolean accept(Selectable selectable, List<Selectable> selectedItems);
}
