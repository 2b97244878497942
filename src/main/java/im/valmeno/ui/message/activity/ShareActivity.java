package im.valmeno.ui.message.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios9.StringIds;

import contacts.selector.ContactsSelector;
import contacts.select.ItemFlags;
import contacts.select.SelectConfig;
import contacts.select.SelectionState;
import contacts.select.marker.impl.IdMarker;
import contacts.select.marker.impl.OrgMarker;

import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.UriUtils;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.facade.ForwardFacade;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import okhttp3.internal.Util;

@Route(path = "/message/share")
public class ShareActivity extends BaseLoginedActivity {
    /**
     * MIME types treated as images. isImageType compares them against the lower-cased content
     * type.
     */
    private static final List<String> imageMimeTypes =
            Arrays.asList("image/jpg", "image/svg+xml", "image/png", "image/vnd.microsoft.icon", "image/x-icon",
                    "image/jpeg");
    /**
     * Hint text for the picker. It comes from the "title" parameter, or falls back to the
     * forward-to string.
     */
    String title;
    RouteRequest dataParams;
    boolean shareFromJs;
    /**
     * Set only when an external ACTION_SEND carrying a MIME type started the activity. It switches
     * the picker to the single-selection config.
     */
    public boolean fromSendIntent = false;

    /**
     * Runs after handleShareIntent, so a type and fileLength set from an external share are
     * checked too. A missing type fails with a plain Exception. A file or img without a positive
     * fileLength, or an expression without a positive length, fails with API code 64003.
     */
    private void validateParams() throws Exception {
        if (TextUtils.isEmpty(dataParams.getString("type"))) {
            throw new Exception(getResources().getString(StringIds.error_66505));
        }
        boolean isFiled = MessageInfo.Type.file.name().equals(dataParams.getString("type")) ||
                MessageInfo.Type.img.name().equals(dataParams.getString("type"));
        if (isFiled && isFileLengthInvalid()) {
            throw new APIServerException(64003, getResources().getString(StringIds.error_64003));
        }

        if (MessageInfo.Type.expression.name().equals(dataParams.getString("type")) && isContentLengthInvalid()) {
            throw new APIServerException(64003, getResources().getString(StringIds.error_64003));
        }
    }

