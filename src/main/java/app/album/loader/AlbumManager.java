/*
 * Keeps the scanned album folders, the selected files and three picker settings in one
 * process-wide instance, which is created when the holder class is first loaded by getInstance.
 * AlbumLoader fills the lists and readers fetch them through the getters.
 */
package app.album.loader;

import im.valmeno.album.bean.AlbumFile;
import im.valmeno.album.bean.AlbumFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 单例
 */
public class AlbumManager {

    private List<AlbumFolder> albumFolders = new ArrayList<>();

    private ArrayList<AlbumFile> selectedFiles = new ArrayList<>();

    private boolean multiple = false;

    private boolean cameraEnabled = true;

    private int selectionCount = 0;


    /**
     * Sets both lists to null instead of clearing them, so lists handed out earlier keep their
     * contents. The getters build new empty lists on the next access.
     */
    public void reset(){
        albumFolders = null;
        selectedFiles = null;
        multiple = false;
        cameraEnabled = true;
        selectionCount = 0;
    }


    /**
     * Never returns null, because it recreates the list after a reset.
     */
    public List<AlbumFolder> getAlbumFolders() {
        if (albumFolders == null) {
            albumFolders = new ArrayList<>();
        }
        return albumFolders;
    }

    public ArrayList<AlbumFile> getSelectedFiles() {
        if (selectedFiles==null) {
            selectedFiles = new ArrayList<>();
        }
        return selectedFiles;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setCameraEnabled(boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled;
    }

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    public void setSelectionCount(int selectionCount) {
        this.selectionCount = selectionCount;
    }

    public int getSelectionCount() {
        return selectionCount;
    }

    //单例模式
    private AlbumManager(){

    }

    private static class InstanceHolder{
        private static final AlbumManager instance = new AlbumManager();
    }

    public static AlbumManager getInstance(){
        return InstanceHolder.instance;
    }
}
