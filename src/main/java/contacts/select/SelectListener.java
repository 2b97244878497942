/*
 * Selector callbacks: cancel and finish return a boolean, finish may throw, and the end callback
 * gets a success flag.
 */
package contacts.select;

import contacts.select.adapter.SelectionResolver;

/**
 * 选择器监听接口
 */
public interface SelectListener {

    boolean onCancelSelect();

    boolean onFinishSelect(SelectionResolver selectionResolver) throws Exception;

    void onSelectEnd(SelectionResolver selectionResolver, boolean success);

}
