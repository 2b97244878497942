/*
 * Shows GIF search results as a grid of square thumbnails sized to fill the screen width. Each
 * thumbnail loads through an ExpressionLoader, with a progress bar shown until the load reports
 * success or failure. The adapter reads the list it is given directly, so whoever changes that
 * list must call the notify methods afterwards. Taps, long presses and touches on each cell go to
 * a GifSearchPopup.GifClickListener, with the cell's layout position minus one.
 */
package im.valmeno.ui.message.view.gifsearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.sdk.contact.model.ExpressionDO;
import im.valmeno.ui.message.view.expression.ExpressionLoader;
import im.valmeno.views.ui.chooseimage.Utils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class GifAdapter extends RecyclerView.Adapter<GifAdapter.GifViewHolder> {
    Context context;
    /**
     * This is the caller's list itself, not a copy. GifSearchPopup passes its gifList here and
     * later appends to it.
     */
    List<ExpressionDO> gifs;
    int columns;
    GifSearchPopup.GifClickListener listener;
    ExpressionLoader previewHelper;

    /**
     * Cell size in pixels. It is zero until the first bind and is computed only once.
     */
    int itemWidth = 0;
    int itemHeight = 0;



    public GifAdapter(Context context, List<ExpressionDO> list, int columns, GifSearchPopup.GifClickListener listener) {
        this.context = context;
        this.gifs = list;
        this.columns = columns;
        this.listener = listener;
        this.previewHelper = new ExpressionLoader();
    }

    @Override
    public GifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(LayoutRes2.item_gif_search, parent, false);
        return new GifViewHolder(view);

    }
    @Override
    public void onBindViewHolder(final GifViewHolder holder,int position) {
        String url = gifs.get(position).urlThumb;
        adjustItemSize(holder.gifView);
        LogUtils.logDebug("position");

        holder.bindGif(url, position);
    }
    private void adjustItemSize(View v) {
        // Leaves 1dp between and around the cells. With a 1080px screen, 3px per dp and 4 columns,
        // space is 15 and each cell is (1080-15)/4 = 266px square. The size is cached, so later
        // changes to the screen width are not picked up.
        if (itemWidth == 0) {
            int space = DensityUtils.dp2px(context, 1f) * (columns + 1);
            itemWidth = (Utils.getScreenWidth(context) - space) / columns;
            itemHeight = itemWidth;

        }
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        v.setLayoutParams(params);
    }
    @Override
    public int getItemCount() {
        // A null list shows as an empty grid.
        return this.gifs == null ? 0 : this.gifs.size();
    }
    class GifViewHolder extends RecyclerView.ViewHolder {
        GifImageView gifView;
        ProgressBar progressBar;
        String keyword;

        public GifViewHolder(View itemView) {
            super(itemView);
            this.gifView = (GifImageView) itemView.findViewById(ViewIds.giv_gif_view);

            progressBar = (ProgressBar) itemView.findViewById(ViewIds.gif_loading_progress);
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The position passed on is one less than the layout position, and the popup's
                    // handlers use it directly as an index into gifList.
                    getAdapter().listener.onItemClick(itemView, getLayoutPosition() - 1);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    getAdapter().listener.onItemLongClick(itemView, getLayoutPosition() - 1);
                    // Returning false leaves the long press unconsumed, so Android also delivers a
                    // click when the finger lifts.
                    return false;
                }
            });
            itemView.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    getAdapter().listener.onTouchClick(v, getLayoutPosition() - 1, event);
                    // Returning false leaves the touch unconsumed, so click and long-press
                    // detection keep working alongside this listener.
                    return false;
                }
            });
        }
        private void bindGif(String url, int position) {
            // The tag pairs the url with its position. Both callbacks below compare the holder's
            // keyword with the progress bar's tag before hiding the bar, and bindGif sets the two
            // to the same value.
            keyword = url + position;
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setTag(keyword);

            previewHelper.load(context, url, false, gifView, DrawableIds.file_img_bg_grey01, new SimpleCallback<String>() {
                @Override
                public void onFailure(Exception e) {
                    if (keyword.equals(progressBar.getTag())) {
                        progressBar.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onSuccess(String result) {
                    if (keyword.equals(progressBar.getTag())) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
        }
        final GifAdapter getAdapter() {
            return GifAdapter.this;
        }
    }
}
