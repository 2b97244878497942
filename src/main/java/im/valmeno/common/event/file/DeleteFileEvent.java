/*
 * Event that carries a file path and a type code, which stays 0 until setType is called.
 */
package im.valmeno.common.event.file;

/**
 * 删除文件时触发
 */
public class DeleteFileEvent {
  public String path;
  public int type;

  public DeleteFileEvent(String path) {
    this.path = path;
  }

  public DeleteFileEvent setType(int type) {
    this.type = type;
    return this;
  }
}
