/*
 * Shows one image full screen from the url route parameter. The loader first brings the remote
 * image to a local file; that file is then decoded at screen size into a zoomable view, and
 * scanned for a QR code on a background thread. A long press opens a list menu whose entries
 * depend on the share flag and on whether a code was found. The menu can forward the received
 * route parameters, open the editor, save to the album, or act on the decoded code. Any tap on the
 * view closes the screen, and so does a result code of 2 from an activity it started.
 */
package im.valmeno.ui.file.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.Result;

import app.emoji.ios7.LayoutRes2;
import app.core.file.ui.StringResources;
import app.emoji.ios7.ViewIds;

import im.valmeno.common.QrWhitelistHandler;
import im.valmeno.common.callback.BitmapCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.manager.file.utils.bitmap.BitmapHelper;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadFrom;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadListener;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.view.photoview.OnPhotoTapListener;
import im.valmeno.qtui.widget.view.photoview.OnViewTapListener;
import im.valmeno.qtui.widget.view.photoview.PhotoView;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.ParamEncoder;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.scan.CaptureActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览
 */
@Route(path = "/show/bigimg")
public class ShowBigImgActivity extends BaseLoginedActivity {

    /**
     * Zoomable image view; both its view-tap and photo-tap listeners close the screen.
     */
    private PhotoView photoView;
    /**
     * Shown while the image downloads and decodes, and hidden on success or on either failure
     * callback.
     */
    private ProgressBar progressBar;
    /**
     * Remote image address read from the url route parameter in initData; it is only handed to the
     * loader.
     */
    private String url;

    /**
     * Menu labels are loaded once in initData. The click handler finds the chosen entry by
     * comparing text with these labels, so they must be set before the menu can open.
     */
    String forwardLabel;
    String saveLabel;
    String editLabel;
    String scanLabel;

    /**
     * Kept so refreshMenu can update the list in place if a QR code turns up while the menu is
     * showing.
     */
    QtAlertDialog menuDialog;
    /**
     * Entries of the menu as displayed now; click positions index into this array, so it is
     * replaced together with the dialog's items.
     */
    String[] menuItems;

    /**
     * 保存当前预览图片路径
     */
    private String imagePath;
    /**
     * fileName and domainId are only passed on to the image editor, as sourceFileName and
     * domainId.
     */
    private String fileName;
    private String domainId;
    /**
     * A value of 1 shows the forward entry; it is 1 when the share parameter is absent.
     */
    private int shareFlag;

    /** 二维码原始内容 */
    String qrContent = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Only result code 2 closes this screen; any other result
        // leaves it open.
        if (resultCode != 2) {
            return;
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the image can use the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(LayoutRes2.activity_show_big_img);
        // Views must be bound before initView touches the progress bar and photo view. initData
        // must supply url before initView starts the load.
        findView();
        initData();
        initView();
        initListener();
    }

    private void share() {
        RouteBuilder builder = RouteBuilder.of(this, "/message/share");
        applyDataParams(builder);
        builder.navigate();
    }

    private void editImage() {

        RouteBuilder builder = RouteBuilder.of(this, "/file/image/edit");
        builder.putString("path", imagePath);
        builder.putString("sourceFileName", fileName);
        builder.putString("domainId", domainId);
        builder.navigateForResult(1);
    }

