/*
 * A block with no content beyond its fixed name "divider".
 */
package im.valmeno.cross.card_message.element.block;

/**
 * 分割线
 */
public class DividerBlock implements Block {

    private final String name = "divider";

    @Override
    public String getName() {
        return name;
    }
}
