package im.valmeno.imageeditor.common;

/**
 * <p>描述:截图当前触摸状态 </p>
 * 1.等待 2.控制
 */
public enum ImageCropState {
    //等待触摸
    IDLE,
    //等待操控
    WAITING,
    //控制中
    CONTROLLING

}
