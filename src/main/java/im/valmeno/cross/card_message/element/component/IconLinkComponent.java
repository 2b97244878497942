/*
 * An icon link named "iconlink", with an ImgAttribute for the icon, an ActionAttribute for the tap
 * and an event key.
 */
package im.valmeno.cross.card_message.element.component;

import im.valmeno.cross.card_message.element.attribute.ActionAttribute;
import im.valmeno.cross.card_message.element.attribute.ImgAttribute;

/**
 * 小图标链接：图标与点击行为
 */
public class IconLinkComponent implements ActionableComponent {

    private final String name = "iconlink";
    private String key;
    /**
     * The action and the icon both start null and are set independently.
     */
    private ActionAttribute action;
    private ImgAttribute icon;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    public ActionAttribute getAction() {
        return action;
    }

    public void setAction(ActionAttribute action) {
        this.action = action;
    }

    public ImgAttribute getIcon() {
        return icon;
    }

    public void setIcon(ImgAttribute icon) {
        this.icon = icon;
    }
}
