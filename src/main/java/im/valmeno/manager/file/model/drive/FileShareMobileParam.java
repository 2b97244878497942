/*
 * Request parameter naming one share target by mobile number, with its permission and order time.
 */
package im.valmeno.manager.file.model.drive;

public class FileShareMobileParam {
    public String mobile;
    public int permission;
    public long orderTime;
}
