/*
 * Keeps a growing list of phone-number input rows for inviting people. It starts with one blank
 * row, and typing into the last row appends another blank row, up to five rows. Each row's edit
 * text writes its text and chosen country code straight back into its InputMobileVO, so the data
 * list holds what the user entered. When a row loses focus, a non-empty invalid number shows a
 * toast, and an empty row is removed if other rows remain. Rows are added or removed only while
 * the RecyclerView is idle, not scrolling.
 */
package im.valmeno.ui.team.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.team.enterprise.module.ColorIds;
import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;
import app.emoji.ios13.ViewIds;

import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.team.model.InputMobileVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.CountryDrawableV2;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

public class InviteByMobileAdapter extends BaseQuickAdapter<InputMobileVO, BaseViewHolder> {
    public InviteByMobileAdapter() {
        super(LayoutIds.item_input_mobile, null);
        // 默认要有一个空白输入框在里面
        mData.add(new InputMobileVO());
    }

    @Override
    protected void convert(BaseViewHolder helper, InputMobileVO item) {
        helper.setText(ViewIds.et_invite_mobile, item.mobile);
        EditText editText = helper.getView(ViewIds.et_invite_mobile);

        // The field starts with +86 as its country code. item.countryCode is written only by the
        // listener below, so it keeps the VO's own value until the user picks a country.
        PhoneEditHelperV2.renderPhoneEditText(editText, "+86",
                mContext.getResources().getColor(ColorIds.color_100_222222), mContext.getResources().getColor( ColorIds.color_100_222222), 68);

        PhoneEditHelperV2.addCountrySelectedListener(editText, new CountryDrawableV2.OnChangeListener() {
            @Override
            public void onChangeCode(String code) {
                item.countryCode = code;
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // The isEmpty check comes first so a blank row never triggers the
                    // invalid-number toast.
                    if (!item.mobile.isEmpty() && !isValidMobile(item.mobile)) {
                        QtToast.showToast(mContext, mContext.getResources().getString(StringResources.please_enter_the_correct_phone_number), 1000);
                    }  else if (item.mobile.isEmpty() && mData.size() > 1 && getRecyclerView().getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        remove(mData.indexOf(item));
                    }
                }
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the keyboard action to the EditText's default handling.
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The VO is updated on every edit, before the growth check, so it matches the
                // field even when no row is added.
                item.mobile = editText.getText().toString();
                // A row is appended only when the edited item is the last one (compared by
                // identity), its text is non-empty and fewer than 5 rows exist. For example,
                // typing in row 4 of 4 adds a fifth row, while typing in row 5 adds nothing.
                if (!s.toString().isEmpty() && mData.get(mData.size() - 1) == item && mData.size() < 5 && getRecyclerView().getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    // 最后一个发生了变化
                    addData(new InputMobileVO());
                }
            }
        });
    }

    /**
     * Validity is decided entirely by ErrorMessages.isValidInput.
     */
    private boolean isValidMobile (String mobile) {
        return ErrorMessages.isValidInput(mobile);
    }
}
