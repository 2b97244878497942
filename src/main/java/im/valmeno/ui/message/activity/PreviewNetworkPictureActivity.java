/*
 * A full-screen pager that previews network pictures and can save the current one to the album or
 * share it. onCreate installs a LoginedActivityHelper before super.onCreate, then reads the page
 * parameters into an ImageDownloader: the URL list, start url, domainId, and the isSearch and
 * isFromJsapi flags. After that it sets the share and save visibility, builds the pager at the
 * downloader's selectedIndex and wires the buttons. Page changes keep the downloader's
 * selectedIndex and currentUrl in step; save reads the first and share reads the second. Share
 * follows one of two routes chosen by useBitmapHelper, and a ShareSuccessEvent subscriber shows
 * the sent confirmation.
 */
package im.valmeno.ui.message.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.message.ShareSuccessEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.utils.bitmap.BitmapHelper;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.viewpager.QTViewPager;
import im.valmeno.ui.message.adapter.PreviewPagerAdapter;
import im.valmeno.ui.message.facade.ImageDownloader;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.activity.helper.LoginedActivityHelper;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预览网络图片的activity
 */
@Route(path = "/preview/network")
public class PreviewNetworkPictureActivity extends BaseLoginedActivity {
    private QTViewPager viewPager;
    private LinearLayout shareSaveLayout;
    private View saveButton;
    private View shareButton;
    private PreviewPagerAdapter pictureAdapter;
    private ImageDownloader pictureFacade;
    private LanderContainer pageLander;
    private String domainId;
    ArrayList<String> urlList;
    String currentUrl;
    private boolean isSubItem = false;

    private void applyShareVisibility() {
        // Only the exact string "true" marks a sub item, which hides the whole share and save bar.
        isSubItem = "true".equals(getDataParams().getString("isSubItem"));
        if (isSubItem) {
            shareSaveLayout.setVisibility(View.GONE);
        } else {
            shareSaveLayout.setVisibility(View.VISIBLE);
            // A missing or unparsed flag defaults to showing its button. The bar is hidden only
            // when both flags are false; for example isShowShareBtn "false" with isShowSaveBtn
            // absent keeps the bar and the save button but hides share.
            boolean showShareBtn =
                    StringUtils.parseBooleanOr(getDataParams().getString("isShowShareBtn"), true);
            boolean showSaveBtn =
                    StringUtils.parseBooleanOr(getDataParams().getString("isShowSaveBtn"), true);
            shareSaveLayout.setVisibility(
                    showSaveBtn || showShareBtn ? View.VISIBLE : View.GONE);
            shareButton.setVisibility(showShareBtn ? View.VISIBLE : View.GONE);
            saveButton.setVisibility(showSaveBtn ? View.VISIBLE : View.GONE);
        }
    }

    private void findView() {
        viewPager = (QTViewPager) findViewById(ViewIds.vp_my_viewpager);
        shareSaveLayout =
                (LinearLayout) findViewById(ViewIds.ll_save_and_share);
        saveButton = (View) findViewById(ViewIds.ll_save_btn);
        shareButton = (View) findViewById(ViewIds.ll_share_btn);
    }

