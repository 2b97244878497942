package callback;

import cn.valmeno.module_contacts_selector.activity.SelectorActivity;

/**
 * Gives presenters the hosting SelectorActivity and a way to close it.
 */
public interface ActivityHost {
    /**
     * 获取 Activity 实例
     */
    SelectorActivity getActivity();

    /**
     * 关闭 Activity
     */
    void finish();
}
