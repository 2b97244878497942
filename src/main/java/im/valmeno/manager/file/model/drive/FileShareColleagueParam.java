/*
 * Request parameter naming one share target by id, with its permission and order time.
 */
package im.valmeno.manager.file.model.drive;

public class FileShareColleagueParam {
    public String id;
    public int permission;
    public long orderTime;
}
