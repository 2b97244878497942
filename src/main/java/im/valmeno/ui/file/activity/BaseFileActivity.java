/*
 * Gives file screens a shared activity lifecycle. onCreate calls preInit, sets the layout from
 * getLayoutId, then runs initViews, setupViews and initData in that order. Subclasses can
 * therefore read intent data before views exist and load data after views are wired. It also finds
 * the common title bar views, finishes on either back control, and collects Rx subscriptions that
 * are cleared when the activity is destroyed.
 */
package im.valmeno.ui.file.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.emoji.ios7.ViewIds;

import im.valmeno.views.ui.BaseLoginedFragmentActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFileActivity extends BaseLoginedFragmentActivity implements View.OnClickListener {
    @Nullable
    protected ImageView backView;
    @Nullable
    protected TextView backTextView;
    @Nullable
    protected TextView titleView;
    @Nullable
    protected TextView okView;
    protected ImageView rightCornerView;

    /**
     * Created on the first addDispose call, so it stays null if nothing was ever added.
     */
    protected CompositeDisposable disposables;

    public void addDispose(Disposable disposable) {
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
        this.disposables.add(disposable);
    }

    protected void preInit() {
    }

    protected void initData() {
    }

    /**
     * Subclasses return true to show the top-right corner icon; initViews applies this only when
     * the layout contains that view.
     */
    protected boolean isRightCornerVisible() {
        return false;
    }

    protected void initViews() {
        backView = findViewById(ViewIds.iv_back);
        backTextView = findViewById(ViewIds.tv_back);
        titleView = findViewById(ViewIds.tv_title);
        okView = findViewById(ViewIds.tv_ok);

        rightCornerView = findViewById(ViewIds.iv_right_top_corner);
        if (rightCornerView != null) {
            if (isRightCornerVisible()) {
                rightCornerView.setVisibility(View.VISIBLE);
            } else {
                rightCornerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Either back control closes the screen; subclasses that call super keep this behavior.
        if (v.getId() == ViewIds.iv_back || v.getId() == ViewIds.tv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preInit();
        setContentView(getLayoutId());
        initViews();
        setupViews();
        initData();
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unDispose();
    }

    protected void setupViews() {
        // Both back views are used without a null check, so the layout from getLayoutId must
        // contain both ids unless a subclass overrides this method.
        backView.setOnClickListener(this);
        backTextView.setOnClickListener(this);
    }

    public void unDispose() {
        if (this.disposables != null) {
            // clear disposes every held subscription while keeping the container usable for later
            // additions.
            this.disposables.clear();
        }
    }
}
