/*
 * Holds one flag, isNew, set only through its single constructor.
 */
package im.valmeno.ui.channel.model;

public class ChannelDiscoverVO {
    public boolean isNew = false;

    public ChannelDiscoverVO(boolean isNew){
        this.isNew = isNew;
    }
}
