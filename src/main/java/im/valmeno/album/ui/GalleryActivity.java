/*
 * Full-screen pager for previewing album files, where the user can tick or untick each file,
 * toggle the original option and send the selection. initializeArgument reads the intent and loads
 * either one folder's files or the already selected files from the shared AlbumManager. initViews
 * binds the views and animations, and setupViews builds the pager and draws the state of the first
 * page, relying on both earlier steps. Each page change goes through showPosition, which refreshes
 * the send button, the original toggle and the tick icon. Selection and original changes are
 * written to the files or the manager, then posted on the default EventBus.
 */
package im.valmeno.album.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import app.res.AnimResources;
import app.res.ColorResources;
import app.res.DrawableResources;
import app.album.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.album.loader.AlbumManager;
import e.a.a.util.ToastUtils;

import im.valmeno.album.bean.AlbumFile;
import im.valmeno.album.bean.AlbumFolder;
import im.valmeno.album.bean.event.PreviewChangedEvent;
import im.valmeno.album.bean.event.PreviewOriginalChangedEvent;
import im.valmeno.album.bean.event.PreviewSendEvent;
import im.valmeno.album.ui.adapter.PreviewPagerAdapter;
import im.valmeno.album.widget.PreviewLocalView;
import im.valmeno.album.widget.PreviewViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 预览图片
 */

