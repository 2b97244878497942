/*
 * Shows a grid of saved expression images in a RecyclerView, reading the facade's expressions list
 * on every count and bind. Each bind sizes the image to a square cell computed once from the
 * screen width and column count, draws the selection state, then loads the picture from a local
 * file or a thumbnail URL. Edit mode, set through setEditMode, decides whether the selection icon
 * and mask are shown and whether taps reach the click listener; changing it only affects views
 * bound afterwards.
 */
package im.valmeno.ui.message.adapter.expression;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.sdk.contact.model.ExpressionDO;
import im.valmeno.ui.message.activity.expression.ExpressionAddActivity;
import im.valmeno.ui.message.facade.expression.ExpressionListFacade;
import im.valmeno.ui.message.model.ExpressionVO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ImageLoader;
import im.valmeno.views.ui.chooseimage.Utils;

import java.io.File;

public class ExpressionAdapter extends RecyclerView.Adapter<ExpressionAdapter.ExpressionViewHolder> {

    private Context context;
    private ExpressionListFacade facade;
    private boolean editMode = false;
    private ExpressionAddActivity.ItemClickListener itemClickListener;
    int columnCount;

    /**
     * Cell size in pixels, 0 until the first bind computes it; after that it is reused for every
     * item, so a later change of screen width is not picked up.
     */
    int itemWidth = 0;
    int itemHeight = 0;

    public ExpressionAdapter(Context context, ExpressionListFacade expressionListFacade, ExpressionAddActivity.ItemClickListener itemClickListener, int columnCount) {
        this.context = context;
        this.facade = expressionListFacade;
        this.itemClickListener = itemClickListener;
        this.columnCount = columnCount;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        if (facade.expressions == null) {
            return 0;
        }
        return facade.expressions.size();
    }

    @Override
    public ExpressionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(LayoutRes2.item_add_expression, viewGroup, false);
        return new ExpressionViewHolder(view);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public void onBindViewHolder(ExpressionViewHolder holder, int i) {
       setItemImageViewParams(holder.expressionImage);
       holder.bind(facade.expressions.get(i));
    }

    private void setItemImageViewParams(ImageView imageView) {

        if (itemWidth == 0) {
            // Screen width minus columnCount+1 gaps of 2dp, split evenly with integer division;
            // e.g. 1080px wide, 4 columns and 2dp = 6px gives (1080 - 30) / 4 = 262.
            itemWidth = (Utils.getScreenWidth(context) - (columnCount + 1) * DensityUtils.dip2px(context, 2.0F)) / columnCount;
            itemHeight = itemWidth;
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        imageView.setLayoutParams(params);
    }

    class ExpressionViewHolder extends RecyclerView.ViewHolder {
        private ImageView expressionImage;
        private ImageView stateImage;
        private ImageView maskImage;

        public ExpressionViewHolder(View itemView) {
            super(itemView);
            expressionImage = itemView.findViewById(ViewIds.iv_expression);
            stateImage = itemView.findViewById(ViewIds.iv_state);
            maskImage = itemView.findViewById(ViewIds.iv_mask);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Outside edit mode taps are ignored entirely.
                    if (!editMode) return;

                    if (itemClickListener != null) {
                        // The mask gets the same square size as the image before the listener
                        // runs, so the two match.
                        getAdapter().setItemImageViewParams(maskImage);
                        itemClickListener.onItemClick(itemView, getLayoutPosition());
                    }
                }
            });
        }

        final ExpressionAdapter getAdapter() {
            return ExpressionAdapter.this;
        }

        private void bind(ExpressionVO expressionVO) {
            // Both the state icon and the mask visibility are set on every branch because the
            // holder is recycled and may still show a previous item's state.
            if (editMode) {
                stateImage.setVisibility(View.VISIBLE);
                if (expressionVO.isChoose) {
                    stateImage.setImageResource(DrawableIds.icon_selected);
                    maskImage.setVisibility(View.VISIBLE);
                } else {
                    maskImage.setVisibility(View.GONE);
                    stateImage.setImageResource(DrawableIds.icon_unselected);
                }
            } else {
                stateImage.setVisibility(View.GONE);
                maskImage.setVisibility(View.GONE);
            }
            bindImage(expressionVO.expressionDO);
        }

        private void bindImage(ExpressionDO expressionDO) {
            String loadPath;
            // A missing or empty local path, or one whose file no longer exists, falls back to the
            // thumbnail URL; only an existing file is loaded locally.
            if (expressionDO.path == null || expressionDO.path.isEmpty()) {
                LogUtils.logDebug("无文件");
                loadPath = expressionDO.urlThumb;
            } else {
                if (fileExists(expressionDO.path)) {
                    LogUtils.logDebug("本地加载");
                    loadPath = expressionDO.path;
                } else {
                    LogUtils.logDebug("文件被删除");
                    loadPath = expressionDO.urlThumb;
                }
            }

            //加载图片
            if (MessageInfo.ExpressionType.img.toString().equals(expressionDO.type)) {
                AvatarUtil.loadAvatarOrFail(context, expressionImage, loadPath);
            } else if (MessageInfo.ExpressionType.gif.toString().equals(expressionDO.type)) {
                ImageLoader.loadImage(context, expressionImage, loadPath, DrawableIds.file_img_bg_grey01);
            }
        }

        private boolean fileExists(String path) {

            File mFile = new File(path);

            if (!mFile.exists()) {
                return false;
            }
            return true;
        }
    }
}
