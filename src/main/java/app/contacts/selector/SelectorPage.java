/*
 * Shows the selector's main list, with overlay layouts for the empty, loading and load-failed
 * states. Data arrives through showItems, which appends rows, or setItems, which replaces them; a
 * false flag to either one shows the failure layout instead. Tapping the no-network text shows the
 * loading layout and asks the retry listener to load again. A listener registered on ListenerHub
 * redraws the rows whenever entries are selected or deselected.
 */
package app.contacts.selector;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valmeno.module_contacts_selector.activity.SelectorActivity;
import cn.valmeno.module_contacts_selector.adapter.SelectorAdapter;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.model.SelectorConfig;

import app.emoji.ios.ColorRes2;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import app.emoji.ios.StringIds;
import callback.SelectionCallback;
import app.selector.data.SelectorDataManager;
import listeners.ListenerHub;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectorPage implements SelectorComponent {

    private ViewGroup rootView;
    private RecyclerView recyclerView;
    private SelectorAdapter adapter;
    private static final int layoutId = LayoutRes2.layout_selector_enterprise_start_component;
    private Context context;
    private FrameLayout emptyLayout;
    private RelativeLayout loadingLayout;
    private RelativeLayout failLayout;
    private TextView noNetInfo;
    private SelectorActivity activity;

    /**
     * The row list that setItems passes to the adapter as its data.
     */
    public List<SelectorItem> items = new ArrayList<>();
    private SelectorDataManager contactsManager;
    private ListenerHub contactsLoader;
    private OnRetryListener listener;

    public SelectorPage(LanderContainer host,SelectorActivity activity, ListenerHub loader) {
        contactsManager = SelectorDataManager.getInstance(host);
        // Views are inflated with the manager's activity, while the layout manager uses the
        // activity passed in.
        this.context = SelectorDataManager.getInstance(host).getActivity();
        this.activity=activity;
        contactsManager.getConfig();
        this.contactsLoader = loader;
        // These callbacks use the adapter that getView creates.
        bindDataListener();
    }

    @Override
    public View getView() {
        // Each call inflates a new view and adapter and replaces the fields, so later updates
        // reach only the most recently returned view.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null);
        recyclerView = rootView.findViewById(ResourceIds.rvBaseRecycler);
        SelectorAdapter createdAdapter = createAdapter();
        adapter = createdAdapter;
        recyclerView.setAdapter(createdAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        emptyLayout = rootView.findViewById(ResourceIds.rl_empty_root);
        loadingLayout = rootView.findViewById(ResourceIds.rl_loading22);
        failLayout = rootView.findViewById(ResourceIds.rl_load_fail);
        noNetInfo = rootView.findViewById(ResourceIds.tv_no_net_info);
        // This only styles the retry text and binds its click. Which state layout is visible is
        // left to showItems and setItems.
        showLoadError();

        return rootView;
    }

    private void showLoadError() {
        String tvStr = context.getResources().getString(StringIds.load_error_text);
        SpannableString spanStr = new SpannableString(tvStr);
        Locale locale = LocaleManager.getOrCreateInstance(context).getLocale();
        // In English the last six characters of the message are colored, and in other languages
        // the last four. The text must be at least that long, or setSpan throws.
        if (locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(ColorRes2.bida_text_color)), tvStr.length() - 6, tvStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(ColorRes2.bida_text_color)), tvStr.length() - 4, tvStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        noNetInfo.setText(spanStr);
        noNetInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading layout appears on the tap itself, before the retry listener runs.
                // The listener is read only when the posted task runs.
                loadingLayout.setVisibility(View.VISIBLE);
                failLayout.setVisibility(View.INVISIBLE);
                ThreadUtils.postAsync(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onRetry();
                        }
                    }
                });
            }
        });
    }


    private void bindDataListener() {
        contactsLoader.addListener(new SelectionCallback() {
            @Override
            public void onModelChanged(SelectorConfig contactsModel) {

            }

            @Override
            public void onDeselected(List<SelectorData> deselected) {
                // Every row is redrawn, because the changed entries are not mapped to row
                // positions here.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSelected(List<SelectorData> selected) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onReset() {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    public void setListener(OnRetryListener listener) {
        this.listener = listener;
    }

    private SelectorAdapter createAdapter() {
        SelectorAdapter adapter = new SelectorAdapter(null);
        // Lets the header show together with the empty view.
        adapter.setHeaderAndEmpty(true);
        return adapter;
    }

    public void showItems(List<SelectorItem> data,boolean needReobinding) {

        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                // True means the data loaded: the empty layout is hidden and the rows are appended
                // to both items and the adapter, and an empty list changes neither. False shows
                // the failure layout and discards the data.
                if (needReobinding) {
                    emptyLayout.setVisibility(View.GONE);
                    if(!data.isEmpty()) {
                        items.addAll(data);
                        adapter.addData(data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                    failLayout.setVisibility(View.VISIBLE);
                }

            }
        });

    }


    public void setItems(List<SelectorItem> data,boolean needReobinding) {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                // Unlike showItems, the data replaces the rows in both outcomes, so a failed load
                // with an empty list also clears the rows behind the failure layout.
                if (needReobinding) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                    failLayout.setVisibility(View.VISIBLE);
                }
                items.clear();
                items.addAll(data);
                adapter.setNewData(items);
            }
        });
    }

    /**
     * Called after a tap on the retry text, once the loading layout is showing.
     */
    public interface OnRetryListener {
        void onRetry();
    }
}
