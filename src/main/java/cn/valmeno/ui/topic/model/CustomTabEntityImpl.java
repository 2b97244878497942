package cn.valmeno.ui.topic.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of the topic pages, titled as its page; it has no icons.
 */
public class CustomTabEntityImpl implements CustomTabEntity {
    private final String title;

    public CustomTabEntityImpl(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
