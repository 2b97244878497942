/*
 * Holds the state of one multi-image pick in a single instance for the whole process. That state
 * is the selected items, the original-picture flags and the index of the folder being shown. The
 * folder list itself belongs to PictureDataLoader.Instance; this class reads it and passes
 * loading, gif and video filtering, and the load listener through to the loader. clearData resets
 * everything so the next pick starts empty.
 */
package im.valmeno.views.ui.chooseimage;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：多选图片数据类
 */
public class ChoosePictureData {

    private static ChoosePictureData instance;
    private PictureDataLoader pictureDataLoader;

    /**
     * Whether the user asked to send full-size originals; clearData sets it back to false.
     */
    private boolean isOriginalPicture = false;                  //选择原图
    private boolean isCanChooseOriginal = true;                 //能否选择原图

    private List<PictureModel> chooseList = new ArrayList<>();               //已选择的图片
    /**
     * Index into the loader's folder list; getCurrentDirVO uses it without a range check, so it
     * must be smaller than the folder count.
     */
    private int selectDirPosition = 0;                          //当前选择图片目录
    private ChoosePictureData(){
        pictureDataLoader = PictureDataLoader.Instance;
    }

    /**
     * Synchronized, so two threads calling it at once cannot each create an instance.
     */
    public synchronized static ChoosePictureData getInstance(){
        if (null == instance){
            instance = new ChoosePictureData();
        }
        return instance;
    }
    public void clearData(){
        // This clears the current folder's picture list inside the loader's data, or an empty
        // throwaway list when no folders are loaded.
        getAllPath().clear();
        getChooseList().clear();
        // Called after getAllPath because that call reads the folder list cleared here.
        getPicDirs().clear();
        isOriginalPicture = false;
        // Detaches the listener so a finished picker screen no longer receives load callbacks.
        pictureDataLoader.setPictureListener(null);
        selectDirPosition = 0;
    }
    public List<PictureVO> getAllPath(){
        return getCurrentDirAllPics();
    }


    public List<PictureModel> getChooseList(){
        return chooseList;
    }


    public List<PictureVO> getCurrentDirAllPics(){
        if (null != getCurrentDirVO()){
            return getCurrentDirVO().pictureVOs;
        }
        // A new list on each call, so anything added to it is lost.
        return new ArrayList<>();
    }

    public PictureDirVO getCurrentDirVO(){
        // Returns null when the loader has no folders; callers such as getCurrentDirAllPics turn
        // that into an empty list.
        if (null != pictureDataLoader && null != pictureDataLoader.pictureDirVOs && pictureDataLoader.pictureDirVOs.size() > 0) {
            return pictureDataLoader.pictureDirVOs.get(selectDirPosition);
        }
        return null;
    }


    public List<PictureDirVO> getPicDirs(){
        return pictureDataLoader.pictureDirVOs;
    }

    public boolean isCanChooseOriginal() {
        return isCanChooseOriginal;
    }

    public boolean isOriginalPicture() {
        return isOriginalPicture;
    }

    public void loadPicture(){
        pictureDataLoader.loadPicture();
    }

    public List<PictureVO> selectDir(int selectDirPosition) {
        // Stores the index first, so the returned list and every later getCurrentDirVO call use
        // the new folder.
        this.selectDirPosition = selectDirPosition;
        return getCurrentDirAllPics();
    }

    public void setCanChooseOriginal(boolean canChooseOriginal) {
        isCanChooseOriginal = canChooseOriginal;
    }


    public void setFilterGif(boolean filterGif){
        pictureDataLoader.setFilterGif(filterGif);
    }

    public void setFilterVideo(boolean filterVideo){
        pictureDataLoader.setFilterVideo(filterVideo);
    }

    public void setOriginalPicture(boolean originalPicture) {
        isOriginalPicture = originalPicture;
    }

    public void setPictureListener(PictureDataLoader.LoadPictureListener pictureListener) {
        pictureDataLoader.setPictureListener(pictureListener);
    }

    public void loadPicture(boolean keepSelected) {
        pictureDataLoader.loadPicture(keepSelected);
    }
}
