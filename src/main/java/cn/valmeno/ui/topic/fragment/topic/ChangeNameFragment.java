/*
 * Edits a topic's name, prefilled from oldText with a clear control on the right of the field. On
 * OK the trimmed input is checked in order: an unchanged name closes the screen with no request,
 * an empty name or one of the wrong length shows a toast, and a valid name is sent through
 * ChangeTopicFacade with a ChangeNameCallback holding this fragment.
 */
package cn.valmeno.ui.topic.fragment.topic;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ui.BaseSupportFragment;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

/** 说明：修改话题名 */
public class ChangeNameFragment extends BaseSupportFragment {

  @BindView(ResourceIds2.rl_back)
  RelativeLayout rlBack;

  @BindView(ResourceIds2.tv_title)
  TextView tvTitle;

  @BindView(ResourceIds2.tv_ok)
  TextView tvOk;

  @BindView(ResourceIds2.et_base_change)
  EditText etBaseChange;

  @BindView(ResourceIds2.ll_base_change)
  LinearLayout llBaseChange;

  String topicId;

  String oldText;

  ChangeTopicFacade topicFacade;

  @Override
  public void fetchData() {
    tvTitle.setText(getResources().getString(StringResources.topic_change_name));
    tvOk.setText(getString(StringResources.topic_change_ok));
    tvOk.setTextColor(getResources().getColor(ColorRes2.app_color));

    etBaseChange.setText(oldText);
    etBaseChange.setSelection(oldText.length());
    // Adds the clear control to the right end of the field.
    PhoneEditHelperV2.renderClearToRight(etBaseChange);
  }

  @Override
  protected int getLayoutId() {
    return LayoutIds.fragment_change_name;
  }

  @Override
  protected void initBundle(Bundle bundle) {
    super.initBundle(bundle);
    topicId = bundle.getString("topicId");
    oldText = bundle.getString("oldText");
    // The facade is bound to the topic id read just above.
    topicFacade = new ChangeTopicFacade(getContext(), (Lander) userLander, topicId);
  }

  @OnClick({ResourceIds2.rl_back, ResourceIds2.tv_ok})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == ResourceIds2.rl_back) {
      _mActivity.finish();

    } else if (id == ResourceIds2.tv_ok) {
      String newWeekName = etBaseChange.getText().toString().trim();
      // This check comes first, so an unchanged name closes the screen even if it would fail the
      // rules below.
      if (newWeekName.equals(oldText)) {
        _mActivity.finish();

        return;
      }
      if (newWeekName.isEmpty()) {

        QtToast.showToast(_mActivity, StringResources.topic_no_name_hint);

        return;
      }
      // Lengths 2 to 30 are accepted after trimming: a one-character name or a 31-character name
      // is rejected, while "ab" passes.
      if (newWeekName.length() < 2 || newWeekName.length() > 30) {

        QtToast.showToast(_mActivity, StringResources.topic_name_too_long_or_too_short_hint);

        return;
      }
      // The dialog is shown before the request is posted, and the name goes in the third argument
      // with the slots the cover and description screens use left empty.
      showProgressDialog("");

      ThreadUtils.postAsyncIfMain(()
              -> topicFacade.changeTopic(
              topicId, "", newWeekName, "", new ChangeNameCallback(ChangeNameFragment.this)));
    }
  }

  public static ChangeNameFragment newInstance(final String topicId, final String oldText) {
    Bundle args = new Bundle();
    args.putString("topicId", topicId);
    args.putString("oldText", oldText);
    ChangeNameFragment fragment = new ChangeNameFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
