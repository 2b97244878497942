/*
 * Shows a document as a vertically scrolling gallery of page images, with a mark mode for
 * annotating the current page and actions to share the document or save it to the user's uploads.
 * On create, the activity finds its views, attaches listeners, and may ask before using mobile
 * data. Loading then starts through the presenter, and PreviewLoadCallback either reports the
 * error or stores the page list and builds the adapter. The activity shares several pieces of
 * state: pages, currentPage and markMode, plus a PageEditor that is created lazily and drives
 * annotation. The button handlers use documentPresenter, which exists only after initData has run.
 */
package im.valmeno.ui.file.activity.mark;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.StringResources;
import app.emoji.ios7.ViewIds;
import app.file.cloud.MojiPreviewPresenter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.file.adapter.PreviewPageAdapter;
import im.valmeno.ui.file.model.PreviewPageVO;
import im.valmeno.ui.file.views.DocumentLayoutManager;
import im.valmeno.ui.file.views.GalleryView;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.List;

/**
 * Registered with ARouter under this path so other screens can open it by route.
 */
@Route(path = "/file/document/preview")
public class DocumentPreviewActivity extends LoginedTitleActivity {

    LinearLayout contentLayout;
    /**
     * Starts at -1 and is only updated by getCurrentPageIndex; when the centre probe finds no
     * position, it keeps its previous value.
     */
    int currentPage = -1;
    RequestManager requestManager;
    TextView pageNumberView;
    GalleryView galleryView;
    PreviewPageAdapter previewAdapter;
    /**
     * Set from pages.size() in setupPages, so the page label shows 0 pages until a load succeeds.
     */
    int pageCount;
    /**
     * True from enterMarkMode until exitMarkMode or a share-dialog choice clears it; back handling
     * and the pinch handler read it.
     */
    boolean markMode;

    DocumentLayoutManager layoutManager;
    TextView backButton;
    TextView completeButton;
    TextView shareButton;
    TextView cancelButton;
    TextView markButton;
    RelativeLayout loadingLayout;
    /**
     * Stays null until PreviewLoadCallback.onSuccess assigns the loaded list.
     */
    List<PreviewPageVO> pages;
    PreviewLoadCallback loadCallback;

    MojiPreviewPresenter documentPresenter;
    /**
     * Built on first use by getController, with the pages and currentPage values current at that
     * moment.
     */
    PageEditor controller;

