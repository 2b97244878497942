/*
 * Event carrying a member page number; the constructor always replaces the default of 1.
 */
package im.valmeno.ui.message.event;

public class LoadMemberEvent {
    public int memberPage = 1;

    public LoadMemberEvent(int memberPage) {
        this.memberPage = memberPage;
    }
}
