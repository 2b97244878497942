/*
 * Handles QR code login. scanQrCode queries the scanned code with the client id, keeps the
 * returned scan token and emits whether a safe login is required. cancelQrLogin later submits the
 * scan login with that token. Both run on a new thread and deliver on the main thread, turning a
 * non-ok response into an APIServerException.
 */
package e.a.n.login.bind;

import app.login.ScanLoginApi;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.login.model.server.ScanLoginQrCodeSO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 二维码登录
 */
public class QrLoginPresenter {

    private ScanLoginApi qrApi;
    private String qrCode;
    private String clientId;
    /**
     * Set only by a successful scanQrCode. cancelQrLogin reads it, so it must run after a
     * successful scan or it sends null.
     */
    private String scanToken;

    public QrLoginPresenter(LanderContainer context, String qrCode, String clientId) {
        this.qrCode = qrCode;
        qrApi = ScanLoginApi.getInstance(context);
        this.clientId = clientId;
    }

    public Observable<Boolean> cancelQrLogin() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Reads scanToken from the outer instance at subscription time, so the token from
                // the latest scan is used.
                BaseNewSO baseNewSO = qrApi.submitScanLogin(QrLoginPresenter.this.scanToken);
                if (baseNewSO.isOk()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                } else {
                    emitter.onError(new APIServerException(baseNewSO));
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //二维码登录
    public Observable<Boolean> scanQrCode() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                ScanLoginQrCodeSO qrCodeSO = qrApi.queryScanLogin(qrCode, clientId);
                if (qrCodeSO.isOk()) {
                    LogUtils.logInfo("二维码扫码登录");
                    // The token is stored before emitting, so subscribers reacting to the result
                    // can already call cancelQrLogin.
                    QrLoginPresenter.this.scanToken = qrCodeSO.getData().getScanToken();
                    emitter.onNext(qrCodeSO.getData().isSafeLogin());
                    emitter.onComplete();
                } else {
                    emitter.onError(new APIServerException(qrCodeSO));
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
