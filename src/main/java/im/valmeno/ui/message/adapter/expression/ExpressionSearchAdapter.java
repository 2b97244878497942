/*
 * Lays out expression search results as a grid of square cells, reading the facade's searchResults
 * list on every count and bind. Each bind sizes the loading overlay and the GIF view, starts a
 * thumbnail load through an ExpressionLoader created with the adapter, and applies the item's
 * download status. Tapping an item looks for the thumbnail's already downloaded file in the
 * expression download directory and, only if it exists, hands its path to the DownloadListener2;
 * the tap itself starts no download.
 */
package im.valmeno.ui.message.adapter.expression;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.DownFileUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.message.activity.expression.ExpressionSearchActivity;
import im.valmeno.ui.message.facade.expression.ExpressionSearchFacade;
import im.valmeno.ui.message.model.ExpressionSearchVO;
import im.valmeno.ui.message.view.expression.ExpressionLoader;
import im.valmeno.views.ui.chooseimage.Utils;

import java.io.File;

import pl.droidsonroids.gif.GifImageView;

public class ExpressionSearchAdapter extends RecyclerView.Adapter<ExpressionSearchAdapter.ExpressionSearchViewHolder> {

    private Context context;
    private ExpressionSearchFacade facade;
    private ExpressionSearchActivity.DownloadListener2 itemClickListener;
    int columnCount;
    ExpressionLoader imageLoader;
    /**
     * Computed on the first setItemSize call and reused afterwards; 0 means not yet computed.
     */
    int itemWidth = 0;
    int itemHeight = 0;

    public ExpressionSearchAdapter(Context context, ExpressionSearchFacade expressionSearchFacade, ExpressionSearchActivity.DownloadListener2 itemClickListener, int columnCount) {
        this.context = context;
        this.facade = expressionSearchFacade;
        this.itemClickListener = itemClickListener;
        this.columnCount = columnCount;
        imageLoader = new ExpressionLoader();
    }

    @Override
    public int getItemCount() {
        // A null result list counts as empty.
        if (facade.searchResults == null) {
            return 0;
        }
        return facade.searchResults.size();
    }

    @Override
    public void onBindViewHolder(ExpressionSearchViewHolder holder, int position) {
        ExpressionSearchVO item = facade.searchResults.get(position);
        LogUtils.logDebug("position");
        // The overlay and the GIF view get the same square cell size so they match.
        setItemSize(holder.loadingLayout);
        setItemSize(holder.gifView);

        LogUtils.logDebug("-6" + position);

        // The load starts before the status is applied; the status only toggles the overlay, the
        // clickability and the icons, not the GIF view.
        holder.loadImage(item.expressionDO.urlThumb, position);

        holder.setStatus(item.status);

    }

    @Override
    public ExpressionSearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(LayoutRes2.item_add_expression_search, viewGroup, false);
        return new ExpressionSearchViewHolder(view);
    }
    private void setItemSize(View view) {
        if (itemWidth == 0) {
            // Screen width minus columnCount+1 gaps of 2dp, divided by the column count with
            // integer division; e.g. 720px, 3 columns and 2dp = 4px gives (720 - 16) / 3 = 234.
            itemWidth = (Utils.getScreenWidth(context) - (columnCount + 1) * DensityUtils.dip2px(context, 2.0F)) / columnCount;
            itemHeight = itemWidth;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        view.setLayoutParams(params);
    }

    class ExpressionSearchViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout loadingLayout;
        ProgressBar loadingProgress, gifLoadingProgress;
        GifImageView gifView;
        String tag;
        ImageView successIcon;

        public ExpressionSearchViewHolder(View itemView) {
            super(itemView);
            loadingLayout = itemView.findViewById(ViewIds.rl_loading_process);
            loadingProgress = itemView.findViewById(ViewIds.pb_loading_progress);
            successIcon = itemView.findViewById(ViewIds.iv_load_success);
            gifView = itemView.findViewById(ViewIds.giv_gif_view);
            gifLoadingProgress = itemView.findViewById(ViewIds.gif_loading_progress);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition() - 1;
                    String url = facade.searchResults.get(position).expressionDO.urlThumb;
                    // The downloaded file is looked up under the expression download directory
                    // with the thumbnail URL's hashCode as its name; nothing happens when the file
                    // is absent.
                    File file = new File(DownFileUtils.getDownloadFilePath(context, DownFileUtils.FilePath.expression.toString()) + "//" + url.hashCode());
                    if (file.exists()) {
                        LogUtils.logDebug("文件已存在" + url.hashCode());
                        itemClickListener.onDownload(itemView, file.getPath(), getLayoutPosition()-1);
                    }
                }
            });
        }

        // 0: idle, 1: downloading, 2: downloaded
        private void setStatus(int status) {
            // Any status other than 0, 1 or 2 changes nothing and leaves the recycled view's
            // previous state; statuses 1 and 2 also make the item unclickable.
            if (status == 0) {
                itemView.setClickable(true);
                loadingLayout.setVisibility(View.GONE);
            } else if (status == 1) {
                itemView.setClickable(false);
                loadingLayout.setVisibility(View.VISIBLE);
                successIcon.setVisibility(View.GONE);
                loadingProgress.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                itemView.setClickable(false);
                loadingLayout.setVisibility(View.VISIBLE);
                successIcon.setVisibility(View.VISIBLE);
                loadingProgress.setVisibility(View.GONE);
            }
        }

        private void loadImage(String urlThumb, int position) {
            // The tag joins URL and position, e.g. "a.gif" at position 3 gives "a.gif3", and is
            // kept both in the holder and on the spinner.
            tag = urlThumb + position;
            gifLoadingProgress.setVisibility(View.VISIBLE);
            gifLoadingProgress.setTag(tag);
            imageLoader.load(context, urlThumb, false, gifView, DrawableIds.file_img_bg_grey01, new SimpleCallback<String>() {
                @Override
                public void onFailure(Exception e) {
                    // Failure and success both hide the spinner, each only when the holder's tag
                    // equals the tag stored on the spinner.
                    if (tag.equals(gifLoadingProgress.getTag())) {
                        gifLoadingProgress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSuccess(String result) {

                    LogUtils.logDebug("加载成功");

                    if (tag.equals(gifLoadingProgress.getTag())) {
                        gifLoadingProgress.setVisibility(View.GONE);
                    }

                }
            });

        }
    }
}