    private void scanQrCode(final String path) {
        // Decoding a QR code from a full image file runs off the UI thread; only the menu refresh
        // is posted back to it.
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                Result result = CaptureActivity.scanningQrCode(ShowBigImgActivity.this, path);
                // When no code is found, qrContent stays empty and the scan entry never appears.
                if (result != null) {
                    qrContent = result.getText();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Has an effect only if the menu is already open; otherwise the next
                            // showMenu rebuilds the list with the scan entry.
                            refreshMenu();
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the entries in a fixed order: forward (only when shareFlag is 1), edit, save, scan
     * (only when QR text exists), then cancel. For example, shareFlag 0 with a decoded code gives
     * edit, save, scan, cancel.
     */
    private String[] buildMenuItems() {
        List<String> menus = new ArrayList<>();
        if (shareFlag == 1) {
            menus.add(forwardLabel);
        }
        menus.add(editLabel);
        menus.add(saveLabel);
        if (!TextUtils.isEmpty(qrContent)) {
            menus.add(scanLabel);
        }

        if (menus.size() == 0) {
            return null;
        }

        // Cancel is appended last and matches none of the labels checked in the click handler, so
        // choosing it runs no action.
        menus.add(activity.getString(StringResources.cancel));
        String[] items = new String[menus.size()];
        menus.toArray(items);
        return items;
    }

    private void refreshMenu() {
        // Does nothing when the menu was never opened or is closed.
        if (menuDialog != null && menuDialog.isShowing()) {
            menuItems = buildMenuItems();
            menuDialog.updateItems(menuItems);
        }
    }

    private void showMenu() {
        menuItems = buildMenuItems();

        menuDialog = DialogFactory.createListDialog(activity, menuItems,
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Entries are matched by text rather than position because the forward and
                    // scan entries come and go, which shifts the indexes.
                    if (forwardLabel.equals(menuItems[which])) {
                        share();
                    } else if (saveLabel.equals(menuItems[which])) {
                        saveImage();
                    } else if (editLabel.equals(menuItems[which])) {
                        editImage();
                    } else if (scanLabel.equals(menuItems[which])) {
                        openContent();
                    }
                }
            }
        );
        menuDialog.show();
    }

    /**
     * Acts on the decoded QR text. Blocked content is refused with a toast. http and https
     * addresses go first to the whitelist handler and otherwise open in the in-app web page. Any
     * other text is shown in a dialog with a copy button. Does nothing when no code was found.
     */
    private void openContent() {
        if (!TextUtils.isEmpty(qrContent)) {
            // 被屏蔽
            if (ParamEncoder.isBlocked(qrContent)) {
                QtToast.showToast(this, im.valmeno.views.StringResources.not_sign);
                return;
            }
            // url处理
            if (qrContent.startsWith("http://") || qrContent.startsWith("https://")) {
                QrWhitelistHandler qrWhitelistHandler =
                    new QrWhitelistHandler(this, qrContent, getLander());
                // A true result means the handler has already dealt with the address, so no web
                // page is opened.
                if (qrWhitelistHandler.handleUrl()) {
                    return;
                } else {
                    RouteBuilder builder = RouteBuilder.of(this, "/web/web");
                    builder.putString("url", qrContent);
                    builder.navigate();
                    return;
                }
            } else {
                // isDestroyed exists only from API 17, so older devices check isFinishing alone
                // before a dialog is shown on this activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                } else {
                    if (isFinishing()) {
                        return;
                    }
                }
                AlertDialog dialog = DialogFactory.createTitledDialog(this,
                    getString(StringResources.scan_text_content_title),
                    qrContent,
                    getString(StringResources.copy_content),
                    getString(StringResources.close),
                    false,
                    new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button copies the whole QR text as plain text with no
                        // label, then confirms with a 2000 ms toast.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(
                            Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(null, qrContent);
                        clipboard.setPrimaryClip(clip);
                        QtToast.showToast(ShowBigImgActivity.this, activity.getString(StringResources.copy_borad_success),
                        2000);
                    }
                    },
                    null
                );

