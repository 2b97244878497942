/*
 * Gives the app an exclusive file lock that works across processes, using files under a "Lock"
 * folder beside the app databases. getLockFile creates the lock file if needed. lock2 opens a
 * stream on it and blocks until the channel lock is granted, keeping both in fields, and unlock
 * releases the lock and closes the stream. Calls are meant to run in that order on the same
 * instance.
 */
package im.valmeno.common.utils.filelock;

import android.content.Context;

import im.valmeno.common.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;

public class FileLocker {

  File file;
  FileOutputStream stream;
  FileLock fileLock;

  public FileLocker(File lockFile) {
    file = lockFile;
  }

  public static File getLockFile(Context context, String name) {
    // The path resolves to the databases folder, then Lock, then the name followed by ".lock".
    File lockFile = new File(
        context.getDatabasePath("Lock") + File.separator + name + ".lock");
    if (!lockFile.exists()) {
      File dir = lockFile.getParentFile();
      // A plain file at the Lock path is deleted first so mkdirs can create the directory there.
      if (!dir.isDirectory()) {
        dir.delete();
      }
      dir.mkdirs();
      try {
        lockFile.createNewFile();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return lockFile;
  }

  public void unlock() {
    releaseLock(stream, fileLock);
  }


  public void lock2() {
    try {
      stream = new FileOutputStream(file);
      // FileChannel.lock() waits until no other process holds the lock. If this same JVM already
      // holds an overlapping lock, it throws the unchecked OverlappingFileLockException, which is
      // not caught here.
      fileLock = stream.getChannel().lock();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    LogUtils.logDebug("locked.File:" + file);
  }


  private void releaseLock(FileOutputStream out, FileLock lock) {
    LogUtils.logDebug("releaseFileLock");
    // Null checks let unlock run before lock2, or after a failed lock2, without throwing. The lock
    // is released before its stream is closed.
    if (lock != null) {
      try {
        lock.release();
      } catch (IOException e) {
        LogUtils.logInfo(e.getMessage());
      }
    }
    if (out != null) {
      try {
        out.close();
      } catch (IOException e) {
        LogUtils.logInfo(e.getMessage());
      }
    }
  }
}
