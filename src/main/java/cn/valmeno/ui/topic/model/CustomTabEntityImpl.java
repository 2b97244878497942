package cn.valmeno.ui.topic.model;

import im.valmeno.qtui.widget.table.listener.CustomTabEntity;

/**
 * A tab of the topic pages, titled as its page.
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
}
