/*
 * Click-interception hook, which GroupContactsPresenter uses for its phone-contacts entry.
 */
package callback;

public interface ClickCallback {
    /**
     * 点击拦截回调
     */
    boolean onClick();
}
