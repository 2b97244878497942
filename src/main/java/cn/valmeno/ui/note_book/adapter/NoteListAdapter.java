/*
 * Binds each note into a list row: relative update date, page count, title with optional keyword
 * highlighting, a rounded thumbnail loaded asynchronously, and a divider hidden on the last row.
 * The thumbnail request goes through a loader built from imageSource, so that field should be set,
 * by the first constructor or setImageSource, before rows bind. The highlight flag and keyword are
 * read on every bind, so changing them affects only rows bound afterwards.
 */
package cn.valmeno.ui.note_book.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.emoji.ios2.ColorResources;
import app.emoji.ios2.LayoutResources;
import app.emoji.ios2.StringIds;
import app.emoji.ios2.ViewIds;
import noteimage.NoteImageLoader;
import app.highlight.TextHighlighter;

import cn.valmeno.ui.note_book.model.NoteVO;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.PinyinUtils;
import im.valmeno.manager.file.utils.bitmap.fetch.ImgUrl;
import im.valmeno.views.util.DateUtils2;
import im.valmeno.views.util.HighlightSpanBuilder;

import java.util.List;

public class NoteListAdapter extends BaseQuickAdapter<NoteVO, BaseViewHolder> {
    private Context context;
    /**
     * Passed to the loader factory on every bind; the two-argument constructor leaves it unset
     * until setImageSource is called.
     */
    LanderContainer imageSource;
    private boolean highlightEnabled;  // 是否启用高亮
    private String keyword;  // 搜索关键字
    public NoteListAdapter(@Nullable List<NoteVO> data, Context context, LanderContainer imageSource) {
        super(LayoutResources.item_note_list, data);
        this.context = context;
        this.imageSource = imageSource;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }



    public NoteListAdapter(@Nullable List<NoteVO> data, Context context) {
        super(LayoutResources.item_note_list, data);
        this.context = context;
    }


    public void setImageSource(LanderContainer imageSource) {
        this.imageSource = imageSource;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NoteVO item) {

        // A zero timestamp or page count is skipped rather than formatted.
        long updateTime = item.updateTime;
        if (updateTime != 0) {
            helper.setText(ViewIds.tv_note_date, DateUtils2.formatRelativeTime(updateTime));
        }
        int pages = item.pages;
        if (pages != 0) {
            helper.setText(ViewIds.tv_note_page,  context.getString(StringIds.note_page,pages));
        }

        if (highlightEnabled) {

            // Highlighting applies only when the title is not purely digits and literally contains
            // the keyword; wrap receives the keyword and its pinyin form, and the marked spans are
            // coloured app_color.
            if (!TextUtils.isDigitsOnly(item.title) && item.title.contains(keyword)) {
                SpannableStringBuilder spannableStringBuilder = HighlightSpanBuilder.highlightKeywords(TextHighlighter.wrap(item.title, PinyinUtils.toPinyin(keyword), keyword),
                        context, ColorResources.app_color);
                helper.setText(ViewIds.tv_note_title, spannableStringBuilder);
            }else {
                helper.setText(ViewIds.tv_note_title, item.title);
            }
        }
        else {
            helper.setText(ViewIds.tv_note_title, item.title);

        }

        final ImageView imageView = helper.getView(ViewIds.iv_icon);

        // Thumbnail size and corner radius in pixels; at density 2.0, 55dp gives 110px and 3dp
        // gives 6px.
        final int size = DensityUtils.dpToPx(context, 55f);
        final int radius = DensityUtils.dpToPx(context, 3f);
        // Tags the view with this note's avatar so the async callback can tell whether the
        // recycled view now belongs to another note.
        imageView.setTag(item.avatar);
        // Processing parameter attached to the image URL, with the pixel radius appended, e.g. r_6
        // at density 2.0.
        String imgParam = "image/resize,w_110,m_mfit,limit_1/rounded-corners,r_" + radius + ",png";
        RequestManager.ImageModelRequest request = Glide.with(context)
                .using(NoteImageLoader.Factory.create(imageSource));
        ImgUrl imgUrl = new ImgUrl(item.avatar);
        imgUrl.withParamName(imgParam);
        // Caches the source data on disk, loads at immediate priority and skips Glide's crossfade.
        request.load(imgUrl)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .priority(Priority.IMMEDIATE)
                .dontAnimate()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                        Object currentTag = imageView.getTag();

                        // Drops the result when the view has meanwhile been rebound to a different
                        // avatar, so a stale thumbnail never lands on the wrong row.
                        if (currentTag != null && currentTag.equals(item.avatar)) {
                            // Redraws the loaded bitmap at size by size with the corner radius,
                            // passing 0.5f and the line colour to the helper.
                            Bitmap bitmap = ImageUtils.createRoundedBitmap(resource,
                                    size, size, radius, 0.5f,
                                    ContextCompat.getColor(context, ColorResources.line_color));
                            imageView.setImageBitmap(bitmap);

                        }
                    }
                });


        // 最后一个item隐藏分割线
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(ViewIds.line, false);
        } else {
            // Set explicitly because a recycled holder may come from a former last row whose
            // divider was hidden.
            helper.setVisible(ViewIds.line, true);
        }
    }
}
