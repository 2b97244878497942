package im.valmeno.manager.file.model.drive;

/**
 * The filter of a drive file list: the tab it belongs to, the file type and origin (0 for all),
 * the permission of space members, and four time ranges (epoch milliseconds as text, null when
 * not set), each with the position of the preset chosen for it (-1 for none).
 */
public class DriveFilterParam {
    private int tabType;
    private int fileType;
    private int originType;
    private int permissionType;
    private String startCreateTime;
    private String endCreateTime;
    private String startModifiedTime;
    private String endModifiedTime;
    private String startShareTime;
    private String endShareTime;
    private String startMarkTime;
    private String endMarkTime;
    private int chooseCreateTimePosition = -1;
    private int chooseModifiedTimePosition = -1;
    private int chooseShareTimePosition = -1;
    private int chooseMarkTimePosition = -1;

    /**
     * True when the list is narrowed by type, origin, permission or any time range.
     */
    public boolean isFilter() {
        return fileType != 0 || originType != 0 || permissionType != 0 || startCreateTime != null
                || startModifiedTime != null || startShareTime != null || startMarkTime != null;
    }

    /**
     * Takes every filter value of other; the tab stays this one's.
     */
    public void copy(DriveFilterParam other) {
        fileType = other.fileType;
        originType = other.originType;
        permissionType = other.permissionType;
        startCreateTime = other.startCreateTime;
        endCreateTime = other.endCreateTime;
        startModifiedTime = other.startModifiedTime;
        endModifiedTime = other.endModifiedTime;
        startShareTime = other.startShareTime;
        endShareTime = other.endShareTime;
        startMarkTime = other.startMarkTime;
        endMarkTime = other.endMarkTime;
        chooseCreateTimePosition = other.chooseCreateTimePosition;
        chooseModifiedTimePosition = other.chooseModifiedTimePosition;
        chooseShareTimePosition = other.chooseShareTimePosition;
        chooseMarkTimePosition = other.chooseMarkTimePosition;
    }

    /**
     * Clears every filter; the tab stays.
     */
    public void reset() {
        fileType = 0;
        originType = 0;
        permissionType = 0;
        resetCreateTime();
        resetModifiedTime();
        resetShareTime();
        resetMarkTime();
    }

    public void resetCreateTime() {
        startCreateTime = null;
        endCreateTime = null;
        chooseCreateTimePosition = -1;
    }

    public void resetModifiedTime() {
        startModifiedTime = null;
        endModifiedTime = null;
        chooseModifiedTimePosition = -1;
    }

    public void resetShareTime() {
        startShareTime = null;
        endShareTime = null;
        chooseShareTimePosition = -1;
    }

    public void resetMarkTime() {
        startMarkTime = null;
        endMarkTime = null;
        chooseMarkTimePosition = -1;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getOriginType() {
        return originType;
    }

    public void setOriginType(int originType) {
        this.originType = originType;
    }

    public int getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(int permissionType) {
        this.permissionType = permissionType;
    }

    public String getStartCreateTime() {
        return startCreateTime;
    }

    public void setStartCreateTime(String startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public String getEndCreateTime() {
        return endCreateTime;
    }

    public void setEndCreateTime(String endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public String getStartModifiedTime() {
        return startModifiedTime;
    }

    public void setStartModifiedTime(String startModifiedTime) {
        this.startModifiedTime = startModifiedTime;
    }

    public String getEndModifiedTime() {
        return endModifiedTime;
    }

    public void setEndModifiedTime(String endModifiedTime) {
        this.endModifiedTime = endModifiedTime;
    }

    public String getStartShareTime() {
        return startShareTime;
    }

    public void setStartShareTime(String startShareTime) {
        this.startShareTime = startShareTime;
    }

    public String getEndShareTime() {
        return endShareTime;
    }

    public void setEndShareTime(String endShareTime) {
        this.endShareTime = endShareTime;
    }

    public String getStartMarkTime() {
        return startMarkTime;
    }

    public void setStartMarkTime(String startMarkTime) {
        this.startMarkTime = startMarkTime;
    }

    public String getEndMarkTime() {
        return endMarkTime;
    }

    public void setEndMarkTime(String endMarkTime) {
        this.endMarkTime = endMarkTime;
    }

    public int getChooseCreateTimePosition() {
        return chooseCreateTimePosition;
    }

    public void setChooseCreateTimePosition(int chooseCreateTimePosition) {
        this.chooseCreateTimePosition = chooseCreateTimePosition;
    }

    public int getChooseModifiedTimePosition() {
        return chooseModifiedTimePosition;
    }

    public void setChooseModifiedTimePosition(int chooseModifiedTimePosition) {
        this.chooseModifiedTimePosition = chooseModifiedTimePosition;
    }

    public int getChooseShareTimePosition() {
        return chooseShareTimePosition;
    }

    public void setChooseShareTimePosition(int chooseShareTimePosition) {
        this.chooseShareTimePosition = chooseShareTimePosition;
    }

    public int getChooseMarkTimePosition() {
        return chooseMarkTimePosition;
    }

    public void setChooseMarkTimePosition(int chooseMarkTimePosition) {
        this.chooseMarkTimePosition = chooseMarkTimePosition;
    }
}
