/*
 * Plain data holder for an enterprise's number, name, id and membership and selection flags, with
 * no behavior.
 */
package im.valmeno.ui.serviceno.model;

public class EnterpriseVO {
  public long enterpriseNo;
  public String name;
  public String id;
  public int isCommonly;
  public String middleware;
  public boolean isClusterDomain;
  public boolean isGuest;
  public long joinTime;
  public boolean isChecked;
  public boolean isManager;
}
