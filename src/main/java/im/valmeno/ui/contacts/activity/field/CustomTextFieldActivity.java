/*
 * Shows one text value, either as a read-only personal description or as an enterprise custom text
 * field that may be editable. onCreate injects the route arguments, binds the views and then runs
 * initData, which picks the mode and fills the title, text and buttons. Input is capped at 50
 * characters with a live label of characters left. The confirm button sends the text to the server
 * on an io thread, then posts an account-info change event and closes the screen.
 */
package im.valmeno.ui.contacts.activity.field;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.impl.EnterpriseHelperImpl2;
import app.emoji.ios6.ColorRes2;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.event.EnterpriseAccountInfoChangeEvent;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.MutualDomainInfo;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/account/field/custom/text")
public class CustomTextFieldActivity extends LoginedTitleActivity {
    @Autowired(name = "data")
    MutualDomainInfo.ExtendFieldBean extendField;
    @Autowired(name = "description")
    String description;
    @Autowired(name = "enterpriseId")
    String enterpriseId;
    private TextView okView;
    private TextView textLengthView;
    private EditText editText;
    private TextView titleView;
    /**
     * True when a non-empty description was passed; the bean and the enterprise id are then
     * neither checked nor used.
     */
    private boolean descriptionOnly = false;

    @SuppressLint("SetTextI18n")
    private void initData() {
        // A description takes priority: when it is present, the custom-field checks are skipped,
        // so extendField may be null in this mode.
        if (!TextUtils.isEmpty(description)) {
            descriptionOnly = true;
        } else
            if (extendField == null || TextUtils.isEmpty(enterpriseId) || extendField.widget != 1) {
            LogUtils.logInfo("arg is invalid.");
            finish();
            return;
        }
        if (descriptionOnly) {
            editText.setText(description);
            titleView.setText(getString(StringIds.personal_description));
            textLengthView.setVisibility(View.GONE);
            editText.setEnabled(false);
            okView.setVisibility(View.GONE);
        } else {
            if (extendField.edit) {
                titleView.setText(getString(StringIds.edit) + extendField.fieldName);
                textLengthView.setVisibility(View.VISIBLE);
                editText.setEnabled(true);
                okView.setVisibility(View.VISIBLE);
                // Sets the counter while the box is still empty; the setText below fires the
                // watcher, which recounts it.
                updateCounter();
            } else {
                titleView.setText(getString(StringIds.contacts_view) + extendField.fieldName);
                textLengthView.setVisibility(View.GONE);
                editText.setEnabled(false);
                okView.setVisibility(View.GONE);
            }
            // This setText also passes through the length watcher, so a stored value over 50
            // characters is cut when shown, even when the box is disabled.
            editText.setText(extendField.fieldValue);
        }
    }

    private void initView() {
        textLengthView = findViewById(ViewIds.tv_text_length);
        editText = findViewById(ViewIds.et_text);
        titleView = findViewById(ViewIds.tv_title);
        okView = findViewById(ViewIds.tv_ok);
        okView.setText(StringIds.ok);
        okView.setTextColor(getResources().getColor(ColorRes2.app_color));
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box text is sent exactly as it stands, including an empty string.
                submitText(editText.getText().toString());
            }
        });
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
                // Cut the input to at most 50 characters
                if (s.length() > 50) {
                    // Deleting inside afterTextChanged fires the watcher again, and the second
                    // pass finds length 50 and stops, so this does not loop.
                    s.delete(50, s.length());
                }
                updateCounter();
            }
        });
    }

    private void updateCounter() {
        // The counter uses the app colour exactly at the 50-character limit and the low text
        // colour below it.
        if (editText.getText().length() == 50) {
            textLengthView.setTextColor(getResources().getColor(ColorRes2.app_color));
        } else {
            textLengthView.setTextColor(getResources().getColor(ColorRes2.low_text_color));
        }

        // Shows the characters left; for example, 12 typed gives 38.
        textLengthView.setText(getString(StringIds.xxx_char, 50 - editText.getText().length()));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QtRouter.getInstance().inject(this);
        setContentView(LayoutRes2.activity_custom_text_field);
        initView();
        initData();
    }

    private void submitText(String text) {
        showProgressDialog("");
        // The update call runs on the io scheduler; an exception from it reaches onError on the
        // main thread, and success completes without any onNext.
        Observable.create(emitter -> {
            EnterpriseHelperImpl2.create(getLander(), enterpriseId)
                    .updateExtendField(new Pair<>(extendField.fieldId, text));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object value) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen stays open and the text stays in the box.
                        QtToast.showToast(CustomTextFieldActivity.this, ErrorMessages.getMessage(e));
                        dismissProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        QtToast.showToast(CustomTextFieldActivity.this, StringIds.save_success);
                        // The change event is posted only after a successful update, before the
                        // screen closes.
                        getLander().getEventBus().post(new EnterpriseAccountInfoChangeEvent());
                        dismissProgressDialog();
                        finish();
                    }
                });
    }
}
