/*
 * Builds the advertising screen in code: a full-screen picture, with a skip label at the top end
 * that counts down once a second. A skip tap, a picture tap that carries a URL and the timer's end
 * all go through leave, which navigates once and finishes the activity. onDestroy stops the timer
 * when the page is left any other way.
 */
package im.valmeno.app.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.io.File;

import im.valmeno.common.QtApplication;
import im.valmeno.views.util.AppLauncher;

/**
 * The advertising page LoadingActivity opens: the downloaded picture (extras filePath, adType,
 * redirectUrl, countdown) for countdown seconds, then the login or main page, as LoadingActivity
 * goes; a tap on the picture opens redirectUrl in the app's browser page after it.
 */
public class AdActivity extends Activity {

    private CountDownTimer timer;
    private boolean left;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView skip = new TextView(this);
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(0x99000000);
        skip.setPadding(24, 12, 24, 12);
        FrameLayout.LayoutParams skipParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        skipParams.setMargins(0, 48, 32, 0);
        root.addView(skip, skipParams);
        setContentView(root);

        // With no extras an empty Bundle is read, so the path and the URL come back null and the
        // countdown 0.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        String path = extras.getString("filePath");
        final String redirectUrl = extras.getString("redirectUrl");
        // The picture shows for at least one second: a missing or zero countdown becomes 1.
        int countdown = Math.max(extras.getInt("countdown"), 1);
        // Without a path the picture stays empty, but the countdown still runs.
        if (path != null) {
            Glide.with(this).load(new File(path)).transform(new AdvertisingPageTransformation(this)).into(image);
        }
        skip.setText("Skip " + countdown);
        skip.setOnClickListener(v -> leave(null));
        image.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(redirectUrl)) {
                leave(redirectUrl);
            }
        });
        timer = new CountDownTimer(countdown * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: with 2,400 ms left the label reads Skip 3, so it
                // never reads 0 before onFinish.
                skip.setText("Skip " + ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                leave(null);
            }
        };
        timer.start();
    }

    private void leave(String url) {
        // The left flag makes leave act only once, since a skip tap, a picture tap and the timer's
        // end can all arrive.
        if (left) {
            return;
        }
        left = true;
        timer.cancel();
        boolean signedIn = ((QtApplication) getApplication()).hasLander();
        ARouter.getInstance().build(signedIn ? "/app/main" : "/login/login").navigation(this);
        // The URL is opened only for a signed-in user, after the main page has been requested.
        if (url != null && signedIn) {
            AppLauncher.launch(this, url);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
