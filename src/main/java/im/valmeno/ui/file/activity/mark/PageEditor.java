/*
 * Runs a multi-page annotation editor in which one edit view shows one page image at a time,
 * loaded through Glide with an OSS model loader. Previous and next buttons move between pages.
 * Before each move the editor's actions are copied into the current page's savedActionList.
 * Loading a page draws its stored marks and then replays its cached actions. applyEditsToPages,
 * also reached through saveEdits, turns each page's cached actions into one SVG mark, clears the
 * cache and sets the presenter's hasSavedActions flag, which setPages resets.
 */
package im.valmeno.ui.file.activity.mark;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import app.module.file.core.ViewIds;
import e.a.n.c.image.MarkFileUtils;
import app.image.oss.OssModelLoader;
import app.file.cloud.MojiPreviewPresenter;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.action.TextAction;
import im.valmeno.imageeditor.svg.SvgExporter;
import im.valmeno.imageeditor.util.BitmapUtils;
import im.valmeno.imageeditor.view.v2.ImageEditViewV2;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.file.model.MojiFileDO;
import im.valmeno.ui.file.model.PreviewPageVO;

import java.util.ArrayList;
import java.util.List;

public class PageEditor {

    ImageEditViewV2 editView;

    ImageView lastPageButton;

    ImageView nextPageButton;

    RelativeLayout editLayout;

    MojiPreviewPresenter config;

    Activity activity;

    RequestManager glideManager;

    /**
     * Page objects are shared with the caller; marks and cached actions are written directly onto
     * them.
     */
    List<PreviewPageVO> pages;

    /**
     * The page whose actions cacheCurrentActions stores; it is null until the first load, so
     * caching before then does nothing.
     */
    PreviewPageVO currentPage;

    int currentIndex;