                dialog.show();
                return;
            }
        }

    }


    /**
     * Copies the local file set by showImage into the album. While imagePath is still empty, a
     * different toast is shown and nothing is copied. An IOException from the copy gives the
     * failure toast.
     */
    private void saveImage() {
        if (TextUtils.isEmpty(imagePath)) {
            QtToast.showToast(activity.getApplicationContext(), StringResources.chat_save_img_has_not);
            return;
        }
        try {
            ImageUtils.addImageToAlbum(activity.getApplicationContext(), imagePath);
            QtToast.showToast(activity.getApplicationContext(), StringResources.chat_save_img_success);
        } catch (IOException e) {
            e.printStackTrace();
            QtToast.showToast(activity.getApplicationContext(), StringResources.chat_save_img_fail);
        }
    }
    /**
     * 绑定布局
     */
    private void findView() {
        progressBar = (ProgressBar) findViewById(ViewIds.pb_loading);
        photoView = (PhotoView) findViewById(ViewIds.pv_big_img);

        //大图的点击触发
        photoView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finish();
            }
        });

        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                finish();
            }
        });

    }

    /**
     * 初始化数据
     */
    private void initData() {
        forwardLabel = activity.getString(StringResources.forward);
        saveLabel = activity.getString(StringResources.save_img_to_gallery);
        editLabel = activity.getString(StringResources.edit);
        scanLabel = activity.getString(StringResources.scan_picture_qrcode);
        url = getDataParams().getString("url");
        fileName = getDataParams().getString("fileName");
        domainId = getDataParams().getString("domainId");
        // When present, the share parameter must parse as an integer; when absent it counts as 1.
        shareFlag = getDataParams().getString("share") != null ?
            Integer.parseInt(getDataParams().getString("share")) : 1;
        LogUtils.logInfo("企业id；" + domainId);
    }

    private void initListener() {
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMenu();
                // Returning false reports the long click as not consumed.
                return false;
            }
        });
    }

    /**
     * 加载图片
     */
    private void initView() {
        // The loader first brings the remote file to a local path; only onLoadCompleted continues,
        // calling showImage with that path.
        progressBar.setVisibility(View.VISIBLE);
        BitmapHelper.getInstance(getLander())
            .loadImage(photoView, url, new BitmapLoadListener() {
                @Override
                public void onLoadCompleted(String url, String localPath, View view,
                                            BitmapLoadFrom bitmapLoadFrom) {
                    //获取图片后 下载图片 成功之后 拿到图片的位置
                    LogUtils.logDebug("load complete Bitmap = " + localPath + "url=" + ShowBigImgActivity.this.url + "BitmapLoadFrom="+bitmapLoadFrom);
                    showImage(localPath);
                }

                @Override
                public void onLoadStarted(String url) {

                }

                @Override
                public void onLoadFailed(String url, Exception e) {
                    // On failure the spinner is hidden and imagePath is never set, so saving shows
                    // the no-image toast.
                    progressBar.setVisibility(View.GONE);
                    LogUtils.logError("load failed");
                }

                @Override
                public void onLoading(String url, long current, long total) {

                }

            });
    }

    /**
     * 显示图片并识别其中的二维码
     */
    public void showImage(String url) {
        // The bitmap is requested at the screen's width and height rather than at the file's own
        // size.
        int width = DensityUtils.getScreenWidth(ShowBigImgActivity.this);
        int height = DensityUtils.getScreenHeight(ShowBigImgActivity.this);
        // Stored before decoding, so save, edit and the QR scan all use this local file even if
        // decoding later fails.
        imagePath = url;
        scanQrCode(url);
        AvatarUtil.loadBitmapSized(activity.getApplicationContext(), url, width, height,
            new BitmapCallback() {
                @Override
                public void onSuccess(Object bitmap) {
                    progressBar.setVisibility(View.GONE);
                    photoView.setImageBitmap((Bitmap) bitmap);
                }

                @Override
                public void onFailure(Object object) {
                    progressBar.setVisibility(View.GONE);
                    LogUtils.logError("load failed");
                }
            });
    }

    /**
     * Hands every route parameter this screen received, including url and share, to the share
     * route.
     */
    protected void applyDataParams(RouteBuilder builder) {
        builder.withParams(getDataParams());
    }
}
