/*
 * Base activity for group screens that fixes the setup order. onCreate runs initFacade, then
 * setContentView with getLayoutResId, then initViews, then setupViews, then loadData. Each step
 * can therefore rely on the ones before it. It also collects Rx disposables, cleared in onDestroy,
 * and manages a single non-cancelable progress dialog.
 */
package im.valmeno.ui.channel.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.emoji.drawable.ResourceIds;

import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.views.ui.BaseLoginedFragmentActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseGroupActivity extends BaseLoginedFragmentActivity implements View.OnClickListener {

    /**
     * Title-bar views may be null when a subclass layout lacks these ids, because findViewById
     * returns null for absent views.
     */
    @Nullable
    protected ImageView backView;
    @Nullable
    protected TextView backTextView;
    @Nullable
    protected TextView titleView;
    @Nullable
    protected TextView okView;

    @Nullable
    protected View titleBarDivider;

    protected CompositeDisposable disposables;

    /**
     * Creates the composite on first use, so subclasses can add subscriptions from any step.
     */
    public void addDispose(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * clear disposes every held subscription but leaves the composite usable for later adds.
     */
    public void unDispose() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void loadData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFacade();
        setContentView(getLayoutResId());
        initViews();
        setupViews();
        loadData();
    }

    protected void initViews() {
        backView = findViewById(ResourceIds.iv_back);
        backTextView = findViewById(ResourceIds.tv_back);
        titleView = findViewById(ResourceIds.tv_title);
        okView = findViewById(ResourceIds.tv_ok);
        titleBarDivider = findViewById(ResourceIds.title_bar_divider_line);
    }

    protected void initFacade() {

    }

    protected void setupViews() {

    }

    @Override
    public void onClick(View v) {

    }

    @LayoutRes
    public abstract int getLayoutResId();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unDispose();
    }

    private Dialog progressDialog;

    /**
     * Returns early while a dialog is already showing, so repeated calls never stack dialogs.
     */
    public void showProgressDialog(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = DialogFactory.createMessageProgress(this, message, false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Any exception from dismiss is printed and swallowed. The reference is then cleared so the
     * next show creates a new dialog.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog = null;
        }
    }
}
