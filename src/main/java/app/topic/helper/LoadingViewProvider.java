/*
 * Gives ImageWatcher its loading indicator: a centred 40dp indeterminate ProgressBar with its own
 * background and indeterminate drawable, shown and hidden by toggling its visibility.
 */
package app.topic.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.github.ielse.imagewatcher.ImageWatcher;

import app.emoji.ios4.DrawableIds;
import im.valmeno.common.utils.DensityUtils;

public class LoadingViewProvider implements ImageWatcher.LoadingUIProvider {
    @Override
    public View initialView(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        // dp2px converts the 40dp size to pixels so the indicator keeps its physical size on any
        // screen density.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dp2px(context, 40f), DensityUtils.dp2px(context, 40f));
        params.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(params);
        progressBar.setBackgroundResource(DrawableIds.toast_back);
        Drawable drawable = context.getResources().getDrawable(DrawableIds.progress_big);
        progressBar.setIndeterminateDrawable(drawable);
        return progressBar;
    }

    @Override
    public void start(View ui) {
        ui.setVisibility(View.VISIBLE);
    }

    @Override
    public void stop(View ui) {
        // GONE also removes the view from layout, not just from sight.
        ui.setVisibility(View.GONE);
    }
}
