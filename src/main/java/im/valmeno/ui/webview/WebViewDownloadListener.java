/*
 * Handles web view download requests. It works out a file name from Content-Disposition, then from
 * the URL, and finally from a hash of the URL. It then looks for that name in the app's download
 * folder. An existing file prompts the user to open it or download again; otherwise the user
 * confirms, and DownloadFileService receives the name, URL and target path.
 */
package im.valmeno.ui.webview;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.smtt.sdk.DownloadListener;

import im.valmeno.common.utils.DownFileUtils;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.webview.activity.WebViewActivity;
import im.valmeno.ui.webview.service.DownloadFileService;
import im.valmeno.ui.webview.utils.UrlUtil;
import im.valmeno.views.ErrorMessages;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WebViewDownloadListener implements DownloadListener {
    WebViewActivity webViewActivity;


    public WebViewDownloadListener(WebViewActivity webActivity) {
        webViewActivity = webActivity;
    }

    /**
     * Splits on ; and reads key=value parts: filename keeps the last value seen, while filename*
     * wins and ends the scan. For example, attachment; filename="a.txt";
     * filename*=UTF-8''r%C3%A9.txt gives ré.txt.
     */
    private static String getFileName(String contentDisposition) {
        LogUtils.logDebug("disposition = " + contentDisposition);

        String[] dispositions = contentDisposition.split(";");

        String fileName = "";
        for (String disposition : dispositions) {
            int pos = disposition.indexOf("=");
            if (pos >= 0) {
                String key = disposition.substring(0, pos).trim();
                if (key.equals("filename*")) {
                    fileName = disposition.substring(pos + 1);
                    // RFC 5987 form charset'language'value: with three parts the charset is used
                    // to percent-decode the value, and an empty charset falls back to UTF-8.
                    String[] fileNames = fileName.split("'");
                    if (fileNames.length == 3) {
                        fileName = fileNames[2];
                        String charset = fileNames[0];
                        if (charset == null || charset.equals("")) {
                            charset = "UTF-8";
                        }
                        try {
                            fileName = URLDecoder.decode(fileName, charset);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    LogUtils.logDebug("fileName = " + fileName);
                    break;
                } else if (key.equals("filename")) {
                    fileName = disposition.substring(pos + 1);
                    LogUtils.logDebug("fileName = " + fileName);
                }
            }
        }
        fileName = fileName.trim();
        // Strips one pair of surrounding quotes only when something lies between them; the length
        // check leaves "" unchanged.
        if (fileName.startsWith("\"") && fileName.endsWith("\"") && fileName.length() > 2) {
            fileName = fileName.substring(1, fileName.length() - 1);
        }
        return fileName;
    }

    @NonNull
    private String getFileNameByDisposition(String contentDisposition) {
        return getFileName(contentDisposition);
    }

    /**
     * Takes the text after the last slash and appends an extension from the MIME type, or from the
     * URL when that is empty, unless the name already ends with it. A URL ending in a slash gives
     * an empty name.
     */
    private String getFileNameByUrl(String url, String mimeType) {
        String fileName = "";
        if (url.contains("/") && url.lastIndexOf("/") + 1 < url.length()) {
            fileName = url.substring(url.lastIndexOf("/") + 1);
            String extension = FileUtils.getExtensionFromMime(mimeType);
            if (TextUtils.isEmpty(extension)) {
                extension = FileUtils.getFileExtension(url);
            }
            if (extension != null && !extension.isEmpty() && !fileName.endsWith(extension)) {
                fileName += "." + extension;
            }
        }
        return fileName;
    }

    private String parserFileName(String url, String contentDisposition, String mimeType) {
        //获取文件名
        String fileName = null;
        if (contentDisposition != null && !contentDisposition.isEmpty()) {
            fileName = getFileNameByDisposition(contentDisposition);
        }
        // Falls back to the URL when the header is missing or yields nothing usable.
        if (TextUtils.isEmpty(fileName)) {
            fileName = getFileNameByUrl(url, mimeType);
        }
        if (!TextUtils.isEmpty(fileName)) {
            try {
                // Percent-decodes the chosen name; a stray % throws IllegalArgumentException, and
                // the undecoded name is then kept.
                fileName = URLDecoder.decode(fileName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                //url中包含单独的%号，解码失败的话，使用原数据
                e.printStackTrace();
            }
        } else {
            // With no name from either source, a hash of the URL still gives a stable name for
            // repeat downloads of the same link.
            fileName = "download_" + HashUtils.hash(url);
        }
        return fileName;
    }

    String fileName = "";

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                                long contentLength) {
        // Records the URL in the shared download list before any dialog is shown, so it is
        // recorded even if the user cancels.
        UrlUtil.INSTANCE.getDownloadUrls().add(url);
        fileName = parserFileName(url, contentDisposition, mimeType);
        // The dialog text is built before slashes are replaced, so it shows the decoded name as
        // parsed.
        String contentStr = FileUtils.formatFileSize(contentLength, webViewActivity.getApplicationContext()) + fileName;
        // A slash in a decoded name would point into a subfolder, so each one becomes an
        // underscore.
        fileName = fileName.replace("/", "_");
        File downFile = DownFileUtils.getFileInDownloadSubdir(webViewActivity, fileName, DownFileUtils.FilePath.file.toString());
        // An existing file offers to open it or to go on to the normal download dialog, which then
        // writes to the same path.
        if (downFile.exists()) {
            DialogFactory.createTitledDialog(webViewActivity, webViewActivity.getResources().getString(R.string.file_download),
                    webViewActivity.getResources().getString(R.string.name_already_exists),
                    webViewActivity.getResources().getString(R.string.open),
                    webViewActivity.getResources().getString(R.string.re_down_load),
                    true,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                FileUtils.openFile(downFile, webViewActivity);
                            } catch (IOException e) {
                                LogUtils.logException(e);
                                // Opening failed, so the user sees a generic error message
                                // instead.
                                QtToast.showToast(webViewActivity, ErrorMessages.getMessage(3040018));
                            }
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showDownloadDialog(contentStr, url, downFile);


                        }
                    }).show();
        } else {
            showDownloadDialog(contentStr, url, downFile);
        }

    }

    /**
     * Only the confirm button has an action; the cancel button just closes the dialog.
     */
    public void showDownloadDialog(String contentStr, final String url, final File downFile) {
        DialogFactory.createTitledDialog(webViewActivity, webViewActivity.getResources().getString(R.string.file_download), contentStr,
                webViewActivity.getResources().getString(R.string.loca_download),
                webViewActivity.getResources().getString(R.string.cancel),
                true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.logError("开始下载");
                        Intent intent = new Intent(webViewActivity, DownloadFileService.class);
                        // Reads the fileName field when the button is clicked, which is the name
                        // set by the latest onDownloadStart.
                        intent.putExtra("Key_Name", fileName);
                        intent.putExtra("Key_Down_Url", url);
                        intent.putExtra("downloadPath", downFile.getPath());
                        webViewActivity.startService(intent);

                    }
                }, null).show();
    }
}
