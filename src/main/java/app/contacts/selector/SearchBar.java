/*
 * Provides a search panel whose views are inflated on the first getView call. A search runs only
 * when the button or the keyboard action is used with non-empty text. The presenter is called on
 * an IO thread, and the results come back on the main thread, where they replace the list and the
 * spinner is hidden. A SelectedItemsBar is inserted after the panel's first child. Taps on the
 * close icon, and some taps on the result list, go to one close listener.
 */
package app.contacts.selector;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valmeno.module_contacts_selector.adapter.SelectorAdapter;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;

import app.emoji.ios.DrawableIds;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import app.emoji.ios.StringIds;
import presenter.ContactsPresenter;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.qtui.widget.edittext.SearchEditText;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchBar implements SelectorComponent {
    private LinearLayout rootLayout;
    private SearchEditText searchInput;
    private TextView searchButton;
    private ProgressBar progressBar;
    private RecyclerView resultList;
    private SelectorAdapter adapter;
    private String hint;

    private Context context;
    private ContactsPresenter searchProvider;

    private View.OnClickListener closeListener;

    private LanderContainer host;

    /**
     * Only stores its collaborators. No views exist until getView runs, so openKeyboard,
     * hideKeyboard and fadeIn all need getView to have been called first.
     */
    public SearchBar(Context context, ContactsPresenter searchProvider, LanderContainer host) {
        this.context = context;
        this.searchProvider = searchProvider;
        this.host = host;
    }

    @Override
    public View getView() {
        // Later calls return the same layout, so listeners and the adapter are bound only once.
        if (rootLayout != null) {
            return rootLayout;
        }
        rootLayout = (LinearLayout) LayoutInflater.from(context).inflate(LayoutRes2.layout_selector_search, null, false);
        // initViews must come first, because the next two steps use the list and input views that
        // it looks up.
        initViews();
        bindListeners();
        setupAdapter();
        return rootLayout;
    }

    private void performSearch(final String keyword) {
        // The spinner stays visible until either the result or the error arrives.
        progressBar.setVisibility(View.VISIBLE);
        Single.create(new SingleOnSubscribe<List<SelectorItem>>() {
            @Override
            public void subscribe(SingleEmitter<List<SelectorItem>> emitter) throws Exception {
                List<SelectorItem> result = searchProvider.search(keyword);
                // A null from the presenter becomes an empty list, because an RxJava Single cannot
                // emit null.
                emitter.onSuccess(result == null ? new ArrayList<SelectorItem>() : result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<List<SelectorItem>>() {
                    @Override
                    public void onSuccess(List<SelectorItem> result) {
                        showResults(result);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed search clears the list the same way an empty result does, so
                        // the no-result view appears instead of old rows.
                        showResults(new ArrayList<SelectorItem>());
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    private void setupAdapter() {
        // Applies any hint that setHint stored before the views existed.
        searchInput.setHintText(hint);
        adapter = new SelectorAdapter(null);
        adapter.bindToRecyclerView(resultList);
    }

    private void bindListeners() {
        rootLayout.findViewById(ResourceIds.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClick(v);
                }
            }
        });
        resultList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A touch that stops a scrolling list is ignored, so stopping a fling does
                        // not close the panel.
                        if (resultList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                            break;
                        }
                        // The panel closes on a tap when there are results, or when no search has
                        // finished yet and no empty view is set. After a search that found
                        // nothing, taps keep the panel open so the no-result message stays in
                        // view.
                        if (!adapter.getData().isEmpty() || adapter.getEmptyView() == null) {
                            if (closeListener != null) {
                                closeListener.onClick(v);
                            }
                        }
                }
                // Returning false leaves the touch to the list, so scrolling and item clicks still
                // work.
                return false;
            }
        });
    }

    private void initViews() {
        resultList = (RecyclerView) rootLayout.findViewById(ResourceIds.rv_search);
        resultList.setLayoutManager(new LinearLayoutManager(context));

        SelectedItemsBar itemsBar = new SelectedItemsBar(context, host);
        itemsBar.show();
        // Index 1 places the selected-items bar directly after the layout's first child.
        rootLayout.addView(itemsBar.getView(), 1);

        searchInput = rootLayout.findViewById(ResourceIds.et_search);
        searchButton = rootLayout.findViewById(ResourceIds.btn_search);
        searchInput.setTextChangeListener(new SearchEditText.OnTextChangeListener() {
            @Override
            public void onChange(String text) {
                if (TextUtils.isEmpty(text)) {
                    searchInput.dismissClear();
                } else {
                    searchInput.showClear();
                }
            }
        });
        progressBar = rootLayout.findViewById(ResourceIds.pb_loading);
        progressBar.setVisibility(View.GONE);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchText = searchInput.getText().toString();
                if (!TextUtils.isEmpty(searchText)) {
                    performSearch(searchText);
                }
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String searchText = searchInput.getText().toString();
                if (!TextUtils.isEmpty(searchText)) {
                    performSearch(searchText);
                }
                // Every editor action is consumed, including one with empty text, where no search
                // runs.
                return true;
            }
        });
    }

    public void openKeyboard() {
        searchInput.openKey();
    }

    private void showResults(List<SelectorItem> items) {
        // The empty view is added only when the first results arrive. This is also how the touch
        // listener above tells that a search has finished.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(LayoutRes2.empty_view);
            ((ImageView) adapter.getEmptyView().findViewById(ResourceIds.iv_empty_icon)).setImageResource(DrawableIds.bg_search_contacts_empty);
            ((TextView) adapter.getEmptyView().findViewById(ResourceIds.tv_empty_info)).setText(context.getResources().getString(StringIds.contacts_no_search_result_change_keyword));
        }
        adapter.setNewData(items);
    }

    public void fadeIn() {
        rootLayout.setAlpha(0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(400L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = animation.getAnimatedFraction();
                rootLayout.setAlpha(value);
                // With the decelerate interpolator, the last frame yields exactly 1.0, so the
                // keyboard opens once, when the fade ends.
                if (value == 1.0f) {
                    openKeyboard();
                }
            }
        });
        animator.start();
    }

    public void setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
    }

    public void hideKeyboard() {
        searchInput.closeKey();
    }

    public void setHint(String hint) {
        this.hint = hint;
        // Before getView runs, the hint is only stored, and setupAdapter applies it later.
        if (rootLayout != null) {
            searchInput.setHintText(hint);
        }
    }
}
