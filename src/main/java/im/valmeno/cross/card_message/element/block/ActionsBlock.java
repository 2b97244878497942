/*
 * A block named "actions" holding a list of components laid out in one row; the list is kept as
 * given and is null until set.
 */
package im.valmeno.cross.card_message.element.block;

import java.util.List;

import im.valmeno.cross.card_message.element.component.Component;

/**
 * 行为元素：一行可触发事件的组件
 */
public class ActionsBlock implements Block {

    private final String name = "actions";
    private List<Component> actions;

    @Override
    public String getName() {
        return name;
    }

    public List<Component> getActions() {
        return actions;
    }

    public void setActions(List<Component> actions) {
        this.actions = actions;
    }
}