    /**
     * Caches the editor's current actions first so that checkSavedActions counts them, then offers
     * three items (send, save, cancel) when marks exist, or two (send, cancel) otherwise.
     */
    private void showShareDialog() {
        getController().cacheCurrentActions();
        final boolean hasSaved = documentPresenter.checkSavedActions();
        String[] items = hasSaved
                ? new String[]{getResources().getString(StringResources.send), getResources().getString(StringResources.save_to_valmeno),
                getResources().getString(StringResources.cancel)}
                : new String[]{getResources().getString(StringResources.send), getResources().getString(StringResources.cancel)};

        QtAlertDialog dialog = DialogFactory.createListDialog(this, items,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                // Index 0 is send in both layouts: edits are saved before
                                // shareDocument runs, and mark mode is then left.
                                getController().saveEdits();
                                shareDocument(hasSaved);
                                markMode = false;
                                break;
                            case 1:
                                // Index 1 means save only in the three-item layout; in the
                                // two-item layout it is cancel, so this check makes it do nothing,
                                // as no case handles the last cancel item.
                                if (hasSaved) {
                                    getController().saveEdits();
                                    markMode = false;
                                    saveToMyUpload();
                                }
                                break;
                        }
                    }
                });
        dialog.show();
    }

    /**
     * Called for status 40202: it polls the presenter's upload progress, shows an error dialog
     * that closes the screen on failure, and on success starts loadPreview again with the same
     * callback, so another 40202 failure leads here again.
     */
    private void retryLoad() {
        documentPresenter.pollUploadProgress(new SimpleCallback<Object>() {
            @Override
            public void onFailure(Exception e) {
                showErrorDialog(ErrorMessages.getErrorStringRes(e));
            }

            @Override
            public void onProgress(int progress) {
                onUploadProgress(progress);
            }

            @Override
            public void onSuccess(Object data) {
                onUploadProgress(99);
                // Load the preview again.
                documentPresenter.loadPreview(loadCallback, 0L);
            }
        });
    }

    /**
     * Creates the PageEditor lazily and returns the same instance on later calls.
     */
    private PageEditor getController() {
        if (controller == null) {
            controller = new PageEditor(getActivity(), pages, currentPage, documentPresenter);
        }
        return controller;
    }

    private void showContentView() {
        loadingLayout.setVisibility(View.GONE);
        markButton.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);
    }

    private boolean isMarkMode() {
        return markMode;
    }

    /**
     * Builds the adapter over the loaded pages with a Glide manager tied to this activity.
     * pageCount is set before the label update, so 12 pages read "1/12"; the editor is then given
     * the same list.
     */
    private void setupPages() {
        String userAccount = documentPresenter.getMojiUrl();
        previewAdapter = new PreviewPageAdapter(getApplicationContext(), pages, getLander(), userAccount);
        requestManager = Glide.with(getActivity());
        previewAdapter.setGlideManager(requestManager);
        galleryView.setAdapter(previewAdapter);
        pageCount = pages.size();
        updatePageNumber(1);

        getController().setPages(pages);
        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Turns off single-page scrolling, layout scrolling and sliding so the page stays fixed while
     * marking, swaps the toolbar, and opens the editor on the page at the gallery's centre.
     */
    private void enterMarkMode() {
        // Set right status
        markMode = true;
        // Set Gallery
        galleryView.setSingleScroll(false);
        layoutManager.setScrollEnabled(false);
        setCanSlide(false);
        // Set button
        setMarkModeToolbar(true);
        // Show mark tool
        getController().showPage(getCurrentPageIndex());
    }

    private void onUploadProgress(int progress) {
    }

    /**
     * Shows a progress dialog and uploads through the presenter. A failure shows a toast and
     * dismisses the dialog, leaving the user on this screen; a success shows a confirmation toast
     * and closes the activity.
     */
    private void saveToMyUpload() {
        final QtAlertDialog dialog = DialogFactory.createCancelableProgress(this, false);
        dialog.show();
        documentPresenter.uploadMojiFile(new SimpleCallback() {
            @Override
            public void onFailure(Exception e) {
                QtToast.showToast(AppHelper.app, ErrorMessages.getErrorStringRes(e));
                dialog.dismiss();
            }

            @Override
            public void onSuccess(Object data) {
                dialog.dismiss();
                QtToast.showToast(AppHelper.app, StringResources.already_save_to_my_upload_file);
                finish();
            }
        });
    }

    /**
     * Reached from cancel when marks exist: save uploads and closes the screen, while not-save
     * discards the marks via exitMarkMode. Making the dialog non-cancelable forces one of the two
     * choices.
     */
    private void showSaveImageDialog() {
        AlertDialog dialog = DialogFactory.createTwoButtonDialog(this,
                getResources().getString(StringResources.is_save_image_to_my_upload),
                getResources().getString(StringResources.save), getResources().getString(StringResources.not_save),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveToMyUpload();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitMarkMode();
                    }
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showLoadingView() {
        loadingLayout.setVisibility(View.VISIBLE);
        markButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
    }

    /**
     * Once the user has agreed to preview over mobile data, the stored flag skips this check for
     * good; the prompt appears only when there is a connection that is not Wi-Fi.
     */
    private void checkNetworkBeforeLoad() {
        boolean isPromptedBefore = AppPrefs.getInstance(AppHelper.app)
                .getPrefs()
                .getBoolean("preview_not_prompted", false);

        if (isPromptedBefore) {
            initData();
            return;
        }

        boolean isWifi = NetworkUtils.isWifiConnected(this);
        boolean networkLost = !NetworkUtils.isNetworkConnected(this);
        // Both the Wi-Fi case and the no-connection case load straight away.
        if (isWifi || networkLost) {
            initData();
        } else {
            QtAlertDialog dialog =
                    DialogFactory.createTwoButtonDialog(this,
                            getResources().getString(StringResources.no_wifi_env_you_should_cost_dataflows_when_preview),
                            getResources().getString(StringResources.resume_preview),
                            getResources().getString(StringResources.cancel),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Records the consent before loading so that later previews
                                    // skip the prompt.
                                    AppPrefs.getInstance(AppHelper.app)
                                            .getPrefs()
                                            .edit()
                                            .putBoolean("preview_not_prompted", true).apply();
                                    initData();
                                }
                            },
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Declining closes the screen, so initData never runs and
                                    // documentPresenter stays null.
                                    finish();
                                }
                            });

            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Creates the presenter and the load callback; every handler that touches documentPresenter
     * depends on this having run. The content area becomes visible with the loading layout shown
     * on top.
     */
    private void initData() {
        loadCallback = new PreviewLoadCallback();
        contentLayout.setVisibility(View.VISIBLE);
        showLoadingView();

        documentPresenter = new MojiPreviewPresenter(getLander(), getDataParams(), this);
        documentPresenter.loadPreview(loadCallback, 0L);
    }

    private void initListener() {
        // Back
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Mark
        markButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterMarkMode();
            }
        });
        // Share
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside mark mode, the saved-actions state decides between uploading a marked
                // copy and sharing the plain link.
                boolean isSaved = documentPresenter.checkSavedActions();
                shareDocument(isSaved);
            }
        });
        // Cancel
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caches the current page's marks first so that checkSavedActions reflects them
                // before choosing between the save prompt and a plain exit.
                getController().cacheCurrentActions();
                boolean isSaved = documentPresenter.checkSavedActions();
                if (isSaved) {
                    showSaveImageDialog();
                } else {
                    exitMarkMode();
                }
            }
        });
        // Complete opens the share menu, which is where marks get saved.
        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        galleryView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Converts the 0-based index to the 1-based label, e.g. index 2 of 12 pages shows
                // "3/12".
                updatePageNumber(getCurrentPageIndex() + 1);
            }
        });
        galleryView.setOnGestureListener(new GalleryView.GestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                LogUtils.logDebug("Scale Factor:" + detector.getScaleFactor());
                // Page sliding is allowed only while the gallery is not zoomed and mark mode is
                // off; returning false leaves the event to other handlers.
                setCanSlide(!galleryView.isZoomed() && !isMarkMode());
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Discards the editor's actions, restores single-page and layout scrolling, ties sliding to
     * the current zoom state, restores the normal toolbar and hides the editor.
     */
    private void exitMarkMode() {
        getController().clearActions();

        LogUtils.logDebug("isZoom:" + galleryView.isZoomed());
        galleryView.setSingleScroll(true);
        layoutManager.setScrollEnabled(true);
        markMode = false;
        setCanSlide(galleryView.isZoomed());
        setMarkModeToolbar(false);
        getController().hidePage();
    }

    @Override
    public void doOnBackPressed() {
        // In mark mode, back goes through the cancel handler, so existing marks still trigger the
        // save prompt.
        if (isMarkMode()) {
            cancelButton.callOnClick();
        } else {
            super.doOnBackPressed();
        }
    }

    /**
     * The content area stays hidden until initData. The layout manager installed here is the same
     * one that mark mode toggles.
     */
    void findView() {
        contentLayout = findViewById(ViewIds.ll_content);
        contentLayout.setVisibility(View.GONE);

        backButton = findViewById(ViewIds.iconView_back);
        markButton = findViewById(ViewIds.iconView_mark);
        shareButton = findViewById(ViewIds.iconView_share);
        cancelButton = findViewById(ViewIds.tv_cancel);
        completeButton = findViewById(ViewIds.tv_complete);
        galleryView = findViewById(ViewIds.gv_preview_document);
        loadingLayout = findViewById(ViewIds.rl_preview_load);

        layoutManager = new DocumentLayoutManager(this);
        galleryView.setLayoutManager(layoutManager);
        galleryView.setItemAnimator(new DefaultItemAnimator());
        galleryView.setHasFixedSize(true);
        pageNumberView = findViewById(ViewIds.tv_preview_page_number);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_document_preview);
        findView();
        initListener();
        checkNetworkBeforeLoad();
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // The guard covers a screen closed before initData, such as after declining the
        // mobile-data prompt. Once flagged, PreviewLoadCallback.onFailure returns early.
        if (documentPresenter != null && loadCallback != null) {
            documentPresenter.cancelled = true;
            loadCallback.setCancelled(true);
        }
        super.onDestroy();
    }

    /**
     * At the top it returns 0 and at the bottom the last index; otherwise it takes the child at
     * half the gallery's height. For example, a 1600-pixel gallery is probed at y=800, and if page
     * 4 lies there the result is 3.
     */
    int getCurrentPageIndex() {
        if (galleryView.isAtTop()) {
            currentPage = 0;
        } else if (galleryView.isAtBottom()) {
            currentPage = pages.size() - 1;
        } else {
            View view = galleryView.findChildViewUnder(0, galleryView.getHeight() / 2);
            int position = galleryView.getChildLayoutPosition(view);
            // A negative position leaves currentPage at its last value.
            if (position > -1) {
                currentPage = position;
            }
        }
        return currentPage;
    }

    /**
     * With marks, it uploads first and shares the uploaded copy, then closes the screen. Without
     * marks, it shares the file link without uploading.
     */
    private void shareDocument(boolean isSaved) {
        if (isSaved) {
            final QtAlertDialog dialog = DialogFactory.createCancelableProgress(this, false);
            dialog.show();
            documentPresenter.uploadMojiFile(new SimpleCallback() {
                @Override
                public void onFailure(Exception e) {
                    QtToast.showToast(AppHelper.app, ErrorMessages.getErrorStringRes(e));
                    dialog.dismiss();
                }

                @Override
                public void onSuccess(Object result) {
                    OnUploadSuccessEvent event = (OnUploadSuccessEvent) result;
                    dialog.dismiss();
                    // The tag must contain a '|': for "a|b", "b" goes as the second argument and
                    // "a" as the third, and a tag without '|' has no strings[1].
                    String[] strings = event.tag.split("\\|");
                    documentPresenter.shareFile(event.url, strings[1], strings[0]);
                    finish();
                }
            });
        } else {
            documentPresenter.shareFileLink();
        }
    }

    /**
     * Mark mode shows only cancel and complete; normal mode shows only back, mark and share.
     */
    private void setMarkModeToolbar(boolean isMarkMode) {
        backButton.setVisibility(isMarkMode ? View.GONE : View.VISIBLE);
        markButton.setVisibility(isMarkMode ? View.GONE : View.VISIBLE);
        shareButton.setVisibility(isMarkMode ? View.GONE : View.VISIBLE);
        cancelButton.setVisibility(isMarkMode ? View.VISIBLE : View.GONE);
        completeButton.setVisibility(isMarkMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Any error shown here ends the screen on OK, and the dialog can't be dismissed any other way.
     */
    private void showErrorDialog(int messageId) {
        QtAlertDialog dialog = DialogFactory.createOkDialog(this,
                getResources().getString(messageId),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    void updatePageNumber(int currentNumber) {
        // Shows the current number over pageCount, e.g. 3 and 12 give "3/12".
        String pageString = StringUtils.formatSafely("%d/%d", currentNumber, pageCount);
        pageNumberView.setText(pageString);
    }

    class PreviewLoadCallback extends SimpleCallback<List<PreviewPageVO>> {
        /**
         * Set only from onDestroy; onFailure checks it, but onSuccess does not.
         */
        boolean cancelled = false;

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        @Override
        public void onFailure(Exception e) {
            if (cancelled) {
                return;
            }
            e.printStackTrace();
            if (e instanceof APIServerException) {
                APIServerException apiError = (APIServerException) e;
                int statusCode = apiError.getCode();
                // Status 40202 leads to progress polling instead of an error; -1 shows the
                // system-busy message, and other codes show their mapped message.
                if (statusCode == 40202) {
                    retryLoad();
                } else if (statusCode == -1) {
                    // The loading layout is hidden before every error dialog, but not before the
                    // 40202 retry.
                    showContentView();
                    showErrorDialog(StringResources.system_busy);
                } else {
                    showContentView();
                    int resId = ErrorMessages.getErrorStringRes(e);
                    showErrorDialog(resId);
                }
            } else {
                // Exceptions that are not API errors all show the system-busy message.
                showContentView();
                showErrorDialog(StringResources.system_busy);
            }
        }

        @Override
        public void onSuccess(List<PreviewPageVO> data) {
            showContentView();

            // The list is stored before setupPages, which reads it for the adapter, the page count
            // and the editor.
            pages = data;
            setupPages();
        }
    }
}
