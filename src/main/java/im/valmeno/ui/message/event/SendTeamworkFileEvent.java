package im.valmeno.ui.message.event;

/**
 * Posted once a teamwork (web office) document is created or uploaded, for the conversation
 * targetId to send it as a document message.
 */
public class SendTeamworkFileEvent {
    public String url;
    public String teamworkId;
    public String docType;
    public String title;
    public String domainId;
    public String targetId;

    public SendTeamworkFileEvent(String url, String teamworkId, String docType, String title, String domainId, String targetId) {
        this.url = url;
        this.teamworkId = teamworkId;
        this.docType = docType;
        this.title = title;
        this.domainId = domainId;
        this.targetId = targetId;
    }
}
