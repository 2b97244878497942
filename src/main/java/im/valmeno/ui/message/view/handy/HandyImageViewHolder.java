/*
 * Renders an image file item. A local path is shown directly with Glide. Otherwise a placeholder
 * is shown while BitmapHelper fetches a 108×150 dp thumbnail and reports progress back through
 * this holder's BitmapLoadListener methods. When the fetch finishes for the file still bound, its
 * filePath is saved on the file object. The loose state fades in a second image of the same file
 * and fades it out again.
 */
package im.valmeno.ui.message.view.handy;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.emoji.ios9.R;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.manager.file.utils.bitmap.BitmapHelper;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadFrom;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadListener;
import im.valmeno.manager.msg.model.HandyFileDO;
import im.valmeno.views.ui.animation.AnimationUtil;

public class HandyImageViewHolder extends HandyFileViewHolder<HandyFileDO> implements BitmapLoadListener<View> {

    int thumbHeight;
    int thumbWidth;
    ImageView backImageView;

    public HandyImageViewHolder(View view) {
        super(view);
    }

    ImageView imageView;

    @Override
    public void render(HandyFileDO file) {
        // The default image is only set when a different file object is bound, not when the same
        // one is rendered again.
        boolean needShow = this.file != file;
        this.file = file;
        if (TextUtils.isEmpty(file.filePath)) {
            //show load
            if (needShow) Glide.with(this.itemView.getContext()).load(R.drawable.ic_handy_default).into(imageView);

            // The helper is looked up by the listener's lander, and this holder is passed in to
            // receive the load callbacks.
            BitmapHelper.getInstance(callback.getLander()).loadHandy(imageView, file.fileUrl, thumbWidth, thumbHeight, this);
        } else {
            Glide.with(this.itemView.getContext()).load(file.filePath)
                    .placeholder(R.drawable.ic_default_avatar_spuare)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.ic_handy_default)
                    .centerCrop()
                    .into(imageView);
        }
    }

    @Override
    protected void hideLoose() {
        super.hideLoose();
        // The fade-out only runs on a visible-to-hidden change, so repeated calls don't restart
        // it.
        if (backImageView.getVisibility() == View.VISIBLE) {
            backImageView.startAnimation(AnimationUtil.fadeOutAnimation(350));
            backImageView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void showLoose() {
        super.showLoose();
        // Uses the current filePath, which is only set once the image exists locally.
        Glide.with(this.itemView.getContext()).load(file.filePath)
                .placeholder(R.drawable.ic_default_avatar_spuare)
                .centerCrop()
                .into(backImageView);

        if (backImageView.getVisibility() == View.INVISIBLE) {
            backImageView.startAnimation(AnimationUtil.fadeInAnimation(350));
            backImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        imageView = (ImageView) this.itemView.findViewById(R.id.iv_handy_img);
        backImageView = (ImageView) this.itemView.findViewById(R.id.iv_handy_img_back);
    }

    /**
     * The thumbnail size is converted from dp to pixels once here; at density 3 it is 324×450.
     */
    public HandyImageViewHolder(LayoutInflater inflater, Activity activity) {
        this(inflater.inflate(R.layout.item_chat_bottom_handy_img, null));
        this.activity = activity;
        this.thumbWidth = DensityUtils.dip2px(activity.getApplicationContext(), 108);
        this.thumbHeight = DensityUtils.dip2px(activity.getApplicationContext(), 150);

    }

    @Override
    public void onLoadCompleted(String originUrl, String filePath, View view, BitmapLoadFrom source) {
        // Holders are reused, so a result whose URL differs from the bound file's is ignored
        // rather than replacing the current image.
        if (originUrl.equals(file.fileUrl)) {
            // Saving the path on the file object sends the next render down the direct Glide
            // branch.
            file.filePath = filePath;

            Glide.with(this.itemView.getContext())
                    .load(filePath)
                    .placeholder(R.drawable.ic_default_avatar_spuare)
                    .error(R.drawable.ic_handy_default)
                    .centerCrop()
                    .into(imageView);
        }
    }

    /**
     * Unlike onLoadCompleted, the failure, start and progress callbacks don't compare the URL with
     * the bound file.
     */
    @Override
    public void onLoadFailed(String originUrl, Exception cause) {
        Glide.with(this.itemView.getContext()).load(R.drawable.ic_handy_default).into(imageView);
    }

    @Override
    public void onLoadStarted(String originUrl) {
        Glide.with(this.itemView.getContext()).load(R.drawable.ic_handy_loadding).into(imageView);
    }

    @Override
    public void onLoading(String originUrl, long total, long current) {
        // Every progress update reloads the loading drawable; total and current are not used.
        Glide.with(this.itemView.getContext()).load(R.drawable.ic_handy_loadding).into(imageView);
    }

}
