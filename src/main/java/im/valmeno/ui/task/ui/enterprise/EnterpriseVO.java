package im.valmeno.ui.task.ui.enterprise;

/**
 * One enterprise offered for a task's sign-in report; selected marks the one the report is for.
 */
public class EnterpriseVO {
    public String id;
    public String name;
    public boolean selected;
}
