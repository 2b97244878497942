/*
 * Holds the card's blocks as one list in top-to-bottom order. The no-argument constructor starts
 * an empty ArrayList, while the other constructor and setBlocks keep whatever list they are given.
 */
package im.valmeno.cross.card_message;

import java.util.ArrayList;
import java.util.List;

import im.valmeno.cross.card_message.element.block.Block;

/**
 * 卡片内容：自上而下排列的模块
 */
public class CardContent {
    private List<Block> blocks;

    public CardContent() {
        this(new ArrayList<>());
    }

    public CardContent(List<Block> blocks) {
        this.blocks = blocks;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<Block> blocks) {
        this.blocks = blocks;
    }
}
