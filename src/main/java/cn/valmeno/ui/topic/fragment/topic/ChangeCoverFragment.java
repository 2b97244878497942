/*
 * Lets the user view, save and replace a topic's cover image. The current cover is loaded from the
 * URL passed as oldText, and the menu icon offers the camera or the album; both results are
 * cropped, and the crop result is uploaded. The upload finishes through an event bus event whose
 * tag must equal tempImagePath, and only then is the topic updated with the new URL and the cover
 * reloaded. tempImagePath ties crop, upload and event together, so it must keep its value between
 * cropImage and the upload event.
 */
package cn.valmeno.ui.topic.fragment.topic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.emoji.ios4.DrawableIds;
import app.emoji.ios4.LayoutIds;
import app.emoji.ios4.ResourceIds2;
import app.emoji.ios4.StringResources;
import app.topic.helper.ImageCropHelper;

import cn.valmeno.ui.topic.facade.ChangeTopicFacade;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.BitmapCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.Lander;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.view.photoview.PhotoView;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseSupportFragment;
import im.valmeno.views.ui.chooseimage.Utils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 说明：修改图片 */
public class ChangeCoverFragment extends BaseSupportFragment {

  @BindView(ResourceIds2.rl_back)
  RelativeLayout rlBack;

  @BindView(ResourceIds2.tv_title)
  TextView tvTitle;

  @BindView(ResourceIds2.iv_point)
  ImageView ivPoint;

  @BindView(ResourceIds2.pv_big_avator)
  PhotoView pvBigAvator;

  @BindView(ResourceIds2.pb_loading)
  ProgressBar pbLoading;

  String topicId;

  String oldText;

  ChangeTopicFacade topicFacade;

  @BindString(StringResources.topic_photos)
  String topicPhotos;

  @BindString(StringResources.topic_from_album)
  String topicFromAlbum;

  @BindString(StringResources.save_img)
  String saveImg;

  @BindString(StringResources.topic_change_cover)
  String title;


  @Override
  public boolean isNeedEventBus() {
    // Returning true subscribes this fragment to the event bus, so onUploadFileSuccess receives
    // upload results.
    return true;
  }

  @Override
  public void fetchData() {
    tvTitle.setText(title);
    // The spinner stays visible until loadBigAvatar's callback hides it on success or on failure.
    pbLoading.setVisibility(View.VISIBLE);
    loadBigAvatar(oldText);
  }

  @Override
  protected int getLayoutId() {
    return LayoutIds.fragment_change_cover;
  }

  @Override
  protected void initBundle(Bundle bundle) {
    super.initBundle(bundle);
    topicId = bundle.getString("topicId");
    oldText = bundle.getString("oldText");
    // The facade is bound to the topic id read just above.
    topicFacade = new ChangeTopicFacade(getContext(), (Lander) userLander, topicId);
  }