    private void initListener() {
        saveButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current page's path is mapped to a local file. An empty result shows
                        // "picture does not exist". An album insert that returns false or throws
                        // shows save_fail.
                        String path = pictureFacade.getLocalPath(pictureFacade.paths.get(pictureFacade.selectedIndex));
                        if (TextUtils.isEmpty(path)) {
                            QtToast.showToast(PreviewNetworkPictureActivity.this, StringIds.picture_does_not_exist);
                        } else {
                            try {
                                boolean flag = ImageUtils.addImageToAlbum(PreviewNetworkPictureActivity.this, path);
                                if (flag) {
                                    QtToast.showToast(PreviewNetworkPictureActivity.this, getResources().getString(StringIds.save_success), 1000);
                                } else {
                                    QtToast.showToast(PreviewNetworkPictureActivity.this, getResources().getString(StringIds.save_fail), 1000);
                                }

                            } catch (Exception e) {
                                QtToast.showToast(PreviewNetworkPictureActivity.this, getResources().getString(StringIds.save_fail), 1000);
                            }
                        }
                    }
                });
        shareButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For search previews, the image must already exist in the bitmapHelper
                        // cache for currentUrl and is shared through the /message/share route with
                        // CLEAR_TOP.
                        if (pictureFacade.useBitmapHelper) {
                            RouteBuilder shareBuilder = RouteBuilder.of(PreviewNetworkPictureActivity.this, "/message/share");
                            shareBuilder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            String path = buildCachePath(currentUrl, "", null);
                            if (new File(path).exists()) {
                                fillShareParams(shareBuilder, path);
                                shareBuilder.navigate();
                            } else {
                                QtToast.showToast(
                                        PreviewNetworkPictureActivity.this,
                                        getResources().getString(StringIds.picture_does_not_exist),
                                        1000);
                            }
                        } else {
                            // Otherwise the downloaded file is sent to ShareActivity as an
                            // ACTION_SEND intent carrying its file Uri, MIME type and
                            // isShareFromJs set to true.
                            String path = pictureFacade.getLocalPath(currentUrl);
                            File file = new File(path);
                            if (file.exists()) {
                                Uri uri = Uri.fromFile(file);
                                String mimeType = FileUtils.getMimeType(path);
                                Intent shareIntent =
                                        new Intent(
                                                Intent.ACTION_SEND,
                                                RouteBuilder.of("/message/share").getUri(),
                                                PreviewNetworkPictureActivity.this
                                                        .getApplicationContext(),
                                                ShareActivity.class);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                shareIntent.putExtra("isShareFromJs", true);
                                shareIntent.setType(mimeType);
                                startActivity(shareIntent);
                            } else {
                                QtToast.showToast(
                                        PreviewNetworkPictureActivity.this,
                                        getResources().getString(StringIds.picture_does_not_exist),
                                        1000);
                            }
                        }
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private void loadParams() {
        try {
            // ImageDownloader below gets whatever urlList holds at that point: either the list
            // passed to onSuccess, if the callback has run, or the empty list set after an
            // exception.
            getDataParams().getFunction("get_url_list").invoke(
                    new SimpleCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            urlList =
                                    (ArrayList) obj;
                        }
                    });
        } catch (Exception ex) {
            urlList = new ArrayList<>();
        }
        domainId = getDataParams().getString("domainId");
        // A missing domainId becomes an empty string, since fillShareParams forwards it.
        domainId = domainId == null ? "" : domainId;
        currentUrl = getDataParams().getString("url");
        pictureFacade = new ImageDownloader(getApplicationContext(), urlList, currentUrl, pageLander);
        String useBitmapHelperFlag = getDataParams().getString("isSearch");

        // A missing or empty isSearch turns the bitmap-helper route off; any other value turns it
        // on only if it equals "true".
        if (useBitmapHelperFlag == null || useBitmapHelperFlag.isEmpty()) {
            pictureFacade.useBitmapHelper = false;
        } else {
            pictureFacade.useBitmapHelper = "true".equals(useBitmapHelperFlag);
        }
        String isFromJsapi = getDataParams().getString("isFromJsapi");
        // skipAuth is set only when isFromJsapi is given; otherwise the downloader keeps its own
        // value.
        if (!TextUtils.isEmpty(isFromJsapi)) {
            pictureFacade.skipAuth = "true".equals(isFromJsapi);
        }
    }


    private void setupPager() {
        // The adapter and the click handlers read the same paths list from the downloader, and the
        // pager opens on the downloader's selectedIndex.
        pictureAdapter = new PreviewPagerAdapter(this, pictureFacade.paths, pictureFacade);
        viewPager.setAdapter(pictureAdapter);
        viewPager.setCurrentItem(pictureFacade.selectedIndex);
        viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {
                        // During a drag, onPageScrolled reports the leftmost visible page, so the
                        // selection follows scrolling as well as the settled page from
                        // onPageSelected.
                        pictureFacade.setSelectedIndex(position);
                        currentUrl = pictureFacade.paths.get(position);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        pictureFacade.setSelectedIndex(position);
                        currentUrl = pictureFacade.paths.get(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {}
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helper is built before super.onCreate and installed as activityHelper only when it
        // yields a lander. pageLander is kept for the downloader and buildCachePath.
        LoginedActivityHelper helper = new LoginedActivityHelper(this);
        if ((pageLander = helper.getLander()) != null) activityHelper = helper;
        super.onCreate(savedInstanceState);
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutRes2.activity_msg_preview);

        findView();
        loadParams();
        applyShareVisibility();
        setupPager();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityHelper.onActivityDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onMessageShareSucc(ShareSuccessEvent event) {
        // A late event after destruction is ignored. Removing the sticky event stops it from being
        // delivered again to a later subscriber.
        if (isDestroyed() || isFinishing()) return;
        getLander().getBus().removeStickyEvent(event);
        activityHelper.showSuccessDialog(StringIds.has_sent, 1000);
    }

    protected void fillShareParams(RouteBuilder params, String path) {
        // Shared pictures are sent as type "img" with empty text and describe. The <qt_hl> and
        // </qt_hl> tags are removed from the file name.
        String type = "img";

        String contentType = getDataParams().getString("contentType");
        String fileName = getDataParams().getString("fileName");
            fileName = fileName.replace("<qt_hl>", "").replace("</qt_hl>", "");
        String fileLength = getDataParams().getString("length");
        String text = "";
        String describe = "";
        params.putString("type", type);
        params.putString("text", text);
        params.putString("url", currentUrl);
        params.putString("path", path);
        params.putString("contentType", contentType);
        params.putString("describe", describe);
        params.putString("fileName", fileName);
        params.putString("fileLength", fileLength);
        // The dimensions come from reading the cached file's bounds through
        // ImageUtils.getImageBounds.
        BitmapFactory.Options options = ImageUtils.getImageBounds(path);
        params.putString("imageHeight", options.outWidth + "");
        params.putString("imageWidth", options.outHeight + "");
        params.putString("isOriginal", "false");
        params.putString("domainId", domainId);
    }

    private String buildCachePath(String id, String postfix, BitmapHelper.Size size) {
        // The path is external files dir, lander id, "bitmapHelper", folder, then the hash of id.
        // With the share call's null size and empty postfix, the folder is empty, so two
        // separators meet before the hash.
        String folder = size != null ? size.name().toLowerCase() : postfix;
        return pageLander.getContext().getExternalFilesDir(null)
                + File.separator
                + pageLander.getId()
                + File.separator
                + "bitmapHelper"
                + File.separator
                + folder
                + File.separator
                + HashUtils.hash(id);
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }
}
