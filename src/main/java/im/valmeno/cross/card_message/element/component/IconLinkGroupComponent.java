/*
 * A component named "iconlinkgroup" holding a list of icon links. The group has no key of its own,
 * because it implements Component and not ActionableComponent.
 */
package im.valmeno.cross.card_message.element.component;

import java.util.List;

/**
 * 小图标链接组
 */
public class IconLinkGroupComponent implements Component {

    private final String name = "iconlinkgroup";
    private List<IconLinkComponent> links;

    @Override
    public String getName() {
        return name;
    }

    public List<IconLinkComponent> getLinks() {
        return links;
    }

    public void setLinks(List<IconLinkComponent> links) {
        this.links = links;
    }
}
