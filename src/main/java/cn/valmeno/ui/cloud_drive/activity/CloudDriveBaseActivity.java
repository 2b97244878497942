/*
 * Base for cloud-drive screens. onCreate fixes the setup order: setContentView, then initViews,
 * setListeners and initData, so subclasses find their views before wiring listeners and loading
 * data. RxJava disposables are collected lazily and cleared in onDestroy. A MultiStateView
 * switches between the content, error, empty and loading states by numeric index. The activity is
 * its own click listener for the back buttons and the retry text.
 */
package cn.valmeno.ui.cloud_drive.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.cloud.drive.main.Colors;
import app.cloud.drive.main.Ids;
import app.cloud.drive.main.Strings;

import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.views.ui.BaseLoginedActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

public abstract class CloudDriveBaseActivity extends BaseLoginedActivity implements View.OnClickListener {
    /**
     * Null until the first addDisposable call creates it.
     */
    protected CompositeDisposable disposables;
    @Nullable
    protected ImageView backButton;
    @Nullable
    protected TextView titleView;

    @Nullable
    protected TextView okButton;
    @Nullable
    protected MultiStateView stateView;

    protected void setListeners() {
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
    }

    /**
     * clear disposes the contained items but keeps the composite usable, so later additions still
     * work.
     */
    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    protected abstract void initData();

    @Override
    public void onClick(View v) {
        // Either back id finishes the activity; subclasses call super and then check their own
        // ids.
        if (v.getId() == Ids.iv_back || v.getId() == Ids.tv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must exist before setListeners and initData use them, and subclass overrides of
        // these hooks rely on this order.
        setContentView(getLayoutResId());
        initViews();
        setListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearDisposables();
    }

    public void showContentView() {
        // State indexes used here: 0 content, 1 error, 3 empty, 4 loading. stateView is
        // dereferenced without a null check, so the layout must contain Ids.stateView.
        stateView.setViewState(0);
    }

    public void showEmptyView() {
        stateView.setViewState(3);
    }

    public void showErrorView() {
        stateView.setViewState(1);
        TextView retryView = stateView.getStateView(1).findViewById(Ids.tv_no_net_info);
        String content = getResources().getString(Strings.error_text);
        SpannableString spannableString = new SpannableString(content);
        // highlight the trailing retry hint; its position depends on the language
        if (LocaleManager.getOrCreateInstance(getActivity()).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            // English colours the last 6 characters: for a 30-character string the span runs from
            // index 24 to 30, exclusive. Other languages colour from index 5 to the end. A string
            // shorter than these offsets makes setSpan throw.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(Colors.bida_text_color)), content.length() - 6, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(Colors.bida_text_color)), 5, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        retryView.setText(spannableString);
        // Clicks arrive in onClick, where subclasses match Ids.tv_no_net_info to reload.
        retryView.setOnClickListener(this);
    }

    public void showLoadingView() {
        stateView.setViewState(4);
    }

    @LayoutRes
    public abstract int getLayoutResId();

    protected void initViews() {
        backButton = findViewById(Ids.iv_back);
        titleView = findViewById(Ids.tv_title);
        okButton = findViewById(Ids.tv_ok);
        stateView = findViewById(Ids.stateView);
    }
}
