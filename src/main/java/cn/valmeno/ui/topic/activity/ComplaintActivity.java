/*
 * Lets the user pick a reason for reporting a topic or post, and then submit it. A ComplaintFacade
 * built from the Intent supplies the reason list and holds the text to send. The list clicks, the
 * free-text field and the submit button all read or write that text. Picking the last reason opens
 * a text box for a custom reason; any other pick stores that reason's localized text. Submit shows
 * a progress dialog until the callback arrives. On success it toasts, logs an analytics event and
 * closes.
 */
package cn.valmeno.ui.topic.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.emoji.ios4.LayoutIds;
import app.modules.ui.topic.ResourceIds;
import app.emoji.ios4.StringResources;

import cn.valmeno.ui.topic.adapter.ComplaintAdapter;
import cn.valmeno.ui.topic.facade.ComplaintFacade;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.Lander;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.ma.MobileAnalysisService;
import com.blankj.utilcode.util.KeyboardUtils;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.MyEditText;

import java.util.Locale;

/**
 * Description: 举报话题或动态原因
 */
public class ComplaintActivity extends BaseLoginedActivity implements View.OnTouchListener {

    @BindView(ResourceIds.recycler) RecyclerView recycler;
    @BindView(ResourceIds.rl_back) RelativeLayout rlBack;
    @BindView(ResourceIds.tv_title) TextView tvTitle;
    @BindView(ResourceIds.iv_right_top_corner) ImageView ivRightTopCorner;
    @BindView(ResourceIds.ed_content_length) MyEditText edContentLength;
    @BindView(ResourceIds.tv_content_length) TextView tvContentLength;
    @BindView(ResourceIds.btn_submit) Button btnSubmit;
    @BindView(ResourceIds.rl_content) RelativeLayout rlContent;
    @BindView(ResourceIds.scrollView) ScrollView scrollView;
    /**
     * Supplies the reason list, stores the content string that submit sends and gives the report
     * type used for analytics.
     */
    ComplaintFacade presenter;
    ComplaintAdapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_complaint);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initData() {
        presenter = new ComplaintFacade(this, (Lander) getLander(), getIntent());
        adapter = new ComplaintAdapter(presenter.getList());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The facade records the choice and the whole list is redrawn, so the previously
            // selected row is repainted as well.
            presenter.chooseComplaint(position);
            adapter.notifyDataSetChanged();

            // The last entry stands for a custom reason: it reveals the text box and clears the
            // content, so submit falls back to what the user types. Any other entry stores its
            // Chinese text when the app locale's language is Chinese, otherwise its English text,
            // and hides the box.
            if (position == presenter.getList().size() - 1) {
                rlContent.setVisibility(View.VISIBLE);
                presenter.setContent("");
            } else {
                if (LocaleManager.getInstance(ComplaintActivity.this).getLocale().getLanguage().equals(Locale.CHINESE.getLanguage())) {
                    presenter.setContent(presenter.getList().get(position).getChineseReason());
                } else {
                    presenter.setContent(presenter.getList().get(position).getEnglishReason());
                }

                rlContent.setVisibility(View.GONE);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    private void initView() {
        ivRightTopCorner.setVisibility(View.GONE);
        tvTitle.setText(getString(StringResources.complaint_cause_title));

        // The field is capped at 150 characters and the counter shows how many remain; for
        // example, 40 typed characters display 110.
        showContentLength(150);
        edContentLength.addLengthFilter(150);
        edContentLength.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                showContentLength(150 - s.length());
            }
        });
        // A keyboard height above zero means the keyboard opened; the ScrollView then scrolls down
        // by its own height, toward the bottom of the form.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override public void onSoftInputChanged(int height) {
                if (height > 0) {
                    scrollView.scrollTo(0, scrollView.getHeight());
                }
            }
        });
        edContentLength.setOnTouchListener(this);
    }

    // lets the text field scroll its own content inside the ScrollView
    @Override public boolean onTouch(View v, MotionEvent event) {
        // While the field has text to scroll, the parent is told not to intercept the gesture, and
        // interception is allowed again on ACTION_UP. Returning false leaves the event to the
        // EditText itself.
        if (v.getId() == ResourceIds.ed_content_length) {
            if (canScroll(edContentLength)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    @OnClick({ ResourceIds.rl_back, ResourceIds.btn_submit })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ResourceIds.rl_back) {
            finish();
        } else if (id == ResourceIds.btn_submit) {
            // Both callbacks below dismiss this dialog, so it stays up until the facade answers.
            showProgressDialog("");
            // Empty content, as after picking the last entry, is replaced by the typed text; a
            // preset reason's text is sent as is and the field is ignored.
            if (presenter.getContent().isEmpty()) {
                presenter.setContent(edContentLength.getText().toString());
            }

            presenter.submit(presenter.getContent(), new SimpleCallback<Object>() {
                @Override public void onFailure(Exception e) {
                    dismissProgressDialog();
                    // On failure the screen stays open with the error message shown; only success
                    // calls finish.
                    ToastUtil.show(ErrorMessages.getMessage(e));
                }

                @Override public void onSuccess(Object data) {
                    dismissProgressDialog();
                    ToastUtil.showRes(StringResources.topic_complaint_success);
                    // Type 0 logs the topic complaint event; any other type logs the dynamic one.
                    if (presenter.getType() == 0) {
                        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("topic_click_complainTopic");
                    } else {
                        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("topic_click_complainDynamic");
                    }
                    finish();
                }
            });
        }
    }

    @SuppressLint("StringFormatMatches")
    private void showContentLength(int length) {
        tvContentLength.setText(getString(StringResources.complaint_content_number, length));
    }

    /**
     * Compares the text layout's full height with the visible height inside the compound padding
     * to decide whether the field can scroll.
     */
    private boolean canScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        //获取内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //TextView的高度一般指的是显示的高度，内容显示的高度 = 控件的高度-上下的内边距
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //内容总高度-实际显示高度 = 能滚动的距离,如果为0表示不可滚动，但是有的有一点点误差
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }

        // True when the field is scrolled down at all or has more than one pixel left to go. For
        // example, a layout height of 400, a view height of 220 and paddings of 10 and 10 give an
        // extent of 200 and a difference of 200, so at scrollY 0 the test 0 < 199 holds. Text
        // shorter than the box, say a layout of 150 against 200, gives -50 and false at scrollY 0.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
