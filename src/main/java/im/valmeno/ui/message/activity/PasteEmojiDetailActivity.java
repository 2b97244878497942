/*
 * A bottom-sheet style page that shows, for one message, each emoji reaction with its count and
 * the people who added it. onCreate loads the layout and finds views. initData then builds a
 * PasteEmojiFacade from the page parameters, and any exception there is reported through
 * MobileAnalysisService and closes the page. Next, initView prepares the adapter, loading dialog
 * and close handler, and loadEmojiDetails fetches the data by msgId. onStart slides the list up
 * from below and only then fades in the black backdrop. Closing by backdrop tap or back key fades
 * the backdrop out and finishes with a bottom transition.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios9.AnimationResources;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.msg.PasteEmojiLoader;
import im.valmeno.manager.msg.model.server.PasteEmojiDetailModel;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.facade.chat.PasteEmojiFacade;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/message/emoji")
public class PasteEmojiDetailActivity extends BaseLoginedActivity {

    private ListView emojiListView;
    private List<PasteEmojiDetailModel> emojiDetails;
    private ArrayAdapter emojiAdapter;
    private Dialog loadingDialog;
    private View blackLayout;
    PasteEmojiFacade detailFacade;

    /**
     * 显示数据加载失败
     */
    private void showLoadFailed() {
        // The toast lasts 2000 ms, but the page dismisses the loader and closes after 1000 ms.
        QtToast.showToast(
                this,
                getResources().getString(StringIds.get_emoji_detail_failed),
                2000);
        new Handler()
                .postDelayed(
                        new Runnable() {
                            public void run() {
                                dismissLoading();
                                closeWithAnimation();
                            }
                        },
                        1000);
    }

    /**
     * 绑定关闭事件
     */
    private void bindCloseClick() {
        // The dark backdrop around the list is the close target.
        blackLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeWithAnimation();
                    }
                });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        emojiDetails = new ArrayList<>();
        // Starts over an empty list; showEmojiDetails replaces this adapter rather than updating
        // the list.
        emojiAdapter = new PasteEmojiDetailAdapter(this, LayoutRes2.item_pasted_emoji_detail, emojiDetails);
        emojiListView.setAdapter((android.widget.ListAdapter) emojiAdapter);
    }

    /**
     * 初始化加载提示
     */
    private void initLoadingDialog() {
        loadingDialog = DialogFactory.createCancelableProgress(this, false);
    }

    /**
     * 加载表情详情列表
     */
    @SuppressWarnings("unchecked")
    private void loadEmojiDetails() {
        // With no network, the page fails at once through the same toast-then-close path, without
        // calling the facade.
        if (!NetworkUtils.isNetworkAvailable(
                getApplicationContext())) {
            showLoadFailed();
            return;
        }
        String msgId = getDataParams().getString("msgId");
        // A missing msgId returns without loading or closing, so the page stays open with an empty
        // list.
        if (msgId == null) return;
        detailFacade.fetchEmojiDetails(
                Long.valueOf(msgId),
                new SimpleCallback<List<PasteEmojiDetailModel>>() {
                    // Fetch failure dismisses the loader and then closes via showLoadFailed;
                    // success builds a new adapter over the returned details.
                    public void onFailure(Exception ex) {
                        dismissLoading();
                        showLoadFailed();
                    }

                    public void onSuccess(List<PasteEmojiDetailModel> details) {
                        dismissLoading();
                        showEmojiDetails(details);
                    }
                });
    }

    /** 黑色背景淡入效果 */
    private void fadeInBlack() {
        // The backdrop is made visible first and then fades from transparent to opaque over 100
        // ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(100);
        blackLayout.setVisibility(View.VISIBLE);
        blackLayout.startAnimation(alphaAnimation);
    }

    /**
     * 查找控件
     */
    private void findView() {
        emojiListView = (ListView) findViewById(ViewIds.emoji_listview);
        blackLayout = (View) findViewById(ViewIds.black_layout);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        String callId = getDataParams().getString("callId");
        String chatType = getDataParams().getString("chatType");
        // The facade takes the lander and all page parameters; loadEmojiDetails depends on it, so
        // onCreate stops if this throws.
        detailFacade = new PasteEmojiFacade(getLander(), getDataParams());

        new PasteEmojiLoader(getLander(), detailFacade.getChatId(), chatType);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        initAdapter();
        initLoadingDialog();
        bindCloseClick();
    }

    /**
     * 关闭加载中的dialog
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 关闭当前页面
     */
    private void closeWithAnimation() {
        // The fade lasts only 10 ms and the backdrop is hidden immediately, so the visible exit
        // comes from the bottom_in and bottom_out transition.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(10);
        blackLayout.startAnimation(alphaAnimation);
        blackLayout.setVisibility(View.INVISIBLE);
        finish();
        overridePendingTransition(AnimationResources.bottom_in, AnimationResources.bottom_out);
    }

    @Override
    public void doOnBackPressed() {
        closeWithAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_paste_emoji_detail);
        findView();
        // Returning after finish is needed so initView and loadEmojiDetails never run when the
        // facade failed to build.
        try {
            initData();
        } catch (Exception e) {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
            finish();
            return;
        }
        initView();
        loadEmojiDetails();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The list moves from one full own-height below its place (y 1.0) to its place (y 0.0)
        // with x unchanged. Because onStart runs on every return to the foreground, the slide and
        // fade replay each time.
        TranslateAnimation rightAnimation =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        1.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f);
        rightAnimation.setDuration(400);
        rightAnimation.setAnimationListener(
                new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationRepeat(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The backdrop fades in only after the list has arrived.
                        fadeInBlack();
                    }
                });
        emojiListView.startAnimation(rightAnimation);
    }

    /**
     * 显示表情详情
     *
     * @param details 表情详情
     */
    private void showEmojiDetails(List<PasteEmojiDetailModel> details) {
        // A null result returns here and leaves the previous adapter in place; otherwise a new
        // adapter is built on the UI thread.
        emojiDetails = details;
        if (details == null) return;
        runOnUiThread(
                new Runnable() {
                    public void run() {
                        emojiAdapter = new PasteEmojiDetailAdapter(PasteEmojiDetailActivity.this, LayoutRes2.item_pasted_emoji_detail, emojiDetails);
                        emojiListView.setAdapter((android.widget.ListAdapter) emojiAdapter);
                    }
                });
    }

    private class PasteEmojiDetailAdapter extends ArrayAdapter<PasteEmojiDetailModel> {

        private int layoutRes;
        private Context context;

        public PasteEmojiDetailAdapter(
                Context context, int resource, List<PasteEmojiDetailModel> objects) {
            super(context, resource, objects);
            this.layoutRes = resource;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows reuse the recycled view and its tagged holder, so inflation and view lookup
            // happen once per row view.
            PasteEmojiDetailModel detail = getItem(position);
            EmojiViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(this.context).inflate(layoutRes, parent, false);
                viewHolder = new EmojiViewHolder();
                viewHolder.bindViews(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (EmojiViewHolder) convertView.getTag();
            }
            // Both texts are reset, then the emoji text is set and the count text appended to it.
            viewHolder.clearViews();
            viewHolder.emojiText.setText(detail.getEmoji());
            // The "{number}" placeholder in the many_people string is replaced with getNum() and
            // appended after the emoji.
            String numberString =
                    getResources()
                            .getString(StringIds.many_people)
                            .replace("{number}", detail.getNum());
            viewHolder.emojiText.append(numberString);
            List<String> names = detail.getNames();
            int nameSize = names.size();
            String nameString = "";
            // Names are joined with "、" and have none after the last; for example ["A","B","C"]
            // gives "A、B、C".
            for (int i = 0; i < nameSize; i++) {
                String name = names.get(i);
                if (i == nameSize - 1) {
                    nameString += name;
                } else {
                    nameString += name + "、";
                }
            }
            // A positive anonymous count adds the formatted paste_emoji_anonymity text. It is
            // joined with "、" only when names exist, so with no names and a count of 2 the line is
            // that text alone.
            if (detail.getAnonNum() > 0) {
                if (nameString.isEmpty()) {
                    nameString =
                            getString(StringIds.paste_emoji_anonymity, detail.getAnonNum());
                } else {
                    nameString =
                            nameString + "、" + getString(StringIds.paste_emoji_anonymity, detail.getAnonNum());
                }
            }
            viewHolder.nameText.setText(nameString);
            return convertView;
        }

        /**
         * Caches a row's two text views so getView can refill a recycled row without calling
         * findViewById again.
         */
        private class EmojiViewHolder {
            public TextView emojiText;
            public TextView nameText;

            public void bindViews(View view) {
                emojiText = (TextView) view.findViewById(ViewIds.emoji_textview);
                nameText = (TextView) view.findViewById(ViewIds.user_textview);
            }

            public void clearViews() {
                emojiText.setText("");
                nameText.setText("");
            }
        }
    }
}
