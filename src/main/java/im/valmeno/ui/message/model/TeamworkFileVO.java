/*
 * Plain field holder for a file shared through teamwork, with its transfer details.
 */
package im.valmeno.ui.message.model;

public class TeamworkFileVO {
    public String contentType;
    public String domainId;
    public String fileName;
    public String teamworkId;
    public String transferAId;
    public long transferTime;
    public String transferUserName;
    public String url;
}
