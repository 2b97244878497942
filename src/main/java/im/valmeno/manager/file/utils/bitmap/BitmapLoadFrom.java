package im.valmeno.manager.file.utils.bitmap;

/**
 * 图片加载来源
 */
public enum BitmapLoadFrom {
    /**
     * 从内存中加载
     */
    MEMORY_CACHE,/**
     * 从硬盘中加载
     */
    DISK_CACHE,/**
     * 网络地址
     */
    URI
}
