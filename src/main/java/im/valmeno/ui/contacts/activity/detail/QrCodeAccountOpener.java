/*
 * Resolves a scanned QR code id to an account id off the main thread, then opens that account's
 * detail screen. start is the only entry point. It builds a one-off instance that shows a
 * cancelable progress dialog, runs the lookup on the IO scheduler and handles the result on the
 * main thread. The dialog's cancel listener disposes the Disposable captured in onSubscribe, so
 * cancelling drops the result instead of navigating.
 */
package im.valmeno.ui.contacts.activity.detail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.manager.model.server.VerifyQrCodeIdSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;

import app.contact.impl.AccountHelper;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class QrCodeAccountOpener {

    private LanderContainer host;
    private String qrCodeId;
    private String accountType;
    private Disposable disposable;

    private QrCodeAccountOpener(LanderContainer host, String qrCodeId, String accountType) {
        this.host = host;
        this.qrCodeId = qrCodeId;
        this.accountType = accountType;
    }

    /**
     * Blocking lookup. An empty account id in the response becomes an APIServerException with code
     * -1, so it reaches onError like any other failure.
     */
    private String fetchAccountId() throws IOException {
        VerifyQrCodeIdSO result =  AccountHelper.getInstance(host).verifyQrCode(qrCodeId);
        if( !TextUtils.isEmpty(result.getData().getAccountId())){
            return result.getData().getAccountId();
        }
        throw new APIServerException(-1, "");
    }

    public static void start(LanderContainer host, String qrCodeId, String accountType) {
        new QrCodeAccountOpener(host, qrCodeId, accountType).showLoadingAndFetch();
    }


    private void showLoadingAndFetch() {
        // The progress dialog is shown on the activity just below the top of the stack
        final Dialog dialog = DialogFactory.createCancelableProgress(ActivityStack.getInstance().peekActivity(ActivityStack.getInstance().size() - 2), true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Disposing keeps onSuccess and onError from running, so no navigation or toast
                // follows a cancel.
                if (disposable != null) {
                    disposable.dispose();
                }
            }
        });
        dialog.show();
        Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                // Runs on an IO thread; an IOException or APIServerException thrown here turns
                // into an onError signal.
                String accountId = fetchAccountId();
                emitter.onSuccess(accountId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSingleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                dialog.dismiss();
                openAccountDetail(s);
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                // The toast text comes from ErrorMessages for the thrown exception and is shown on
                // the host's context.
                QtToast.showToast(host.getContext(), ErrorMessages.messageOf(e));
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }
        });
    }

    /**
     * Passes the resolved id as accountId and the type given to start, unchanged.
     */
    private void openAccountDetail(String accountId) {
        RouteBuilder route = RouteBuilder.of("/account/detail");
        route.putValue("accountId", accountId);
        route.putValue("type", accountType);
        route.navigate();
    }

}
