/*
 * Helpers for app file storage. They pick a download directory on external or internal storage,
 * and they read and write whole files and streams. Other helpers report and format file sizes, and
 * shorten names or make them unique so they fit byte limits and avoid existing files. downloadDir
 * and tempFile are shared static state: createTempFile resolves against downloadDir, so
 * initDownloadDir should run before it. Most I/O failures are printed and swallowed. readBytes
 * returns null, and sizes fall back to 0.
 */
package im.valmeno.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;

public class FileUtils {
    /**
     * Set only by initDownloadDir. It stays null until that runs.
     */
    public static File downloadDir;
    /**
     * Replaced on each createTempFile call.
     */
    public static File tempFile;

    public static void initDownloadDir(Context context) {
        // External storage is used only when it is mounted read-write. Otherwise the folder goes
        // under the internal files directory. mkdirs failures are not checked.
        if (isExternalStorageReady()) {
            StringBuilder sb = new StringBuilder();
            sb.append(context.getExternalFilesDir(null));
            sb.append("//downloadfile");
            downloadDir = new File(sb.toString());
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
                return;
            }
            return;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(context.getFilesDir());
        sb2.append("//downloadfile");
        downloadDir = new File(sb2.toString());
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
    }

    public static boolean isExternalStorageReady() {
        boolean readable;
        boolean writable;
        String externalStorageState = Environment.getExternalStorageState();
        if ("mounted".equals(externalStorageState)) {
            readable = true;
            writable = true;
        } else {
            readable = "mounted_ro".equals(externalStorageState);
            writable = false;
        }
        // A read-only mount sets readable but not writable, so it still returns false. Only the
        // "mounted" state yields true.
        return readable && writable;
    }

    public static String getSafeParentPath(String path) {
        File filePath = new File(path);
        String safeFileName = getSafeFileName(path);
        String parent = filePath.getParent();
        // Walks up the parent directories until the parent's byte length plus 256 is at most 4096.
        // For example, a 3900-byte parent is dropped for its own parent. The safe file name is
        // then placed in the shortened directory.
        while (parent.getBytes().length + 256 > 4096) {
            parent = new File(parent).getParent();
        }
        return parent + File.separator + safeFileName;
    }

