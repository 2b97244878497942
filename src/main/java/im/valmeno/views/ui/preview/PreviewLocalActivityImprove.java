/*
 * Full-screen pager that previews local pictures and videos and lets the user tick items to send,
 * toggle original-size sending, and leave with RESULT_OK or RESULT_CANCELED. onCreate must run
 * initActivityHelper, setContentView, findViews, setDate and initListener in that order, because
 * setDate reads the helper's params and the bound views. setDate builds a PreviewLocalFacade from
 * the ChoosePictureData singleton, and the facade then holds the shared page list, the chosen
 * list, the current item and the original flag. Each click or page change updates the facade first
 * and then calls setIvChoose, setIvOriginalPicture and setIsChooseOk to redraw from it.
 */
package im.valmeno.views.ui.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.viewpager.QTViewPager;
import im.valmeno.views.ColorRes2;
import im.valmeno.views.EmojiIosDrawableIds;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StringResources;
import im.valmeno.views.ViewIds;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;
import im.valmeno.views.ui.chooseimage.ChoosePictureData;
import im.valmeno.views.ui.chooseimage.PictureModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PreviewLocalView.LoadImage so preview views can report taps through onLocalViewClick;
 * the isSuccess callback is ignored.
 */
public class PreviewLocalActivityImprove extends FragmentActivity implements
        PreviewLocalView.LoadImage {
    private PreviewLocalAdapterImprove adapter;
    private QTViewPager vpMyViewpager;
    // 原图和勾勾的root
    private LinearLayout llOriginalPictureAndChoose;
    // 预览的画布
    public PreviewLocalFacade facade;
    LinearLayout rlOriginalPicture;
    private ImageView ivChoose;
    private RelativeLayout rlTitle;
    private RelativeLayout rlChoosePicture;
    // 原图
    private ImageView ivOriginalPicture;
    private ImageView ivBack;
    // 完成
    protected  TextView tvOk;
    // 已经选择image的大小
    protected  TextView tvChooseSize;
    // title
    protected  TextView tvTitle;
    protected BaseActivityHelper activityHelper;
    /**
     * Upper bound on how many items may be ticked, read from the "maxSize" param in setDate; the
     * add branch of the choose click enforces it.
     */
    private int maxChooseSize;

    private void findViews() {
        vpMyViewpager = (QTViewPager) this.findViewById(ViewIds.vp_my_viewpager);
        llOriginalPictureAndChoose = (LinearLayout) findViewById(ViewIds
                .ll_original_picture_and_choose);
        ivOriginalPicture = (ImageView) findViewById(ViewIds.iv_original_picture);
        rlOriginalPicture = (LinearLayout) findViewById(ViewIds
                .rl_original_picture);
        ivChoose = (ImageView) findViewById(ViewIds.iv_choose);
        ivBack = (ImageView) findViewById(ViewIds.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCanale();
            }
        });
        tvTitle = (TextView) findViewById(ViewIds.tv_title);
        tvChooseSize = (TextView) findViewById(ViewIds.tv_choose_size);
        tvTitle.setText(getResources().getString(StringResources.choose_image));
        tvOk = (TextView) findViewById(ViewIds.tv_ok);
        tvOk.setText(StringResources.send);
        rlTitle = (RelativeLayout) findViewById(ViewIds.rl_title);
        rlChoosePicture = (RelativeLayout) findViewById(ViewIds.rl_choose_picture);
    }

    /**
     * Builds a placeholder model that exists only to be removed from the all-path list in setDate;
     * List.remove matches by equals, so whether the camera entry is dropped depends on how
     * PictureModel compares.
     */
    private PictureModel getCamereModel() {
        PictureModel pictureModel = new PictureModel();
        pictureModel.path = "CAMERA_PATH";
        pictureModel.isChoose = false;
        return pictureModel;
    }

    private void initListener() {
        /**
         * 选择图片
         */
        rlChoosePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap unticks the current item and removes it from the chosen list, again
                // matched by equals.
                if (facade.currentPictureModel.isChoose) {
                    facade.currentPictureModel.isChoose = false;
                    facade.choosePaths.remove(facade.currentPictureModel);
                } else {
                    // GIFs are refused when size / 1024 exceeds 1024 with integer division:
                    // 1,049,600 gives 1025 and is refused, while 1,048,576 gives 1024 and passes.
                    if (facade.currentPictureModel.tempType.equals("image/gif")
                            && facade.currentPictureModel.size / 1024 > 1024) {
                        DialogFactory.createMessageDialog(PreviewLocalActivityImprove
                                .this, getResources().getString(StringResources
                                .gif_too_large_send)).show();
                        return;
                    }
                    // The cap is checked only when adding, so unticking always works even at the
                    // limit.
                    if (facade.choosePaths.size() >= maxChooseSize) {
                        DialogFactory.createMessageDialog(PreviewLocalActivityImprove.this,
                                getResources().getString(
                                        StringResources.choose_most_nine,
                                        maxChooseSize))
                                .show();
                        return;
                    }
                    facade.currentPictureModel.isChoose = true;
                    facade.choosePaths.add(facade.currentPictureModel);
                }
                // Both the tick icon and the send button depend on the chosen list, so both are
                // redrawn after any change.
                setIvChoose();
                setIsChooseOk();
            }
        });
        /**
         * 选择原图
         */
        rlOriginalPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written both to the facade, which drives the redraw, and to
                // ChoosePictureData, which setDate reads when the screen is built.
                if (facade.isOriginalPicture) {
                    facade.isOriginalPicture = false;
                    ChoosePictureData.getInstance()
                            .setOriginalPicture(false);
                } else {
                    facade.isOriginalPicture = true;
                    ChoosePictureData.getInstance()
                            .setOriginalPicture(true);
                }
                setIvOriginalPicture();
                // The size label shows the byte total only while original mode is on, so it must
                // be recomputed here.
                setIsChooseOk();
            }
        });
        /**
         * 点击完成
         */
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOk();
            }
        });
    }

    /**
     * The result Intent carries no extras; the selection lives only in the chosen list handed to
     * the facade.
     */
    private void onOk() {
        /**
         * 发送选择的图片
         */
        setResult(Activity.RESULT_OK, new Intent());
        activityHelper.finish();
    }

    /**
     * Builds the facade in one of two modes chosen by the "preview" param, using 9 as the default
     * cap when parsing "maxSize".
     */
    private void setDate() {
        String preview = activityHelper.getDataParams().getString("preview");
        String max = activityHelper.getDataParams().getString("maxSize");
        maxChooseSize = StringUtils.parseIntOrDefault(max, 9);
        // In preview mode the pages are a copy of the chosen list, and paging starts at its first
        // entry, so that list must not be empty. Because the pages are a copy, unticking an item
        // removes it from the chosen list but leaves its page in the pager.
        if ("true".equals(preview)) {
            String currentPath = ChoosePictureData
                    .getInstance().getChooseList().get(0).path;
            List<PictureModel> paths = new ArrayList<>();
            paths.addAll(ChoosePictureData.getInstance().getChooseList());
            facade = new PreviewLocalFacade(this, paths, ChoosePictureData
                    .getInstance().getChooseList(), currentPath, ChoosePictureData
                    .getInstance().isOriginalPicture());
        } else {
            // In browse mode paging starts at the "currentPath" param, and the pages are a copy of
            // every path with the camera placeholder removed.
            String currentPath = activityHelper.getDataParams().getString("currentPath");
            List<PictureModel> paths = new ArrayList<>();
            paths.addAll(ChoosePictureData
                    .getInstance().getAllPath());
            /**
             * 删除相机的model
             */
            paths.remove(getCamereModel());
            facade = new PreviewLocalFacade(this, paths, ChoosePictureData
                    .getInstance().getChooseList(),
                    currentPath,
                    ChoosePictureData.getInstance()
                            .isOriginalPicture());
        }
        // The adapter shares facade.paths, so the pager's page count and order come straight from
        // that list.
        adapter = new PreviewLocalAdapterImprove(getSupportFragmentManager(), facade.paths);
        vpMyViewpager.setAdapter(adapter);
        // currentPath must match a page's path so that initFirst sets currentPictureModel, which
        // the redraws below read.
        vpMyViewpager.setCurrentItem(facade.currentPosition);
        setIsChooseOk();
        setIvChoose();
        setIvOriginalPicture();
        vpMyViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int newPosition = position;
                Log.i("newposition", newPosition + "");
                facade.currentPosition = newPosition;
                // Keeps the facade's position and model in step with the visible page, so the
                // choose click acts on the page on screen.
                facade.currentPictureModel = facade.paths.get(newPosition);
                setIvChoose();
                setIvOriginalPicture();
                // Views are keyed by path plus position, for example "/a.jpg" at position 3 gives
                // "/a.jpg3"; a reset happens only when a view has been registered under that key.
                if (facade.getMap().containsKey(facade.currentPictureModel.path + newPosition)) {
                    /**
                     * 防止左右滑动图片的缩放没有恢复正常比例
                     */
                    facade.setResetImage(newPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 设置发送按钮的状态
     */
    private void setIsChooseOk() {

        // With nothing chosen the button reads plain send and is disabled, and tvChooseSize is
        // left as it was.
        if (facade.choosePaths.size() == 0) {
            tvOk.setText(StringResources.send);
            tvOk.setTextColor(getResources().getColor(ColorRes2.low_text_color));
            tvOk.setEnabled(false);
        } else {
            // With three items chosen the label becomes the send text followed by "(3)".
            tvOk.setText(this.getString(StringResources.send) + "(" + facade.choosePaths.size() + ")");
            tvOk.setTextColor(this.getResources().getColor(ColorRes2.app_color));
            tvOk.setEnabled(true);
            long size = 0;
            for (int i = 0; i < facade.choosePaths.size(); i++) {

                try {
                    // The sizes of non-video items are summed; a failure on one file is printed
                    // and skipped, so the total may undercount.
                    if (!"video".equals(facade.choosePaths.get(i).tempType)) {
                        size += FileUtils
                                .getFileSize
                                        (facade.choosePaths
                                                .get(i).path);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The size label appears only when ChoosePictureData allows original mode, and it
            // carries the formatted total only while that mode is on.
            if (ChoosePictureData.getInstance()
                    .isCanChooseOriginal()) {
                String originalStr = getResources().getString(
                        StringResources.original_picture);
                if (facade.isOriginalPicture) {
                    originalStr = originalStr
                            + "("
                            + FileUtils.formatFileSize(size + "")
                            + ")";
                }
                tvChooseSize.setVisibility(View.VISIBLE);
                tvChooseSize.setText(originalStr);
            } else {
                tvChooseSize.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置是否选中图标
     */
    private void setIvChoose() {
        // The icon reflects the current page's model, so it has to be called after every page
        // change as well as after every tick.
        if (facade.currentPictureModel.isChoose) {
            ivChoose.setImageResource(EmojiIosDrawableIds.icon_check_check);
        } else {
            ivChoose.setImageResource(EmojiIosDrawableIds.icon_check_uncheck);
        }
    }

    /**
     * 设置原图的图片
     */
    private void setIvOriginalPicture() {
        if (ChoosePictureData.getInstance()
                .isCanChooseOriginal()) {
            // Only the checked branch sets the icon VISIBLE; the unchecked branch changes the
            // image and leaves visibility as it is.
            if (facade.isOriginalPicture) {
                ivOriginalPicture.setVisibility(View.VISIBLE);
                ivOriginalPicture
                        .setImageResource(EmojiIosDrawableIds.icon_check_check);
            } else {
                ivOriginalPicture
                        .setImageResource(EmojiIosDrawableIds.icon_check_uncheck);
            }
        } else {
            ivOriginalPicture.setVisibility(View.GONE);
        }
    }

    protected void initActivityHelper() {
        activityHelper = new BaseActivityHelper
                (this);
        activityHelper.onActivityCreate();
    }

    @Override
    public void onBackPressed() {
        onCanale();
    }

    /**
     * Used by both the back arrow and the system back key, so either way the screen returns
     * RESULT_CANCELED.
     */
    protected void onCanale() {
        /**
         * 不选图片直接返回
         */
        setResult(Activity.RESULT_CANCELED, new Intent());
        activityHelper.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivityHelper();
        setContentView(LayoutRes2.activity_local_preview);
        findViews();
        setDate();
        initListener();
    }

    @Override
    public void onDestroy() {
        // Clears the static view map so it stops referencing this screen's views; getMap and the
        // facade constructor create a new one when needed.
        PreviewLocalFacade.map = null;
        activityHelper.onActivityDestroy();
        super.onDestroy();
    }

    @Override
    public void onLocalViewClick() {
        // The title bar and the bottom bar are toggled independently, and INVISIBLE keeps their
        // layout space, so the pager does not resize.
        if (rlTitle.getVisibility() == View.VISIBLE) {
            rlTitle.setVisibility(View.INVISIBLE);
        } else {
            rlTitle.setVisibility(View.VISIBLE);
        }
        if (llOriginalPictureAndChoose.getVisibility() == View.VISIBLE) {
            llOriginalPictureAndChoose.setVisibility(View.INVISIBLE);
        } else {
            llOriginalPictureAndChoose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityHelper.onActivityPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityHelper.onActivityResume();
    }

    @Override
    protected void onStop() {
        // The helper is told about onStop before super runs, whereas on pause and resume it is
        // told after super.
        activityHelper.onActivityStop();
        super.onStop();
    }

    @Override
    public void isSuccess(boolean canMove, String path) {
    }
}
