/*
 * Edits the remark name for one account and reports the new name back to the caller. onCreate sets
 * up the title bar, finds the edit field and then runs initData. initData closes the screen when
 * no accountId is passed. It prefills the field from the remark param only when RemarkManager
 * already holds a remark for that account. Tapping complete validates the text, saves it through
 * RemarkManager on an IO thread and, on success, returns the remark with isChange set before
 * finishing.
 */
package im.valmeno.ui.contacts.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.contact.impl.RemarkManager;
import app.emoji.ios6.ColorRes2;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @desc 修改备注Activity
 * 
 */
@Route(path = "/account/remark/set")
public class SetRemarkActivity extends LoginedTitleActivity {

    private String accountId;

    private EditText remarkEdit; // 备注名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes2.activity_set_remark);

        initTitleBar();

        // Must be found before initData, which may write the prefilled remark into it.
        remarkEdit = findViewById(ViewIds.et_remark);

        initData();
    }

    private void initData() {
        accountId = this.getDataParams().getString("accountId");
        
        if (TextUtils.isEmpty(accountId)) {
            finish();
            return;
        }

        String remark = this.getDataParams().getString("remark");

        // The passed remark is shown only if the account already has one stored, so otherwise the
        // field starts empty.
        if (RemarkManager.getInstance(getLander()).hasRemark(accountId)) {
            remarkEdit.setText(remark);
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        ((TextView) this.findViewById(ViewIds.tv_title)).setText(StringIds.contacts_set_remark);
        TextView okTV = this.findViewById(ViewIds.tv_ok);
        okTV.setText(StringIds.complete);
        okTV.setTextColor(getResources().getColor(ColorRes2.app_color));
        okTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRemark();
            }
        });

        this.findViewById(ViewIds.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 点击完成提交备注名
     */
    private void submitRemark() {
        final String remark = remarkEdit.getText().toString();
        
        // A rejected name stops here, before any dialog is shown or anything is saved.
        if (!ErrorMessages.validateRemarkName(this, remark)) {
            return;
        }
        
        final Dialog dialog = DialogFactory.createCancelableProgress(this, true);
        dialog.show();

        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
              // setRemark runs synchronously on the IO thread; an exception it throws reaches
              // onError, and the screen stays open.
              RemarkManager.getInstance(SetRemarkActivity.this.getLander()).setRemark(accountId, remark);
              
              // The submitted text is the success value, which onSuccess hands back to the caller.
              emitter.onSuccess(remark);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSingleObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                // Failure only closes the dialog and shows a toast, leaving the typed remark in
                // place.
                dialog.dismiss();
                QtToast.showToast(SetRemarkActivity.this, ErrorMessages.getErrorStringRes(e));
            }

            @Override
            public void onSuccess(Object o) {
                dialog.dismiss();
                QtToast.showToast(SetRemarkActivity.this, StringIds.setting_success);

                Intent data = new Intent();
                data.putExtra("remark", (String) o);
                data.putExtra("isChange", true);
                // Result code 0 with the extras "remark" and "isChange" set to true; the caller
                // receives them when this screen finishes.
                SetRemarkActivity.this.setResult(0, data);
                SetRemarkActivity.this.finish();
            }
        });
    }
}
