/*
 * Shows a bottom sheet that lists detail items, each with a title and the names of its senders,
 * over a dimmed backdrop. onCreate builds the loader from the lander and data params, sets up the
 * adapter, progress dialog and backdrop click, then starts an asynchronous load; a DataException
 * there finishes the activity at once. onStart slides the list up from below, and only when that
 * slide ends does the black backdrop fade in. A successful load refills the adapter. A failed
 * load, or no network, shows a toast and closes the sheet one second later.
 */
package im.valmeno.ui.message.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios9.AnimationResources;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.facade.chat.BiDaDetailLoader;
import im.valmeno.ui.message.model.SenderInfo;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/message/bida/detail")
public class BiDaDetailActivity extends BaseLoginedActivity {

    /**
     * Created in initData. bindItemView also asks it whether rows show a people count.
     */
    BiDaDetailLoader detailLoader;

    private View blackLayout;
    private ListView listView;
    /**
     * Starts as the list the adapter was built with. ArrayAdapter keeps that list as its backing
     * store, so on success the field is repointed to the result while clear and addAll refill the
     * adapter's own list.
     */
    private List<DetailItem> items;
    private ArrayAdapter adapter;
    private Dialog progressDialog;

    /**
     * The constructor sets only senders; title stays null until something else assigns it.
     */
    public static class DetailItem {
        public String title;
        public List<SenderInfo> senders;

        public DetailItem(List<SenderInfo> senders) {
            this.senders = senders;
        }
    }

    private void findView() {
        listView = findViewById(ViewIds.lv_detail);
        blackLayout = findViewById(ViewIds.black_layout);
    }

    private void bindClickListeners() {
        blackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fadeOutAndExit();
            }
        });
    }

    /**
     * Throws when the loader cannot be built from getLander and getDataParams. onCreate catches
     * this and finishes.
     */
    private void initData() throws DataException {
        detailLoader = new BiDaDetailLoader(getLander(), getDataParams());
    }

    /**
     * initAdapter and bindClickListeners use listView and blackLayout, so findView must run first,
     * as it does in onCreate.
     */
    private void initView() {
        initAdapter();
        createProgressDialog();
        bindClickListeners();
    }

    private void initAdapter() {
        items = new ArrayList<>();
        adapter = new DetailAdapter(this, items);
        listView.setAdapter(adapter);
    }

    private void createProgressDialog() {
        progressDialog = DialogFactory.createCancelableProgress(this, false);
    }

    /**
     * The backdrop is made visible before its alpha animation from 0 to 1 over 100 ms. It is
     * called when onStart's slide-in ends, so the dim appears only once the list is in place.
     */
    private void fadeInBlackLayout() {
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(100);
        blackLayout.setVisibility(View.VISIBLE);
        blackLayout.startAnimation(fadeIn);
    }

    /**
     * The 10 ms alpha fade starts, but the view is hidden and the activity finished right away.
     * overridePendingTransition is called after finish so that the bottom_in / bottom_out pair
     * applies to this exit.
     */
    private void fadeOutAndExit() {
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(10);
        blackLayout.startAnimation(fadeOut);
        blackLayout.setVisibility(View.INVISIBLE);
        BiDaDetailActivity.this.finish();
        overridePendingTransition(AnimationResources.bottom_in, AnimationResources.bottom_out);
    }

    /**
     * The null and isShowing guard lets both the success path and the error path call this,
     * whether or not the dialog was ever shown.
     */
    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void doOnBackPressed() {
        fadeOutAndExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_chat_bida_detail);
        // findView sits outside the try because everything after initData depends on its views. If
        // initData throws, initView and loadDetail are skipped.
        findView();
        try {
            initData();
            initView();
            loadDetail();
        } catch (DataException e) {
            LogUtils.logException(e);
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The Y value goes from 1 to 0 relative to the list's own height. The list therefore
        // starts one full height below its place and slides up over 400 ms. This runs on every
        // onStart, so coming back to the activity replays it.
        TranslateAnimation transAnim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        transAnim.setDuration(400);
        transAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                fadeInBlackLayout();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        listView.startAnimation(transAnim);
    }

    protected void loadDetail() {
        // With no connection the loader is skipped, and an IOException goes down the same path as
        // a failed load, which closes the sheet after one second.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            showLoadError(new IOException("[999]not network."));
            return;
        }
        detailLoader.loadDetailAsync(new SimpleCallback<List<DetailItem>>() {
            @Override
            public void onFailure(Exception exception) {
                showLoadError(exception);
            }

            @Override
            public void onSuccess(List<DetailItem> result) {
                dismissProgressDialog();
                items = result;
                adapter.clear();
                adapter.addAll(items);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs for every row, new or recycled, so clearTexts first wipes text left by an earlier item.
     * Only in channel mode is the count view made visible and set to the number of senders. Names
     * are joined with '、' between them and nothing after the last: senders A, B, C give "A、B、C",
     * one sender gives just that name, and an empty list gives an empty line.
     */
    protected void bindItemView(DetailItem item, DetailAdapter.ItemViewHolder holder) {
        holder.clearTexts();
        holder.titleView.setText(item.title);
        if (this.detailLoader.isChannel()) {
            TextView countView = (TextView) holder.findChildView(ViewIds.people_count);
            countView.setVisibility(View.VISIBLE);
            countView.setText(getString(StringIds.chat_detail_people_count, item.senders.size()));
        }
        String usersStr = "";
        for (int i = 0, len = item.senders.size(); i < len; i++) {
            SenderInfo sender = item.senders.get(i);
            String name = sender.getName();
            if (i == len - 1) {
                usersStr += name;
            } else {
                usersStr += name + "、";
            }
        }
        holder.usersView.setText(usersStr);
    }

    protected void showLoadError(final Exception exception) {
        // The mapped error message is shown at once. new Handler() binds to the calling thread's
        // looper, and 1000 ms later it dismisses the dialog and exits.
        QtToast.show(this, ErrorMessages.getErrorMessage(exception));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                fadeOutAndExit();
            }
        }, 1000);
    }

    /**
     * A view-recycling adapter. A new row inflates the item layout and keeps an ItemViewHolder in
     * the view's tag; a recycled row reads the holder back from the tag. Binding is handed to the
     * activity's bindItemView.
     */
    private class DetailAdapter extends ArrayAdapter<DetailItem> {

        private int itemLayoutRes = LayoutRes2.item_chat_detail_bida;
        private Context context;

        public DetailAdapter(Context context, List<DetailItem> objects) {
            super(context, LayoutRes2.item_chat_detail_bida, objects);
            this.context = context;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final DetailItem item = getItem(position);
            ItemViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(itemLayoutRes, parent, false);
                holder = new ItemViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (DetailAdapter.ItemViewHolder) convertView.getTag();
            }
            bindItemView(item, holder);
            return convertView;
        }

        /**
         * The RecyclerView.ViewHolder base is used only to keep the row as itemView. findChildView
         * searches within that row.
         */
        protected class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public TextView usersView;

            public ItemViewHolder(View rowView) {
                super(rowView);
                bindViews(rowView);
            }

            private void bindViews(View rootView) {
                titleView = (TextView) rootView.findViewById(ViewIds.title);
                usersView = (TextView) rootView.findViewById(ViewIds.user_list);
            }

            public View findChildView(int viewId) {
                return itemView.findViewById(viewId);
            }

            public void clearTexts() {
                titleView.setText("");
                usersView.setText("");
            }
        }
    }

}