    /**
     * Views are looked up on the activity, so its layout must already be set. The start index is
     * clamped at the low end only: -3 opens page 0, while 5 with three pages loads nothing.
     */
    public PageEditor(Activity activity, List<PreviewPageVO> pages, int idx, MojiPreviewPresenter config) {
        this.pages = pages;
        this.activity = activity;
        this.config = config;

        glideManager = Glide.with(activity);
        editView = (ImageEditViewV2) activity.findViewById(ViewIds.iev_single_edit_image);
        lastPageButton = (ImageView) activity.findViewById(ViewIds.tv_edit_last_page);
        nextPageButton = (ImageView) activity.findViewById(ViewIds.tv_edit_next_page);
        editLayout = (RelativeLayout) activity.findViewById(ViewIds.rl_edit_layout);

        editView.addBottomControlPanel();

        // 点击上一页
        lastPageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 添加数据到缓存
                cacheCurrentActions();

                // The current page's actions are cached even when the move fails, so a failed move
                // loses no strokes.
                boolean result = goToPage(currentIndex - 1);
                if (!result) {
                    QtToast.showToast(activity, "没有上一页", 2000);
                }
            }
        });

        // 点击下一页
        nextPageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cacheCurrentActions();
                boolean result = goToPage(currentIndex + 1);
                if (!result) {
                    QtToast.showToast(activity, "没有下一页", 2000);
                }
            }
        });

        // 显示编辑图层，跳转到指定页
        goToPage(idx > 0 ? idx : 0);
    }

    /**
     * 显示编辑页面，初始化，切换图片
     *
     * @param page
     */
    private void loadPage(PreviewPageVO page) {
        currentPage = page;
        // Touch stays off until the new image is ready, so no strokes are made against the
        // previous picture.
        editView.refreshActions();
        editView.disableTouch();
        glideManager.using(new OssModelLoader(config.getHttpClient(), config.getMojiUrl()))
                .load(page.url)
                .into(new GlideDrawableImageViewTarget(editView.getRootImageView()) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        // Once the image arrives, stored marks are drawn by type (svg or png,
                        // other types skipped) and deselected, and then the actions cached on an
                        // earlier visit are replayed on top.
                        super.onResourceReady(resource, animation);
                        editView.enableTouch();
                        editView.showBottomControlPanel();
                        if (page.marks != null) {
                            for (MojiFileDO.MarkPages.Marks mark : page.marks) {
                                if (mark.getType().equalsIgnoreCase("svg")) {
                                    MarkFileUtils.showSvgMark(mark, editView);
                                } else if (mark.getType().equalsIgnoreCase("png")) {
                                    MarkFileUtils.showBitmapMark(mark, editView);
                                }
                            }
                            editView.deselectAll();
                        }
                        if (page.savedActionList != null) {
                            editView.addActions(page.savedActionList);
                        }
                    }
                });
    }


    public void setPages(List<PreviewPageVO> pages) {
        // currentPage and currentIndex are kept; only the list and the saved flag change.
        this.pages = pages;
        config.hasSavedActions = false;
    }

    /**
     * 将当前编辑转化成mark 并赋值给页面对象 PreviewPageVO.savedActionList 赋给 PreviewPageVO.marks
     */
    public void applyEditsToPages() {
        // 添加数据到缓存
        cacheCurrentActions();


        // 处理
        for (PreviewPageVO page : pages) {
            // 有保存操作时进行数据转化，转换成Marks添加到页面的marks中
            if (page.savedActionList != null && page.savedActionList.size() > 0) {

                // Only this line sets the flag to true; only setPages sets it back to false.
                config.hasSavedActions = true;
                if (page.marks == null) {
                    page.marks = new ArrayList<>();
                }
                page.marks.addAll(buildMarks(page));

                // 缓存的行为数据改为空
                page.savedActionList = null;
            }
        }
    }


    /**
     * 隐藏编辑页面
     */
    public void hidePage() {
        editLayout.setVisibility(View.GONE);
    }

    /**
     * 添加数据到缓存
     */
    public void cacheCurrentActions() {
        if (currentPage == null) {
            return;
        }

        // 将当前的行为数据存入保存行为集合中
        List<Action2> savedActionList = new ArrayList<>(editView.getAllActions());
        // The editor's action list is copied, so later edits in the view do not change this cache.
        currentPage.savedActionList = savedActionList;
    }

    /**
     * 转到指定页面
     *
     * @param index
     * @return
     */
    public boolean goToPage(int index) {
        // Accepts 0 to size-1, e.g. 0, 1 and 2 for three pages. currentIndex moves even when the
        // entry is null and false is returned.
        if (index < 0 || index > pages.size() - 1) {
            return false;
        }
        currentIndex = index;
        PreviewPageVO page = pages.get(index);
        if (page != null) {
            loadPage(page);
            return true;
        }
        return false;
    }

    /**
     * 清除所有页面的行为数据
     */
    public void clearActions() {
        // Drops the cached actions of every page but keeps their marks and whatever the editor
        // currently shows.
        for (PreviewPageVO page : pages) {
            page.savedActionList = null;
        }
    }

    /**
     * 展示页面
     *
     * @param idx
     */
    public void showPage(int idx) {
        // The layout becomes visible first; an out-of-range index leaves it showing the page
        // already loaded.
        editLayout.setVisibility(View.VISIBLE);
        goToPage(idx);
    }

    /**
     * 将存储到缓存中的数据转换成marks
     *
     * @param page
     * @return
     */
    private List<MojiFileDO.MarkPages.Marks> buildMarks(PreviewPageVO page) {
        // All of a page's cached actions become a single SVG sized to the page's width and height,
        // with each TextAction converted by BitmapUtils.toItemState first. For example, three
        // strokes on one page give one svg mark stamped with the export time.
        List<MojiFileDO.MarkPages.Marks> marksList = new ArrayList<>();

        // 转为svg，TextAction先转换后再加入
        List<Action2> actionList = new ArrayList<>();

        for (Action2 action : page.savedActionList) {
            if (action instanceof TextAction) {
                actionList.add(BitmapUtils.toItemState((TextAction) action));
            } else {
                actionList.add(action);
            }
        }

        String svgXML = new SvgExporter().toSvg(page.width, page.height, actionList);
        MojiFileDO.MarkPages.Marks marks = new MojiFileDO.MarkPages.Marks();
        marks.setSvgXML(svgXML);
        marks.setTimestamp(System.currentTimeMillis());
        marks.setType("svg");
        marksList.add(marks);
        return marksList;
    }

    /**
     * 将当前编辑的页面数据转换成marks
     */
    public void saveEdits(){
        // Same as applyEditsToPages, so the current page's actions are cached first.
        applyEditsToPages();
    }
}
