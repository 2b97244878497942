/*
 * Callback that receives a clicked dot's position and the group index it belongs to.
 */
package im.valmeno.function.scrollpannel.basepannel;

public interface OnGroupClickListener {
    void onGroupClick(int position, int groupIndex);
}
