package im.valmeno.qtui.widget.table.listener;

/**
 * One tab of a CommonTabLayout: its title.
 */
public interface CustomTabEntity {
    String getTabTitle();
}
