/*
 * Edits a topic's description, starting from the text passed as oldText and capping it at 150
 * characters. A text watcher updates a remaining-characters hint on every change and cuts longer
 * text back to 150. The OK button trims the input, closes the screen for unchanged text without a
 * request, checks the length again and sends the new description through ChangeTopicFacade.
 * newDesc is shared between the watcher and the click handler.
 */
package cn.valmeno.ui.topic.fragment.topic;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.emoji.ios4.ColorRes2;
import app.emoji.ios4.LayoutIds;
import app.emoji.ios4.ResourceIds2;
import app.emoji.ios4.StringResources;

import cn.valmeno.ui.topic.facade.ChangeTopicFacade;

import im.valmeno.common.lander.Lander;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseSupportFragment;
import im.valmeno.views.ui.MyEditText;

public class ChangeDescFragment extends BaseSupportFragment {
    @BindView(ResourceIds2.rl_back)
    RelativeLayout rlBack;

    @BindView(ResourceIds2.tv_title)
    TextView tvTitle;

    @BindView(ResourceIds2.tv_ok)
    TextView tvOk;

    @BindView(ResourceIds2.tv_desc_length)
    TextView tvDescLength;

    @BindView(ResourceIds2.et_modify_description)
    MyEditText etModifyDescription;

    /**
     * Written by both watcher callbacks; the 150 limit check in afterTextChanged uses it.
     */
    int descLength;

    String newDesc;
    String topicId;
    String oldText;

    @Override
    @SuppressLint("StringFormatMatches")
    public void fetchData() {
        tvTitle.setText(getResources().getString(StringResources.topic_change_desc));
        tvOk.setText(getString(StringResources.topic_change_ok));
        tvOk.setTextColor(getResources().getColor(ColorRes2.app_color));

        etModifyDescription.setText(oldText);
        // Places the cursor after the prefilled text so typing appends to it.
        etModifyDescription.setSelection(oldText.length());
        tvDescLength.setText(getDescLengthHint(oldText));
        etModifyDescription.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(
                            CharSequence s, final int start, final int count, final int after) {
                        descLength = s.length();
                    }

                    @Override
                    public void onTextChanged(
                            CharSequence s, final int start, final int before, final int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (!TextUtils.isEmpty(editable.toString())) {
                            newDesc = editable.toString();
                            descLength = editable.length();
                            String hint = getDescLengthHint(newDesc);
                            tvDescLength.setText(hint);
                            // Example: pasting up to 170 characters cuts newDesc to the first 150
                            // and sets it back; setText fires this watcher again with 150
                            // characters, which passes this check and shows a hint of 0.
                            if (descLength > 150) {
                                newDesc = (String) newDesc.subSequence(0, 150);
                                etModifyDescription.setText(newDesc);
                                etModifyDescription.setSelection(newDesc.length());
                            }
                            tvDescLength.setVisibility(View.VISIBLE);
                        } else {
                            // Empty text shows the full allowance of 150.
                            String hint = getDescLengthHint("");
                            tvDescLength.setText(hint);
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_change_desc;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        topicId = bundle.getString("topicId");
        oldText = bundle.getString("oldText");
        topicFacade = new ChangeTopicFacade(getContext(), (Lander) userLander, topicId);
    }

    ChangeTopicFacade topicFacade;

    @OnClick({
            ResourceIds2.rl_back,
            ResourceIds2.tv_ok,
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ResourceIds2.rl_back) {
            _mActivity.finish();
        } else if (id == ResourceIds2.tv_ok) {
            // Input that differs from oldText only by leading or trailing spaces counts as
            // unchanged when oldText has none, and closes the screen.
            newDesc = etModifyDescription.getText().toString().trim();
            if (newDesc == null) {
                newDesc = "";
            }
            if (newDesc.equals(oldText)) {
                _mActivity.finish();
                return;
            }
            // Checked again here because the trimmed value is what gets sent; failing text shows a
            // toast and keeps the screen open.
            if (!ErrorMessages.isWithinLength(newDesc, 150)) {
                ToastUtil.show(StringResources.topic_change_desc_authentication);
                return;
            }
            showProgressDialog("");
            // The progress dialog is shown before the request is posted, and the result goes to a
            // ChangeDescCallback holding this fragment.
            ThreadUtils.postAsyncIfMain(()
                    -> topicFacade.changeTopic(
                    topicId, "", "", newDesc, new ChangeDescCallback(ChangeDescFragment.this)));
        }
    }

    public static ChangeDescFragment newInstance(
            String topicId, String oldText) {
        Bundle args = new Bundle();
        args.putString("topicId", topicId);
        args.putString("oldText", oldText);
        ChangeDescFragment fragment = new ChangeDescFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getDescLengthHint(String desc) {
        // Remaining characters out of 150: empty gives 150, 40 characters give 110, and anything
        // over 150 gives 0 rather than a negative count.
        int descLength =
                TextUtils.isEmpty(desc)
                        ? 150
                        : desc.length() > 150 ? 0 : 150 - desc.length();
        // The count is formatted into the localized length template.
        String hintText =
                StringUtils.formatSafely(
                        getResources().getString(StringResources.topic_change_desc_length), descLength);
        return hintText;
    }
}