public class GalleryActivity extends BaseAlbumActivity
        implements View.OnClickListener, PreviewLocalView.OnLocalViewListener {

    /**
     * Files shown by the pager, taken in loadFiles either from one album folder or from the
     * manager's selected list; ticking a page changes the checked flag of the entry at
     * currentPosition.
     */
    public ArrayList<AlbumFile> previewFiles;
    /**
     * Index of the page whose state the indicators show; it starts from the intent and is updated
     * by showPosition.
     */
    public int currentPosition;
    /**
     * Number of ticked files; it starts as the size of the manager's selected list and is then
     * counted up and down locally by toggleCurrentSelection.
     */
    public int selectedCount;
    private PreviewViewPager viewPager;
    private RelativeLayout titleBar;
    private AppCompatImageView backButton;
    private AppCompatTextView titleText;
    private AppCompatTextView sendButton;
    private LinearLayout bottomBar;
    private TextView editButton;
    private LinearLayout originalLayout;
    private ImageView originalIcon;
    private RelativeLayout chooseLayout;
    private ImageView chooseIcon;
    /**
     * 0, 1 or 2, which picks the image, video or album wording of the hint toasts; any other value
     * makes those hints throw AssertionError.
     */
    private int functionType;
    /**
     * Most files that can be ticked; it is 0 when the intent omits it, and then every new tick is
     * refused.
     */
    private int limitCount;
    private boolean editEnabled = true;
    private AlbumManager selectionManager;
    private Animation bottomInAnim;
    private Animation bottomOutAnim;
    private Animation topInAnim;
    private Animation topOutAnim;
    private String title;

    /**
     * 显示/隐藏 底部控制栏
     */
    private void toggleBottomBar() {
        // The out animation plays when the bar is visible and the in animation plays otherwise;
        // the visibility itself changes only when the animation ends.
        if (bottomBar.getVisibility() == View.VISIBLE) {
            bottomBar.startAnimation(bottomOutAnim);
        } else {
            bottomBar.startAnimation(bottomInAnim);
        }
        // Listeners are attached again on every toggle; the end callbacks set GONE after sliding
        // out and VISIBLE after sliding in, and skip the change once the screen is finishing.
        bottomOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isFinishing()) {
                    bottomBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        bottomInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isFinishing()) {
                    bottomBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 显示/隐藏 标题栏
     */
    private void toggleTitleBar() {
        // Same scheme as the bottom bar, using the top animations on the title bar.
        if (titleBar.getVisibility() == View.VISIBLE) {
            titleBar.startAnimation(topOutAnim);
        } else {
            titleBar.startAnimation(topInAnim);
        }
        topOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isFinishing()) {
                    titleBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        topInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isFinishing()) {
                    titleBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void onSendClick() {
        // With nothing ticked, sending only shows a hint chosen by functionType; otherwise
        // PreviewSendEvent is posted and this screen closes.
        if (selectedCount == 0) {
            int resId;
            switch (functionType) {
                case 0:
                    resId = StringIds.album_check_image_little;
                    break;
                case 1:
                    resId = StringIds.album_check_video_little;
                    break;
                case 2:
                    resId = StringIds.album_check_album_little;
                    break;
                default:
                    throw new AssertionError("This should not be the case.");
            }
            ToastUtils.show(this, getString(resId), 2000);
        } else {
            EventBus.getDefault().post(new PreviewSendEvent());
            finish();
        }
    }

    private void onEditClick() {
    }

    private void updateEditButton() {
        // Editing is offered only when exactly one file is ticked and it is media type 1 with an
        // image MIME type other than GIF, e.g. image/jpeg passes and image/gif does not; a single
        // file that fails leaves the button unchanged, while any other count disables it.
        if (selectedCount == 1) {
            List<AlbumFile> fileList = selectionManager.getSelectedFiles();
            AlbumFile albumFile = fileList.get(0);

            if (albumFile.getMediaType() == 1 &&
                    albumFile.getMimeType().contains("image") &&
                    !albumFile.getMimeType().contains("gif")) {

                if (editEnabled) {
                    editButton.setEnabled(true);
                    editButton.setTextColor(getResources().getColor(
                            ColorResources.editValidColor));
                }
            }
        } else {
            editButton.setEnabled(false);
            editButton.setTextColor(getResources().getColor(ColorResources.editNomalColor));
        }
    }

    private void updateOriginalCheck() {
        Log.e("当前索引 Original", "Position：" + currentPosition);
        // The isCameraEnabled flag decides whether the original toggle appears at all; when it
        // does, media type 2 files hide it but keep its space, and the tick follows isMultiple.
        boolean isOriginal = selectionManager.isCameraEnabled();
        if (isOriginal) {
            if (previewFiles.get(currentPosition).getMediaType() == 2) {
                originalLayout.setVisibility(View.INVISIBLE);
            } else {
                originalLayout.setVisibility(View.VISIBLE);
                isOriginal = selectionManager.isMultiple();
                originalIcon.setImageResource(isOriginal ?
                        DrawableResources.icon_check_check :
                        DrawableResources.icon_check_uncheck);
            }
        } else {
            originalLayout.setVisibility(View.GONE);
        }
    }

    private void updateChooseCheck() {
        Log.e("当前索引 Selector", "Position：" + currentPosition);
        // The tick icon mirrors the checked flag of the file at currentPosition.
        AlbumFile AlbumFile = previewFiles.get(currentPosition);
        boolean isSelect = AlbumFile.isChecked();
        if (isSelect) {
            chooseIcon.setImageResource(DrawableResources.icon_check_check);
        } else {
            chooseIcon.setImageResource(DrawableResources.icon_check_uncheck);
        }
    }

    private void updateSendButton() {
        // With nothing ticked the button is greyed and disabled; otherwise the count is appended,
        // e.g. 3 ticked adds (3).
        if (selectedCount == 0) {
            sendButton.setText(getString(StringIds.send));
            sendButton.setTextColor(getResources().getColor(ColorResources.sendNomalColor));
            sendButton.setEnabled(false);
        } else {
            sendButton.setText(getString(StringIds.send) + String.format("(%d)", selectedCount));
            sendButton.setTextColor(getResources().getColor(ColorResources.sendValidColor));
            sendButton.setEnabled(true);
        }
    }

    public void toggleCurrentSelection() {
        AlbumFile albumFile = previewFiles.get(currentPosition);
        boolean isSelect = albumFile.isChecked();

        // Unticking always succeeds; ticking is refused with a hint once selectedCount reaches
        // limitCount, e.g. with a limit of 9 and 9 already ticked, the tenth tick is rejected and
        // its icon stays unticked. Each accepted change posts a PreviewChangedEvent carrying the
        // file.
        if (isSelect) {
            albumFile.setChecked(false);
            EventBus.getDefault().post(new PreviewChangedEvent(albumFile));
            selectedCount--;
            chooseIcon.setImageResource(DrawableResources.icon_check_uncheck);
        } else {
            if (selectedCount >= limitCount) {
                int resId;
                switch (functionType) {
                    case 0:
                        resId = StringIds.album_check_image_limit;
                        break;
                    case 1:
                        resId = StringIds.album_check_video_limit;
                        break;
                    case 2:
                        resId = StringIds.album_check_album_limit;
                        break;
                    default:
                        throw new AssertionError("This should not be the case.");
                }

                String str = getResources().getString(resId, limitCount);
                ToastUtils.show(this, str, 2000);
                chooseIcon.setImageResource(DrawableResources.icon_check_uncheck);
            } else {
                albumFile.setChecked(true);
                EventBus.getDefault().post(new PreviewChangedEvent(albumFile));
                selectedCount++;
                chooseIcon.setImageResource(DrawableResources.icon_check_check);
            }
        }
        // Both the send label and the edit button depend on selectedCount, so they are refreshed
        // after every attempt, whether it was refused or not.
        updateSendButton();
        updateEditButton();
    }

    public void toggleOriginal() {
        // The original choice is stored in the manager as the isMultiple flag and is flipped here.
        boolean isOriginal = selectionManager.isMultiple();
        isOriginal = !isOriginal;
        selectionManager.setMultiple(isOriginal);
        updateOriginalCheck();
        EventBus.getDefault().post(new PreviewOriginalChangedEvent());

        // Turning the option on with nothing ticked also ticks the current file, which the limit
        // check in toggleCurrentSelection can still refuse.
        if (selectedCount == 0 && isOriginal) {
            toggleCurrentSelection();
        }
    }

    @Override
    public void initViews() {
        viewPager = findViewById(ViewIds.viewPager);

        titleBar = findViewById(ViewIds.title_bar_root);
        backButton = findViewById(ViewIds.iv_back);
        titleText = findViewById(ViewIds.title);
        sendButton = findViewById(ViewIds.send);

        bottomBar = findViewById(ViewIds.ll_bottom_navigation);
        editButton = findViewById(ViewIds.tv_edit);
        originalLayout = findViewById(ViewIds.ll_original_picture);
        originalIcon = findViewById(ViewIds.iv_original_picture);
        chooseLayout = findViewById(ViewIds.rl_choose_picture);
        chooseIcon = findViewById(ViewIds.iv_choose);

        backButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        findViewById(ViewIds.ll_original_picture).setOnClickListener(this);
        findViewById(ViewIds.rl_choose_picture).setOnClickListener(this);

        bottomInAnim = AnimationUtils.loadAnimation(this, AnimResources.preview_view_bottom_in);
        bottomOutAnim = AnimationUtils.loadAnimation(this, AnimResources.preview_view_bottom_out);
        topInAnim = AnimationUtils.loadAnimation(this, AnimResources.preview_view_top_in);
        topOutAnim = AnimationUtils.loadAnimation(this, AnimResources.preview_view_top_out);
    }

    @Override
    public void initializeArgument() {
        // The manager is fetched before the extras check, so it is set even without extras; in
        // that case the method returns before loadFiles and previewFiles stays unset.
        selectionManager = AlbumManager.getInstance();
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        extras.getBoolean("is_can_edit", true);
        functionType = extras.getInt("KEY_INPUT_FUNCTION");
        limitCount = extras.getInt("KEY_INPUT_LIMIT_COUNT");
        // all_preview chooses between browsing a whole folder and reviewing only the ticked files.
        boolean fromAlbum = extras.getBoolean("all_preview", false);
        currentPosition = extras.getInt("current_position", 0);
        if (functionType == 2) {
            title = getResources().getString(StringIds.choose_image_video);
        } else {
            title = getResources().getString(StringIds.choose_image);
        }
        loadFiles(fromAlbum);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.iv_back) {
            finish();
        } else if (id == ViewIds.send) {
            onSendClick();
        } else if (id == ViewIds.tv_edit) {
            onEditClick();
        } else if (id == ViewIds.ll_original_picture) {
            toggleOriginal();
        } else if (id == ViewIds.rl_choose_picture) {
            toggleCurrentSelection();
        }
    }

    @Override
    public void setupViews() {
        titleText.setText(title);
        // Every page swipe goes through showPosition, so the indicators follow the visible file.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.e("当前索引", "Position：" + position);
                showPosition(position);
            }
        });

        PreviewPagerAdapter pagerAdapter = new PreviewPagerAdapter(this, previewFiles);
        // The number of pages kept alive on each side grows with the list: more than 3 files keeps
        // 3, exactly 3 keeps 2, and fewer leaves the pager's default.
        if (pagerAdapter.getCount() > 3) {
            viewPager.setOffscreenPageLimit(3);
        } else if (pagerAdapter.getCount() > 2) {
            viewPager.setOffscreenPageLimit(2);
        }
        viewPager.setAdapter(pagerAdapter);
        // A pager already at page 0 does not report selecting page 0, so the first page is drawn
        // directly; any other start index is reached through setCurrentItem and its page listener.
        if (currentPosition == 0) {
            showPosition(currentPosition);
        } else {
            viewPager.setCurrentItem(currentPosition);
        }
        originalLayout.setVisibility(previewFiles.get(currentPosition)
                .getMediaType() == 2 ? View.VISIBLE : View.GONE);

        updateSendButton();
        updateOriginalCheck();
        updateChooseCheck();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_gallery;
    }

    @Override
    public void onLocalViewClick() {
        if (!isFinishing()) {
            toggleTitleBar();
            toggleBottomBar();
        }
    }

    private void loadFiles(boolean isAlbum) {
        if (isAlbum) {
            // In album mode the value from getSelectionCount is used as the index into the folder
            // list, and that folder's file list becomes the pager data.
            int currentAlbumIndex = selectionManager.getSelectionCount();
            List<AlbumFolder> folderList = selectionManager.getAlbumFolders();
            AlbumFolder albumFolder = folderList.get(currentAlbumIndex);
            previewFiles = albumFolder.getFiles();
        } else {
            previewFiles = selectionManager.getSelectedFiles();
        }
        // The ticked count always comes from the manager's selected list, whichever list is being
        // previewed.
        selectedCount = selectionManager.getSelectedFiles().size();
    }

    private void showPosition(int position) {
        // Records the new page and refreshes the three indicators that depend on it.
        currentPosition = position;
        updateSendButton();
        updateOriginalCheck();
        updateChooseCheck();
    }
}
