/*
 * Shows one note as a ViewPager of page images, with previous and next buttons, a page counter,
 * share and save actions, and a full-screen viewer opened by tapping a page. onCreate finds the
 * views, wires the click listener, then loadNote reads the "id" extra, creates the
 * NoteDetailPresenter and loads the detail behind a progress dialog. On success bindNoteData
 * builds one page view per image URL in presenter.noteDetail.noteImageList. NoteImagePagerAdapter,
 * NoteImageTarget and NoteImageClickListener all reach that list and showImageWatcher through this
 * activity.
 */
package cn.valmeno.ui.note_book.activity;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.emoji.ios2.DrawableIds;
import app.emoji.ios2.LayoutResources;
import app.emoji.ios2.StringIds;
import app.emoji.ios2.ViewIds;
import app.note.detail.NoteDetailPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.ielse.imagewatcher.ImageWatcherHelper;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedFragmentActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/note/detail")
public class NoteDetailActivity extends BaseLoginedFragmentActivity implements View.OnClickListener {
    private ImageView backView;
    private TextView titleView;
    private ViewPager pager;
    private TextView noteTitleView;
    private RelativeLayout switchLayout;
    private ImageView leftSwitchView;
    private ImageView rightSwitchView;
    private TextView pageIndexView;
    private TextView forwardView;
    private TextView saveView;
    /**
     * Zero-based index of the shown page. The arrow buttons and onPageSelected both update it.
     */
    private int currentPage;
    private PagerAdapter pagerAdapter;
    /**
     * Stays null until loadNote runs with a non-empty id. Every method that reads noteDetail
     * depends on a successful load.
     */
    NoteDetailPresenter presenter;

    /**
     * Set only when the full-screen viewer is opened. dispatchKeyEvent uses it to let the viewer
     * consume back presses first.
     */
    ImageWatcherHelper imageWatcherHelper;

    private Dialog progressDialog;

