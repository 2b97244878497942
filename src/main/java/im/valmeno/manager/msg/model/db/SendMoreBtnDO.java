/*
 * Plain, unannotated holder for a button's id, names, icon paths, action string, supported chat
 * type and modify time, alongside int type codes 1 to 3.
 */
package im.valmeno.manager.msg.model.db;

public class SendMoreBtnDO {

    public static final int TYPE_SINGE = 1;
    public static final int TYPE_CHANNEL = 2;
    public static final int TYPE_SERVICE = 3;



    public String id;
    public String name;
    public String enName;
    public String iconPath;
    public String activeIconPath;
    public String action;
    public int supportChatType;
    public long modifyTime;

}