  @OnClick({
    ResourceIds2.rl_back,
    ResourceIds2.iv_point,
    ResourceIds2.pv_big_avator,
  })
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == ResourceIds2.rl_back) {
      _mActivity.finish();
    } else if (id == ResourceIds2.iv_point) {
      // 打开图片上传功能
      String[] dataset = {topicPhotos, topicFromAlbum};
      DialogFactory.createBottomListDialog(
              _mActivity,
              "",
              dataset,
              (dialog1, which) -> {
                // Clearing the path first means a crop result arriving before a new cropImage call
                // finds it empty and uploads nothing.
                tempImagePath = "";
                // Index 0 is the camera entry, matching the order of dataset.
                if (which == 0) {
                  dialog1.dismiss();
                  requestCameraPermission();
                } else {
                  dialog1.dismiss();
                  openImageChooser();
                }
              },
              null)
          .show();
    } else if (id == ResourceIds2.pv_big_avator) {
      String[] dataset2 = {saveImg};
      DialogFactory.createBottomListDialog(
              _mActivity,
              "",
              dataset2,
              (dialog1, which) -> {
                // Saves what the photo view currently renders, named by the current time with a
                // .png suffix.
                ImageUtils.saveViewAsImage(
                        getContext(), pvBigAvator, AppHelper.getCurrentTime() + ".png");
                ToastUtil.showRes(StringResources.save_success);
                dialog1.dismiss();
              },
              null)
          .show();
    }
  }

  /**
   * 裁剪后的临时图片路径，上传成功事件据此匹配
   */
  private String tempImagePath;

  private void cropImage(String imagePath) {
    // Example: a picked file at /sdcard/a.jpg crops into /sdcard/a.jpgtemp.png, and that output
    // path is also the tag the upload event must carry.
    tempImagePath = imagePath + "temp.png";
    ImageCropHelper.startCropActivity(_mActivity, imagePath, tempImagePath);
  }

  private void requestCameraPermission() {
    QTPermission.with(_mActivity)
                .permission(Manifest.permission.CAMERA)
            .onDenied(perms -> {
              // The denial message fills the {mkt} placeholder of the generic permission text with
              // the localized camera name.
              ToastUtil.show(
                      getString(StringResources.permission_can_not_available)
                              .replace("{mkt}", getString(StringResources.camera))
              );
            })
            .onGranted(perms -> {
              Utils.cameraAndPermission(_mActivity);
            })
            .start();

  }

  private void openImageChooser() {
    RouteBuilder routeBuilder =
        RouteBuilder.of(_mActivity, "/commonview/choosepicture");
    routeBuilder.putValue("filterGif", true);
    routeBuilder.putValue("filterVideo", true);
    routeBuilder.putValue("isCheckbox", false);
    routeBuilder.putString("isOriginalPicture", "true");
    routeBuilder.putString("imgMaxLength", "20971520");
    routeBuilder.putString("okText", getResources().getString(StringResources.topic_change_ok));
    routeBuilder.putValue("isCanChooseOriginal", false);
    routeBuilder.putString(
        "imgMaxLengthContent",
        getResources().getString(StringResources.topic_choose_img_max_length));
    // Request code 18 is the one onActivityResult treats as the album result; the picker is set to
    // single choice with gifs and videos filtered out.
    routeBuilder.navigateForResult(18);
  }

  private void uploadCover(String tempImagePath) {
    // The progress dialog is dismissed in the changeTopic callbacks inside onUploadFileSuccess.
    showProgressDialog("");
    topicFacade.uploadCover(tempImagePath);
  }

  private void loadBigAvatar(String url) {
    // Loads the bitmap at url; both outcomes hide the spinner, and a failure shows the load-failed
    // drawable instead.
    AvatarUtil.loadBitmap(
        _mActivity,
        url,
        new BitmapCallback() {
          @Override
          public void onSuccess(final Object bitmap) {
            pbLoading.setVisibility(View.GONE);
            pvBigAvator.setImageBitmap((Bitmap) bitmap);
          }

          @Override
          public void onFailure(final Object errMsg) {
            pbLoading.setVisibility(View.GONE);
            pvBigAvator.setImageResource(DrawableIds.ic_load_failed);
          }
        }
    );
  }

  public static ChangeCoverFragment newInstance(
      String topicId, String oldText) {
    Bundle args = new Bundle();
    args.putString("topicId", topicId);
    args.putString("oldText", oldText);
    ChangeCoverFragment fragment = new ChangeCoverFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // A cancelled camera, picker or crop returns here before any branch reads data or the image
    // file.
    if (resultCode == Activity.RESULT_CANCELED) {
      return;
    }
    if (requestCode == 17) {
      // 拍照后进行裁剪

      String imgPath = Utils.imgFile.getPath();

      // 裁剪
      cropImage(ImageUtils.prepareImageFile(_mActivity, imgPath, false).getPath());
    } else if (requestCode == 18) {
      // 相册选择的图片进行裁剪
      List<String> list = data.getStringArrayListExtra("KEY_CHOOSE_LIST");
      // Only the first chosen path is cropped, since the picker was opened in single-choice mode.
      cropImage(list.get(0));
    } else if (requestCode == 1) {
      // 裁剪后的图片进行上传
      if (!TextUtils.isEmpty(tempImagePath)) {
        uploadCover(tempImagePath);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUploadFileSuccess(OnUploadSuccessEvent event) {
    // Events for other uploads carry other tags and are ignored; only the file this screen cropped
    // continues.
    if (event.tag.equals(tempImagePath)) {
      // 成功
      LogUtils.logDebug("上传成功");
      // The uploaded URL goes in the second slot with the next two text arguments empty; the name
      // and description screens fill those slots instead.
      topicFacade.changeTopic(
          topicId,
          event.url,
          "",
          "",
          new SimpleCallback<Boolean>() {
            @Override
            public void onFailure(final Exception e) {

              dismissProgressDialog();
              ToastUtil.show(ErrorMessages.getMessage(e));
            }

            @Override
            public void onSuccess(final Boolean t) {
              // oldText now holds the URL of the cover being shown.
              oldText = event.url;
              dismissProgressDialog();
              ToastUtil.show(StringResources.topic_change_success);
              loadBigAvatar(event.url);
              QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("topic_click_modify_topicCover");
            }
          });
    }
  }
}