    SimpleCallback<BaseNewSO> loadCallback = new SimpleCallback<BaseNewSO>() {
        @Override
        public void onFailure(Exception e) {
            // A failed load shows the error message, then closes the screen, since nothing could
            // be bound.
            super.onFailure(e);
            ToastUtil.showError(ErrorMessages.getErrorStringRes(e));
            dismissProgressDialog();
            finish();
        }

        @Override
        public void onSuccess(BaseNewSO baseNewSO) {
            dismissProgressDialog();
            bindNoteData();

        }
    };

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResources.activity_note_detail);

        findViews();
        initListener();
        loadNote();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == ViewIds.iv_back) {
            finish();
        } else if (i == ViewIds.iv_left_switch) {
            showPreviousPage();
        } else if (i == ViewIds.iv_right_switch) {
            showNextPage();
        } else if (i == ViewIds.tv_forward) {
            presenter.share();
        } else if (i == ViewIds.tv_save) {
            presenter.saveImage(pager);
        }
    }

    private void findViews() {
        backView = findViewById(ViewIds.iv_back);
        titleView = findViewById(ViewIds.tv_title);
        pager = findViewById(ViewIds.vp_note);
        noteTitleView = findViewById(ViewIds.tv_note_title);
        switchLayout = findViewById(ViewIds.ll_switch);
        leftSwitchView = findViewById(ViewIds.iv_left_switch);
        rightSwitchView = findViewById(ViewIds.iv_right_switch);
        pageIndexView = findViewById(ViewIds.tv_note_page);
        forwardView = findViewById(ViewIds.tv_forward);
        saveView = findViewById(ViewIds.tv_save);
        titleView.setText(StringIds.note_detail);
    }

    private void initListener() {
        backView.setOnClickListener(this);
        leftSwitchView.setOnClickListener(this);
        rightSwitchView.setOnClickListener(this);
        forwardView.setOnClickListener(this);
        saveView.setOnClickListener(this);
    }

    /**
     * Skipped while the activity is finishing. The reference is cleared after a dismiss, so the
     * next showProgressDialog builds a new dialog.
     */
    public void dismissProgressDialog() {
        if (!isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                progressDialog = null;
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Only the first ACTION_DOWN of the back key is handled; the method returns false for
        // every other key event. An open image viewer gets the press first, and the activity goes
        // back only if the viewer does not consume it.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
            try {
                if (null != imageWatcherHelper) {
                    if (!imageWatcherHelper.handleBackPressed()) {
                        super.onBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }
                return true;
            } catch (Throwable th) {
                th.printStackTrace();
                return false;
            }
        }
        return false;
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }


    /**
     * Nothing happens while the activity is finishing or a dialog is already showing. Empty text
     * selects the cancelable progress dialog, and any other text selects the message dialog.
     */
    public void showProgressDialog(String str) {
        if (!isFinishing()) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                if (TextUtils.isEmpty(str)) {
                    progressDialog = DialogFactory.createCancelableProgress(this, false);
                } else {
                    progressDialog = DialogFactory.createMessageProgress(this, str, false);
                }
                progressDialog.show();
            }
        }
    }

    private void loadNote() {
        String id = getDataParams().getString("id");
        // Without an id there is nothing to load, so the screen closes at once.
        if (TextUtils.isEmpty(id)) {
            finish();
        } else {
            showProgressDialog("");
            presenter = new NoteDetailPresenter(this, getLander());
            presenter.noteId = id;
            presenter.loadDetail(loadCallback);
        }
    }

    private void bindNoteData() {
        List<View> images = new ArrayList<>();
        noteTitleView.setText(presenter.noteDetail.title);
        // Pre-inflates one item_note view per image URL. The pager adapter's count comes from the
        // same list, so views and pages line up by index.
        for (int i = 0; i < presenter.noteDetail.noteImageList.size(); i++) {
            View view = View.inflate(this, LayoutResources.item_note, null);
            images.add(view);
        }
        pagerAdapter = new NoteImagePagerAdapter(this, images);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                // The counter is one-based. Selecting index 1 of 3 images shows page 2 of 3.
                pageIndexView.setText(getString(StringIds.note_page_index, currentPage + 1, presenter.noteDetail.noteImageList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        pageIndexView.setText(getString(StringIds.note_page_index, 1, presenter.noteDetail.noteImageList.size()));
        titleView.setText(getResources().getString(StringIds.note_detail));
        updateSwitchState();
    }

    /**
     * "Previous" is enabled when currentPage is greater than 0. "Next" is enabled while a later
     * image exists. With 3 images and currentPage 2, 3 > 3 is false, so "next" shows the disabled
     * icon.
     */
    private void updateSwitchState() {
        if (currentPage != 0) {
            setPreviousEnabled(true);
        } else {
            setPreviousEnabled(false);
        }

        if (presenter.noteDetail.noteImageList.size() > currentPage + 1) {
            setNextEnabled(true);
        } else {
            setNextEnabled(false);
        }

    }

    private void setPreviousEnabled(boolean bool) {
        if (bool) {
            leftSwitchView.setImageResource(DrawableIds.previous_page);
        } else {
            leftSwitchView.setImageResource(DrawableIds.previous_page_diable);
        }
    }

    private void setNextEnabled(boolean bool) {
        if (bool) {
            rightSwitchView.setImageResource(DrawableIds.next_page);
        } else {
            rightSwitchView.setImageResource(DrawableIds.next_page_diable);
        }
    }

    private void showPreviousPage() {
        if (currentPage != 0) {
            // currentPage is decremented before it is passed, so the pager moves to the new index.
            // onPageSelected then stores the same value again.
            pager.setCurrentItem(--currentPage);
        }
        updateSwitchState();
    }

    private void showNextPage() {
        // At the last index, for example 2 of 3 images, the page does not move, but the buttons
        // are still refreshed.
        if (currentPage != presenter.noteDetail.noteImageList.size() - 1) {
            pager.setCurrentItem(++currentPage);
        }
        updateSwitchState();
    }

    /**
     * Called by NoteImageClickListener once a page's bitmap has loaded. A new helper is built on
     * each call. Only the tapped ImageView is mapped, at its page position, while the viewer
     * receives every page's URI so it can swipe between them.
     */
    final void showImageWatcher(View v, int position) {
        imageWatcherHelper = ImageWatcherHelper.with(this, new GlideImageLoader(presenter.repository, getLander()));
        SparseArray<ImageView> imageMap = new SparseArray<>();
        ImageView imageView = (ImageView) v;
        imageMap.put(position, imageView);
        List<Uri> data = new ArrayList<>();
        for (int i = 0; i < presenter.noteDetail.noteImageList.size(); i++) {
            data.add(Uri.parse(presenter.noteDetail.noteImageList.get(i)));
        }
        imageWatcherHelper.show(imageView, imageMap, data);
    }


}
