/*
 * Shows one avatar full screen from a URL passed in the launch parameters, with a spinner while
 * the bitmap loads. onCreate inflates the layout, then findView binds the views, initData reads
 * the URL and initView starts the load, which needs both. A tap on the photo or around it closes
 * the screen, and a long press offers to save what is shown as a PNG.
 */
package im.valmeno.ui.contacts.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.BitmapCallback;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.view.photoview.OnPhotoTapListener;
import im.valmeno.qtui.widget.view.photoview.OnViewTapListener;
import im.valmeno.qtui.widget.view.photoview.PhotoView;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ui.BaseLoginedActivity;

@Route(path = "/big/avatar")
public class ShowBigAvatorActivity extends BaseLoginedActivity {

    private ProgressBar loadingBar;
    private PhotoView photoView;
    private String url;
    private boolean loaded;

    private void findView() {
        loadingBar = (ProgressBar) findViewById(ViewIds.pb_loading);
        photoView = (PhotoView) findViewById(ViewIds.pv_big_avator);
        // Taps on the image and taps on the view outside it both close the screen, so any tap
        // dismisses the preview.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                finish();
            }
        });

        photoView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finish();
            }
        });
    }

    private void initData() {
        // The route must carry a "url" string, and it is read before initView starts the load.
        url = getDataParams().getString("url");
    }

    private void initView() {
        loadingBar.setVisibility(View.VISIBLE);
        // The spinner is hidden on both success and failure; on failure a placeholder drawable is
        // shown in place of the avatar.
        AvatarUtil.loadBitmap(this, url, new BitmapCallback() {
            @Override
            public void onSuccess(Bitmap result) {
                super.onSuccess(result);
                loadingBar.setVisibility(View.GONE);
                photoView.setImageBitmap(result);
                loaded = true;
            }

            @Override
            public void onFailure(Object t) {
                super.onFailure(t);
                loadingBar.setVisibility(View.GONE);
                photoView.setImageResource(DrawableIds.ic_load_failed);
                loaded = false;
            }
        });
        // Returning true consumes the long press, so no click follows it.
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSaveDialog();
                return true;
            }
        });
    }

    private void showSaveDialog() {
        DialogFactory.createListDialog(this, new String[]{getString(StringIds.save), getString(StringIds.cancel)}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the save entry; choosing cancel at index 1 only lets the dialog
                // close.
                if (which == 0) {
                    // The PhotoView itself is passed, not the loaded bitmap, and the file is named
                    // from the current time plus ".png".
                    ImageUtils.saveViewAsImage(getApplication(), photoView, AppHelper.getCurrentTime() + ".png");
                    QtToast.showToast(activity.getApplicationContext(), StringIds.save_success);
                }
            }
        }).show();
    }

    @Override
    public void doOnBackPressed() {
        // Finishes explicitly after the base handling, so back closes this screen.
        super.doOnBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_show_big_avator);
        findView();
        initData();
        initView();
    }
}
