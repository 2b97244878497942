/*
 * No-op SelectListener: it answers true to both the cancel and the finish callback without reading
 * the resolver, and it ignores the end-of-selection callback.
 */
package app.assist.model;

import contacts.select.adapter.SelectionResolver;
import contacts.select.SelectListener;

public class DefaultSelectListener implements SelectListener {

    @Override
    public boolean onCancelSelect() {
        return true;
    }

    @Override
    public boolean onFinishSelect(SelectionResolver selectionResolver) throws Exception {
        return true;
    }

    @Override
    public void onSelectEnd(SelectionResolver selectionResolver, boolean success) {
    }

}
