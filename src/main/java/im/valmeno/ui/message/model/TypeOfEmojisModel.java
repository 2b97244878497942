/*
 * Groups emoji items under one category name, as a name-and-list pair.
 */
package im.valmeno.ui.message.model;

import im.valmeno.emoji.EmojiItem;

import java.util.List;

public class TypeOfEmojisModel {
    private String typeName;

    private List<EmojiItem> emojis;

    public TypeOfEmojisModel(String typeName, List<EmojiItem> emojis) {
        this.typeName = typeName;
        this.emojis = emojis;
    }

    /**
     * Returns the list given to the constructor itself, so changes made through it change this
     * model.
     */
    public List<EmojiItem> getEmojis() {
        return emojis;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
