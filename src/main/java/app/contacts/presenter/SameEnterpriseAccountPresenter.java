/*
 * Supports a profile screen for another account in the same enterprise. It loads that account's
 * enterprise detail in the background, and turns phone-number-like digit runs in text into
 * tappable, link-colored spans that offer to copy the number. Copying goes through a two-item list
 * dialog and the system clipboard. The class extends DisposableHolder and registers its load
 * subscription through add.
 */
package app.contacts.presenter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.contact.impl.AccountHelper;
import app.emoji.ios6.ColorRes2;
import app.emoji.ios6.StringIds;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.common.utils.rx.DisposableHolder;
import im.valmeno.manager.model.server.EnterpriseAccountDetailSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.contacts.model.AccountDetailVO;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SameEnterpriseAccountPresenter extends DisposableHolder {
    public LanderContainer session;
    protected Activity activity;
    protected String accountId;
    private String enterpriseId;

    /**
     * This constructor leaves enterpriseId null, and loadAccount passes that null on to
     * fetchEnterpriseAccountDetail.
     */
    public SameEnterpriseAccountPresenter(Activity context, LanderContainer session, String accountId) {
        this.activity = context;
        this.session = session;
        this.accountId = accountId;
    }

    public String getAccountId(){
        return accountId;
    }

    /**
     * Shows Copy and Cancel. Only the first item, index 0, copies the text and confirms with a
     * toast; Cancel does nothing more.
     */
    public void showCopyDialog(final CharSequence text) {
        String[] items = {activity.getString(StringIds.copy), activity.getString(StringIds.cancel)};
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(text);
                    QtToast.showToast(activity, StringIds.copy_borad_success);
                }
            }
        };
        DialogFactory.createListDialog(activity, items, clickListener).show();
    }
    public SameEnterpriseAccountPresenter(Activity context, LanderContainer session, String accountId, String enterpriseId) {
        this.activity = context;
        this.session = session;
        this.accountId = accountId;
        this.enterpriseId = enterpriseId;
    }

    public CharSequence linkifyPhones(String text) {
        // Each line-break character becomes one space, so the string length is unchanged and match
        // offsets stay valid for the spannable built from it.
        String str = text.replace("\n", " ").replace("\r", " ");

        final SpannableString spannable = new SpannableString(str);
        // Matches 11 digits that start with 1 followed by 3, 5, 7 or 8. There are no boundary
        // anchors, so a longer digit run matches on its first eleven digits. In "call 13812345678"
        // the match covers offsets 5 to 16.
        Pattern p = Pattern.compile("[1][3578]\\d{9}");
        Matcher m = p.matcher(str);
        while (m.find()) {
            // start and end are final locals taken on each pass, so each span's click handler
            // copies only its own match.
            final int start = m.start();
            final int end = m.end();
            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    // On tap the matched text is read back from the spannable and offered in the
                    // copy dialog.
                    CharSequence str = spannable.subSequence(start, end);
                    showCopyDialog(str);
                }
            };
            // Each match gets both a click span and a foreground color span over the same
            // exclusive range.
            spannable.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(ColorRes2.text_link)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public void loadAccount(final Invoker callback) {
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> e) throws Exception {
                AccountHelper accountHelper = AccountHelper.getInstance(session);
                // Runs on an IO thread; the response's data is wrapped as a SameEnterpriseVO
                // before it is emitted.
                EnterpriseAccountDetailSO detailSO = accountHelper.fetchEnterpriseAccountDetail(accountId, enterpriseId);
                AccountDetailVO.SameEnterpriseVO vo = new AccountDetailVO.SameEnterpriseVO(detailSO.getData());
                e.onSuccess(vo);
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failure passes null together with the error.
                        callback.invoke(null, e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the holder through add, alongside its
                        // other subscriptions.
                        add(d);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        callback.invoke(o);
                    }
                });
    }
}
