package im.valmeno.ui.drive.model;

/**
 * One option of the drive's filter: its label (content), the value it stands for, and whether it
 * is chosen.
 */
public class FileFilterVO {
    public String content;
    public int value;
    public boolean selected;

    public FileFilterVO(String content, int value, boolean selected) {
        this.content = content;
        this.value = value;
        this.selected = selected;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }
}
