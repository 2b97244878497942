/*
 * Base screen for search pages: subclasses supply the layout, data loading and the search itself,
 * while this class wires the search box, the search button and the back arrow. onCreate sets the
 * layout, finds views and installs listeners, then either finishes when there is no lander or
 * calls initData. A search starts from the keyboard action or from the button. Blank input shows a
 * toast; otherwise the keyboard is hidden, a progress dialog is shown and start(keyword) is
 * called. The button is enabled and the clear icon shown only while the box holds text.
 */
package im.valmeno.views.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ColorRes2;
import im.valmeno.views.StringResources;
import im.valmeno.views.ViewIds;
import im.valmeno.views.ui.BaseLoginedActivity;

public abstract class BaseSearchActivity extends BaseLoginedActivity {
    protected TextView btnSearch;
    protected ImageView ivBack;
    /**
     * findView reads this when it installs the length filter, so a subclass must change it before
     * findView runs.
     */
    protected int edtextMaxLength = 38;

    protected SearchEditText searchEditText;

    public void activityFinish() {
        finish();
    }

    public void findView() {
        searchEditText = (SearchEditText) findViewById(ViewIds.et_search);
        // setFilters replaces any filters the view already had with this single length limit.
        searchEditText.getView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(edtextMaxLength)});
        btnSearch = (TextView) findViewById(ViewIds.btn_search);
        ivBack = (ImageView) findViewById(ViewIds.iv_back);

        // The button starts disabled and the clear icon hidden until the text listener reports
        // input.
        setSearchButtonNotClick();
    }

    /**
     * Hides the keyboard through the search box's window token, then again through the focused
     * view's application window token with HIDE_NOT_ALWAYS.
     */
    protected void hidekey() {
        InputMethodManager imm = (InputMethodManager) (searchEditText.getView().getContext()).getSystemService(Context.INPUT_METHOD_SERVICE);
        if (searchEditText != null) imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        if (getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityFinish();
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String keyword = searchEditText.getText().toString();

                // Whitespace-only input counts as empty and triggers the toast, shown for 1000.
                // The untrimmed keyword is what reaches start.
                if (TextUtils.isEmpty(keyword.trim())){
                    QtToast.showToast(BaseSearchActivity.this, getResources().getString(StringResources.search_ed_null), 1000);
                }else {
                    renderSearch();
                    start(keyword);
                }

                // Returning true consumes every editor action, including the blank case, so the
                // default IME handling never runs.
                return true;
            }
        });

        searchEditText.setTextChangeListener(new SearchEditText.OnTextChangeListener() {
            @Override
            public void onChange(String key) {
                // When the text is cleared, focus returns to the box and the keyboard is raised so
                // the user can type again.
                if (key.isEmpty()) {
                    setSearchButtonNotClick();
                    searchEditText.getView().setFocusable(true);
                    searchEditText.getView().setFocusableInTouchMode(true);
                    searchEditText.getView().requestFocus();
                    upKey();
                } else {
                    setSearchButtonCanClick();
                }

            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = searchEditText.getText().toString();

                if (TextUtils.isEmpty(keyword.trim())){
                    QtToast.showToast(BaseSearchActivity.this, getResources().getString(StringResources.search_ed_null), 1000);
                }else {
                    renderSearch();
                    start(keyword);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard stays hidden when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(getLayout());
        setContentView(getLayout());
        findView();
        initListener();
        // Views and listeners are already set up at this point. A null lander finishes the
        // activity without loading any data.
        if (getLander() == null) {
            finish();
            LogUtils.logVerbose("Lander is null!");
        } else {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getCurrentFocus() != null)
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Runs before each start call, so the keyboard is down and the requesting dialog is up while
     * the subclass searches.
     */
    public void renderSearch() {
        hidekey();
        showProgressDialog(getResources().getString(StringResources.requesting));
    }

    public void setSearchButtonCanClick() {
        btnSearch.setEnabled(true);
        btnSearch.setTextColor(getResources().getColor(ColorRes2.app_color));
        searchEditText.showClear();
    }

    public void setSearchButtonNotClick() {
        btnSearch.setEnabled(false);
        btnSearch.setTextColor(getResources().getColor(ColorRes2.gray_ic_color));
        searchEditText.dismissClear();
    }

    public abstract int getLayout();

    public abstract void initData();

    protected void upKey() {
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(searchEditText.getView(), 0);
    }

    public abstract void failedShowView();

    public abstract void successShowView();

    /**
     * Receives the untrimmed keyword, after renderSearch has run.
     */
    public abstract void start(String key);

}