    private void handleShareIntent() throws IOException {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Only ACTION_SEND with a type is handled here; any other launch keeps the parameters the
        // router supplied.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            fromSendIntent = true;
            LogUtils.logDebug("type:" + type + ",title:" + getIntent().getStringExtra(Intent.EXTRA_SUBJECT)
                    + ",content:" + getIntent().getStringExtra(Intent.EXTRA_TEXT));
            LogUtils.logDebug(intent.toString());
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            // A stream extra wins over text, and plain text is used only when no stream is
            // attached.
            if (uri != null) {
                handleFileUri(type, uri);
            } else if (type.startsWith("text/plain")) {
                handleTextShare();
            }
        }
    }

    private void handleTextShare() {
        final String title = getIntent().getStringExtra(Intent.EXTRA_SUBJECT);
        final String content = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        final String realContent;
        // A subject is wrapped in full-width lenticular brackets and put in front of the text. For
        // example, subject "Hi" and text "see this" become the bracketed "Hi" followed by "see
        // this".
        if (!TextUtils.isEmpty(title)) {
            realContent = "\u3010" + title + "\u3011" + content;
        } else {
            realContent = content;
        }
        dataParams.putString("type", "text");
        dataParams.putString("text", realContent);
    }

    /**
     * maxSelectCount defaults to 9. A non-empty parameter is read with Integer.parseInt, and this
     * method runs outside onCreate's try block.
     */
    @SuppressLint("StringFormatMatches")
    private void initPicker() {
        shareFromJs = getIntent().getBooleanExtra("isShareFromJs", false);
        String maxSelectCountStr = getDataParams().getString("maxSelectCount");
        int maxSelectCount = 9;

        if (!TextUtils.isEmpty(maxSelectCountStr)) {
            maxSelectCount = Integer.parseInt(maxSelectCountStr);
        }
        String maxNumberText = "";
        // A limit of exactly 9 uses the fixed over-limit string. Any other limit, such as 50, is
        // formatted into the parameterised string.
        if (maxSelectCount == 9) {
            maxNumberText = getResources().getString(StringIds.share_max_number);
        } else {
            maxNumberText = getResources().getString(StringIds.share_max_number_50, maxSelectCount);
        }
        final ForwardFacade facade = new ForwardFacade(dataParams, this, fromSendIntent, shareFromJs);
        ContactsSelector.Builder builder = ContactsSelector.create(getActivity(), getLander());
        builder.addPage(facade);
        String domainId = getDataParams().getString("domainId");
        // With a domainId, the picker is filtered by IdMarker and titled with that id, and
        // service-number visiting cards and topic shares also hide categories. Without a domainId,
        // an OrgMarker filter is used.
        if (!TextUtils.isEmpty(domainId)) {
            builder.setFilter(new IdMarker(domainId));
            ItemFlags itemFlags = new ItemFlags();
            itemFlags.setTitle(domainId);
            itemFlags.setShowAccount(true);
            String type = dataParams.getString("type");
            if (MessageInfo.Type.servicenoVisitingCard.equalsName(type) ||
                    MessageInfo.Type.topicShare.equalsName(type)) {
                itemFlags.setShowCategories(false);
            }
            builder.applyExtras(itemFlags);
        } else {
            builder.setFilter(new OrgMarker());
            ItemFlags itemFlags = new ItemFlags();
            itemFlags.setShowAccount(true);
            builder.applyExtras(itemFlags);
        }
        boolean fileAssistantEnabled = FeatureFlags.fileAssistantEnabled;
        boolean selectionLocked = facade.isSelectionLocked();
        SelectionState selectionState = new SelectionState();
        selectionState.setFileAssistantEnabled(fileAssistantEnabled);
        selectionState.setSelectionLocked(selectionLocked);
        builder.setConfig(selectionState);
        // In-app shares get a SelectConfig with true and maxSelectCount. External sends get false
        // and a limit of 1. Both configs share the same group, header and hint settings.
        if (!fromSendIntent) {
            SelectConfig config = new SelectConfig(true, maxSelectCount);
            config.setShowGroup(true);
            config.setDisableLimit(false);
            config.setHeaderShown(false);
            config.setOverLimitText(maxNumberText);
            config.setContactHint(title);
            builder.addPage(config);
        } else {
            SelectConfig config = new SelectConfig(false, 1);
            config.setShowGroup(true);
            config.setDisableLimit(false);
            config.setHeaderShown(false);
            config.setOverLimitText(maxNumberText);
            config.setContactHint(title);
            builder.addPage(config);
        }
        builder.open();
    }

    /**
     * Resolves a path, size and name for the shared uri, chooses between "file" and "img", and
     * writes everything into dataParams. When UriUtils yields nothing, uri.getPath() is used as
     * the path.
     */
    private void handleFileUri(String contentType, Uri uri) throws IOException {
        String filePath = UriUtils.getFilePath(getApplicationContext(), uri);
        String fileSize;
        String fileName;
        if (TextUtils.isEmpty(filePath)) {
            filePath = uri.getPath();
        }
        if (contentType.toLowerCase().endsWith("*")) {
            contentType = FileUtils.getMimeType(filePath);
        }
        LogUtils.logDebug("filepath:" + filePath);
        if (filePath != null && filePath.startsWith("content://") && Build.VERSION.SDK_INT >= 19) {
            //文件uri 转 content类型解决方法
            File file = copyUriToTempFile(uri);
            if (file != null) {
                fileName = DocumentFile.fromSingleUri(this, uri).getName();
                fileSize = file.length() + "";
                filePath = file.getAbsolutePath();
            } else {
                fileSize = "0";
                fileName = "";
            }
        } else {
            File file = new File(filePath);
            // Paths that resolve inside this app's own data directories are refused with an
            // IOException. onCreate's catch then ends the activity.
            if (isInsideAppDataDir(file)) {
                throw new IOException("File is not accessible.");
            }
            fileName = file.getName();
            fileSize = file.length() + "";
        }
        // 1024 * 1024 * 100 = 104,857,600 bytes; anything larger throws.
        if (Long.parseLong(fileSize) > 1024 * 1024 * 100) {
            throw new IOException("[69024]File size exceeds 100M.");
        }
        // A share goes as an image only when isImageType holds and the size is at most 20,971,520
        // bytes. For example, a 25 MiB png is sent as a file. For an image, the prepared path's
        // decoded bounds are stored as width and height, and isOriginal is set to "true".
        if (!isImageType(contentType, filePath) || Long.parseLong(fileSize) > 20 * 1024 * 1024) {
            dataParams.putString("type", "file");
        } else {
            LogUtils.logDebug("fileType:" + contentType);
            dataParams.putString("type", "img");
            filePath = ImageUtils.prepareImageFile(getApplicationContext(), filePath, false).getPath();
            BitmapFactory.Options options = ImageUtils.getImageBounds(filePath);

            String width = "" + options.outWidth;
            String height = "" + options.outHeight;
            dataParams.putString("imageWidth", width);
            dataParams.putString("imageHeight", height);
            dataParams.putString("isOriginal", "true");
        }
        dataParams.putString("path", filePath);
        dataParams.putString("fileName", fileName);
        dataParams.putString("fileLength", fileSize);
        dataParams.putString("contentType", contentType);
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved before the prefix test.
     * The device-protected data dir is checked only from API 24.
     */
    private boolean isInsideAppDataDir(File file) throws IOException {
        String path = file.getCanonicalPath();
        if (isUnder(path, getApplicationInfo().dataDir)) {
            return true;
        }
        return Build.VERSION.SDK_INT >= 24 && isUnder(path, getApplicationInfo().deviceProtectedDataDir);
    }

    private boolean isUnder(String path, String dir) throws IOException {
        if (TextUtils.isEmpty(dir)) {
            return false;
        }
        String base = new File(dir).getCanonicalPath();
        // Appending the separator stops a sibling directory such as ".../data2" from matching
        // ".../data".
        return path.equals(base) || path.startsWith(base + File.separator);
    }

    /**
     * An empty or non-positive fileLength counts as invalid. A non-numeric value throws
     * NumberFormatException, which onCreate catches.
     */
    boolean isFileLengthInvalid() {
        return TextUtils.isEmpty(dataParams.getString("fileLength"))
                || Long.parseLong(dataParams.getString("fileLength")) <= 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int precheckError = getPrecheckError();
        // Any result other than error_0 shows that message and finishes before dataParams is read.
        if (getPrecheckError() != StringIds.error_0) {
            QtToast.showToast(getApplicationContext(), precheckError);
            finish();
            return;
        }
        dataParams = getDataParams();
        String titleFromJs = dataParams.getString("title");
        if (!TextUtils.isEmpty(titleFromJs)) {
            title = titleFromJs;
        } else {
            title = getString(StringIds.forward_to);
        }
        try {
            handleShareIntent();
            validateParams();
        } catch (Exception e) {
            e.printStackTrace();
            QtToast.showToast(getApplicationContext(), ErrorMessages.getErrorMessage(e));
            finish();
            return;
        }

        initPicker();
    }

    /**
     * The only check is login: a null lander gives error_68405.
     */
    public int getPrecheckError() {
        int errorStringId = StringIds.error_0;
        if (getLander() == null) {
            //未登录
            errorStringId = StringIds.error_68405;
        }
        return errorStringId;
    }

    /**
     * Same rule as isFileLengthInvalid, applied to the "length" entry used by expression shares.
     */
    boolean isContentLengthInvalid() {
        return TextUtils.isEmpty(dataParams.getString("length"))
                || Long.parseLong(dataParams.getString("length")) <= 0;
    }

    /**
     * Falls back to the current "type" already being "img", so a request that asks for img keeps
     * image handling even with an unlisted MIME type.
     */
    private boolean isImageType(String contentType, String filePath) {
        if (imageMimeTypes.contains(contentType.toLowerCase())) {
            return true;
        }
        return "img".equals(getDataParams().getString("type"));
    }

    /**
     * Copies the content behind the uri into a temp file in the external cache.
     *
     * @param uri content uri to copy
     * @return the temp file, or null if copying failed
     */
    private File copyUriToTempFile(Uri uri) {
        // The temp file is named by the current millisecond under a "temp" folder of the external
        // cache. mkdir creates only that last level.
        File tempDicFile = new File(getExternalCacheDir().toString() + File.separator + "temp/");
        File tempFile = new File(getExternalCacheDir().toString() + File.separator + "temp/" + System.currentTimeMillis());

        InputStream is = null;
        FileOutputStream os = null;
        try {
            if (!tempDicFile.exists()) {
                tempDicFile.mkdir();
            }
            tempFile.createNewFile();

            is = getContentResolver().openInputStream(uri);
            os = new FileOutputStream(tempFile);

            byte[] buffer = new byte[4096];
            int bytes;
            // Copies in 4096-byte chunks until read returns -1. The finally block closes both
            // streams on every path.
            while ((bytes = is.read(buffer)) > -1) {
                os.write(buffer, 0, bytes);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Any open or copy failure returns null, which makes handleFileUri store a size of
            // "0".
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            Util.closeQuietly(is);
            Util.closeQuietly(os);
        }

        return tempFile;
    }
}
