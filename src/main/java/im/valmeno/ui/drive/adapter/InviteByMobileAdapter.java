/*
 * Renders a list of phone-number inputs that grows and shrinks as the user types. Typing into the
 * last row appends a new empty row until there are five, and leaving an empty row removes it while
 * more than one row remains. Each row writes its text and chosen country code back into its own
 * InputMobileVO, so callers read the entered numbers from the data list.
 */
package im.valmeno.ui.drive.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.drive.DriveColorRes;
import im.valmeno.ui.drive.DriveLayoutRes;
import im.valmeno.ui.drive.DriveStringIds;
import im.valmeno.ui.drive.DriveViewIds;
import im.valmeno.ui.drive.model.InputMobileVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.CountryDrawableV2;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

public class InviteByMobileAdapter extends BaseQuickAdapter<InputMobileVO, BaseViewHolder> {
    public InviteByMobileAdapter() {
        super(DriveLayoutRes.item_input_mobile, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, InputMobileVO item) {
        helper.setText(DriveViewIds.et_invite_mobile, item.mobile);
        EditText editText = (EditText) helper.getView(DriveViewIds.et_invite_mobile);
        PhoneEditHelperV2.renderPhoneEditText(
                editText,
                "+86",
                mContext.getResources().getColor(DriveColorRes.color_100_222222),
                mContext.getResources().getColor(DriveColorRes.color_100_222222),
                68);
        PhoneEditHelperV2.addCountrySelectedListener(editText, new CountryDrawableV2.OnChangeListener() {
            @Override
            public void onChangeCode(String countryCode) {
                // The chosen code is stored on this row's item only; other rows keep their own
                // codes.
                item.countryCode = countryCode;
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // item.mobile is updated on every edit, before the checks below, so the focus
                // handler reads the latest text.
                item.mobile = editText.getText().toString();
                if (!s.toString().isEmpty()) {
                    // A row is added only when the edited row is the last one and fewer than five
                    // exist. For example, typing into the fourth of four rows makes five, and
                    // typing into the fifth adds none.
                    if (mData.get(mData.size() - 1) == item && mData.size() < 5) {
                        addData(new InputMobileVO());
                    }
                }
            }
        };
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // On losing focus, a non-empty number that fails ErrorMessages.isPhoneNumber
                    // shows a toast with duration 1000 and the row stays. An empty row is removed
                    // unless it is the only row, so at least one input remains.
                    if (!item.mobile.isEmpty() && !isValidMobile(item.mobile)) {
                        QtToast.show(mContext, mContext.getResources().getString(DriveStringIds.please_enter_the_correct_phone_number), 1000);
                    } else {
                        if (item.mobile.isEmpty() && mData.size() > 1) {
                            remove(mData.indexOf(item));
                        }
                    }
                }
            }
        });
        editText.addTextChangedListener(textWatcher);
    }

    private boolean isValidMobile(String mobile) {
        return ErrorMessages.isPhoneNumber(mobile);
    }
}
