/*
 * Maps file names and MIME types to extensions and to file-type icons from the drawable ids.
 * getFileIco(name, mimeType) tries the name's extension first and falls back to the MIME type only
 * when that yields the generic file icon. Both routes end in getFileIcoByEx, which recognises a
 * small set of document and archive extensions.
 */
package im.valmeno.views.ui.view;

import im.valmeno.common.utils.StringUtils;
import im.valmeno.views.EmojiIosDrawableIds;

public class FileIcoHelper {
    /**
     * Returns everything before the last dot, so "a.b.pdf" gives "a.b"; null, empty or dot-free
     * input gives an empty string, not the original name.
     */
    public static String geFileNameWithOutExtension(String path) {
        if (path != null && path.length() > 0) {
            int end = path.lastIndexOf(".");
            if (end >= 0) {
                return path.substring(0, end);
            }
        }

        return "";
    }

    /**
     * Unknown or null MIME types give an empty extension. The OpenXML Word, PowerPoint and Excel
     * types map to the short doc, ppt and xls forms, which getFileIcoByEx also accepts.
     */
    public static String getFileExtension(String mimeType) {
        String extension = "";
        switch (mimeType != null ? mimeType : "") {
            case "image/jpeg":
                extension = "jpg";
                break;
            case "image/png":
                extension = "png";
                break;
            case "image/vnd.dwg":
                extension = "dwg";
                break;

            case "application/pdf":
                extension = "pdf";
                break;

            case "application/msword":
            case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                extension = "doc";
                break;

            case "application/vnd.ms-powerpoint":
            case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                extension = "ppt";
                break;

            case "application/vnd.ms-excel":
            case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                extension = "xls";
                break;

            case "application/x-rar-compressed":
                extension = "rar";
                break;

            case "application/zip":
                extension = "zip";
                break;

            case "application/x-7z-compressed":
                extension = "7z";
                break;

            case "text/plain":
                extension = "txt";
                break;
        }
        return extension;
    }

    /**
     * Returns the text after the last dot, so "a.b.pdf" gives "pdf", and a name ending in a dot
     * gives an empty string.
     */
    public static String getFileExtensionByName(String path) {
        if (path != null && path.length() > 0) {
            int end = path.lastIndexOf(".");
            if (end >= 0) {
                return path.substring(end + 1);
            }
        }

        return "";
    }

    public static int getFileIco(String name, String mimeType) {
        String extension = StringUtils.getFileExtension(name);
        int ico = getFileIcoByEx(extension);
        // A match with the generic icon means the extension was not recognised. In that case,
        // mimeType "application/pdf" still yields the pdf icon through getFileExtension's "pdf".
        if (ico == EmojiIosDrawableIds.icon_file_type_file) {
            ico = getFileIco(mimeType);
        }
        return ico;
    }

    /**
     * Matching ignores case. Anything else, including null, keeps the generic file icon, so "txt",
     * "jpg", "png" and "7z" also get the generic icon.
     */
    private static int getFileIcoByEx(String ex) {
        int ico = EmojiIosDrawableIds.icon_file_type_file;
        if (ex == null) return ico;

        switch (ex.toLowerCase()) {
            case "doc":
            case "docx":
                ico = EmojiIosDrawableIds.icon_file_type_doc;
                break;
            case "xls":
            case "xlsx":
                ico = EmojiIosDrawableIds.icon_file_type_xls;
                break;
            case "ppt":
            case "pptx":
                ico = EmojiIosDrawableIds.icon_file_type_ppt;
                break;
            case "pdf":
                ico = EmojiIosDrawableIds.icon_file_type_pdf;
                break;
            case "zip":
            case "rar":
                ico = EmojiIosDrawableIds.icon_file_type_ziprar;
                break;
            case "dwg":
                ico = EmojiIosDrawableIds.icon_file_type_dwg;
                break;
        }
        return ico;
    }

    public static int getFileIcoFromName(String name) {
        return getFileIcoByEx(StringUtils.getFileExtension(name));
    }

    public static int getFileIco(String mimeType) {
        String extension = getFileExtension(mimeType);
        int ico = getFileIcoByEx(extension);
        return ico;
    }
}
