/*
 * Binds preview list entries to rows: each bind shows the loading indicator, then hands the item
 * and the row's target view to the loader held by the shared PreviewManager builder.
 */
package im.valmeno.function.preview;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui.res.ViewIds;

import im.valmeno.qtui.widget.view.BigPhotoView;

import pl.droidsonroids.gif.GifImageView;

public class PreviewAdapter extends BaseMultiItemQuickAdapter<PreviewVO, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, PreviewVO item) {
        helper.setVisible(ViewIds.pb_load,true);
        // The item's type picks the view and call: 1 loads into the big photo view, 2 into a plain
        // image view and 3 into the gif view; any other type loads nothing.
        switch (helper.getItemViewType()) {
            case 1:
                PreviewManager.getInstance().getLoader().loadBigImage(item, (BigPhotoView) helper.getView(ViewIds.big_photoview), new PreviewCallback(){

                });
                break;
            case 2:
                PreviewManager.getInstance().getLoader().loadImage(item, (ImageView) helper.getView(ViewIds.iv), new PreviewCallback(){

                });
                break;
            case 3:
                PreviewManager.getInstance().getLoader().loadGif(item, (GifImageView) helper.getView(ViewIds.giv_gif_view), new PreviewCallback(){

                });
                break;
            default:
                break;
        }
    }

    protected PreviewAdapter() {
        super(null);
    }
}
