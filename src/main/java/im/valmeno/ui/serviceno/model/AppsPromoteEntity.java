/*
 * One promote card entry. The three-argument constructor builds a local entry with a drawable in
 * res and plain title and desc. The no-argument form leaves isRes false, so the per-language URL,
 * title and desc fields are used instead.
 */
package im.valmeno.ui.serviceno.model;

public class AppsPromoteEntity {
    public AppsPromoteEntity() {
    }

    public AppsPromoteEntity(String desc, String title, int res) {
        this.desc = desc;
        this.title = title;
        this.res = res;
        isRes = true;
    }

    public boolean isRes = false;
    public String title; //应用名称
    public String desc; //应用描述
    public String zhUrl; //icon
    public String zhDesc;
    public String zhTitle;
    public String enUrl;
    public String enDesc;
    public String enTitle;
    public int res;

    public String appId;
}
