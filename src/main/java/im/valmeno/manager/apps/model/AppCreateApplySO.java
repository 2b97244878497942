/*
 * One app creation application in a domain, with applicant, name, description, avatar, integer
 * status and apply time as sent by the server.
 */
package im.valmeno.manager.apps.model;

import androidx.annotation.Keep;

@Keep
public class AppCreateApplySO {
    public String applyId;
    public String domainId;
    public String applicantName;
    public String applicantAccountId;
    public String name;
    public String description;
    public String avatar;
    public int status;
    public long applyTime;
}