    public static String formatFileSize(String size) {
        long length;
        try {
            length = Long.parseLong(size);
        } catch (Exception e) {
            length = 0;
            e.printStackTrace();
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        String format;
        if (length >= 1048576) {
            double bytes = (double) length;
            format = decimalFormat.format((bytes / 1024.0d) / 1024.0d);
            // The "#.0" pattern always keeps one decimal digit. A trailing zero means the value is
            // whole, so the last two characters are cut: 1048576 bytes gives "1.0" and then "1M",
            // while 1572864 bytes gives "1.5M".
            if (format.endsWith("0")) {
                format = format.substring(0, format.length() - 2);
            }
            return format + "M";
        } else if (length >= 1024) {
            double bytes = (double) length;
            format = decimalFormat.format(bytes / 1024.0d);
            if (format.endsWith("0")) {
                format = format.substring(0, format.length() - 2);
            }
            return format + "KB";
        } else if (length <= 0) {
            return "";
        } else {
            return "小于1KB";
        }
    }

    public static long getFileSize(String path) throws Exception {
        return getLength(new File(path));
    }

    public static byte[] readBytes(String path) {
        byte[] byteArray = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(path);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Reads in 10 KB chunks until end of stream and collects the whole file in memory.
            byte[] buffer = new byte[10240];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArray = byteArrayOutputStream.toByteArray();
            try {
                fileInputStream.close();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return byteArray;
        } catch (Throwable t) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Throwable t2) {
                    t2.printStackTrace();
                }
            }
            return null;
        }
    }

    /**
     * The fallback for getLength. It asks the file channel for the size and returns 0 for null,
     * missing or non-regular files, or on an IOException. The channel is always closed in finally.
     */
    private static long getSizeFromChannel(File file) {
        FileChannel fileChannel = null;
        long size = 0;
        try {
            if (file != null) {
                try {
                    if (file.exists() && file.isFile()) {
                        fileChannel = new FileInputStream(file).getChannel();
                        size = fileChannel.size();
                    }
                } catch (IOException e) {
                    LogUtils.logDebug("getFileSizeFromStream occur error." + e.getMessage());
                }
            }
            return size;
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    public static boolean isExternalStorageMounted() {
        return "mounted".equals(Environment.getExternalStorageState());
    }

    public static void createTempFile(String fileName) {
        // The name is URL-decoded first, so "a%20b.txt" becomes "a b.txt". An existing file is
        // deleted and recreated empty. If no file exists, none is created here.
        tempFile = new File(downloadDir, URLDecoder.decode(fileName));
        if (tempFile.exists()) {
            tempFile.delete();
            try {
                tempFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** path, or when a file stands there, the same path with " (n)" before its extension. */
    public static String filterFilePath(String path) {
        File file = new File(path);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot < 0 ? name : name.substring(0, dot);
        String extension = dot < 0 ? "" : name.substring(dot);
        // Each candidate is built from the original base, not the last candidate. If "a.txt" and
        // "a (1).txt" exist, the result is "a (2).txt". "README" becomes "README (1)". ".bashrc"
        // has an empty base, so it becomes " (1).bashrc".
        for (int n = 1; file.exists(); n++) {
            file = new File(file.getParentFile(), base + " (" + n + ")" + extension);
        }
        return file.getPath();
    }

    public static String getSafeFileName(String path) {
        File file = new File(path);
        String name = file.getName();
        // The limit counts bytes in the platform default charset, not characters. Multibyte names
        // are shortened sooner.
        int maxLength = 236;
        if (name.getBytes().length <= maxLength) {
            return name;
        }
        String baseName;
        String extension;
        int i = name.lastIndexOf(".");
        if (i < 0) {
            baseName = name;
            extension = "";
        } else {
            baseName = name.substring(0, i);
            extension = name.substring(i);
        }
        int i2 = 0;
        boolean z = false;
        // Drops one character from the end of the base per pass and puts "..." before the
        // extension. A 236-character base plus ".txt" ends with 229 characters, then "...", then
        // ".txt", which is exactly 236 bytes.
        while (name.getBytes().length > maxLength) {
            baseName = baseName.substring(0, baseName.length() - 1);
            name = baseName + "..." + extension;
            z = true;
        }
        File file2 = new File(file.getParent(), name);
        // Adds "(1)", "(2)" and so on until no file of that name exists in the parent directory.
        // The "..." marker stays only if the name was shortened.
        while (file2.exists()) {
            i2++;
            String suffix = "(" + i2 + ")";
            name = new StringBuilder().append(baseName).append(z ? "..." : "").append(suffix).append(extension).toString();
            if (name.getBytes().length > maxLength) {
                // When the suffix pushes the name over the limit, the base loses the suffix length
                // plus 3 characters, making room for the suffix and "...".
                baseName = baseName.substring(0, (baseName.length() - suffix.length()) - 3);
                name = baseName + "..." + suffix + extension;
                z = true;
            }
            file2 = new File(file2.getParent(), name);
        }
        return name;
    }

    public static long getLength(File file) {
        // A length of 0 covers missing files, directories and empty files. Each of these is
        // rechecked through the channel, which also returns 0 for them.
        long length = (!file.exists() || !file.isFile()) ? 0 : file.length();
        if (length <= 0) {
            return getSizeFromChannel(file);
        }
        return length;
    }

    public static void writeStream(InputStream inputStream, String filePath) {
        writeStreamToFile(inputStream, filePath, true);
    }

    /**
     * deleteFirst only decides whether an existing file is deleted first. When no file exists,
     * missing parent directories are created instead.
     */
    public static void writeStreamToFile(InputStream inputStream, String filePath, boolean deleteFirst) {
        File file = new File(filePath);
        if (file.exists()) {
            if (deleteFirst) {
                file.delete();
            }
        } else {
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[2048];
            // Copies in 2 KB chunks, then flushes. Both streams are closed on success and on every
            // failure path.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        } catch (IOException e4) {
            e4.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
        } catch (Throwable t) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e6) {
                    e6.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e7) {
                    e7.printStackTrace();
                }
            }
            throw t;
        }
    }

    /**
     * Overwrites the file at path with the bytes. Opening or writing errors are only printed. The
     * stream is flushed and closed in finally, with a fixed debug message logged after the flush.
     */
    public static void writeBytes(String path, byte[] bytes) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(path);
            fileOutputStream.write(bytes);
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    LogUtils.logDebug(String.format("\u4fdd\u5b58\u767b\u5f55\u4fe1\u606f\uff1a\u5c06\u5b57\u8282\u6d41\u5199\u5165\uff0c%s",
                            new Object[]{bytes}));
                } catch (Throwable t) {
                    t.printStackTrace();
                    LogUtils.logDebug(String.format("\u4fdd\u5b58\u767b\u5f55\u4fe1\u606f\uff1a\u5c06\u5b57\u8282\u6d41\u5199\u5165\uff0c%s",
                            t.getMessage()));
                } finally {
                    try {
                        fileOutputStream.close();
                    } catch (Throwable t2) {
                        t2.printStackTrace();
                    }
                }
            }
        }
    }
}
