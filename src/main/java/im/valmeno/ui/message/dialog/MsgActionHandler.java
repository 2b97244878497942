package im.valmeno.ui.message.dialog;

import android.net.Uri;
import android.text.TextUtils;

import im.valmeno.common.FunctionWhiteListInterceptor;
import im.valmeno.common.QrWhitelistHandler;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.manager.msg.MessageReadApi;
import im.valmeno.views.util.AppLauncher;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MsgActionHandler {

    private LanderContainer container;

    public MsgActionHandler(LanderContainer container) {
        this.container = container;
    }

    static class UrlParams {

        public UrlParams(String url) {
            String[] urls = url.split("#");

            // The whole URL goes first so its own query wins over any piece after '#'; the loop
            // starts at index 1 because piece 0 is already covered by the full URL.
            uris.add(Uri.parse(url));
            if (urls.length > 0) {
                for (int i = 1; i < urls.length; i ++) {
                    uris.add(Uri.parse(urls[i]));
                }
            }
        }

        List<Uri> uris = new ArrayList<>();

        /**
         * Returns the first non-null value found in list order, or null when no part carries the
         * parameter.
         */
        public String getParam(String name) {
            for (Uri uri : uris) {
                String param = uri.getQueryParameter(name);
                if (param != null) return param;
            }

            return null;
        }
    }

    /**
     * The observer body is empty, so neither the success nor the outcome of the call is acted on
     * here.
     */
    public void markRead(long msgId) {
        Single.create(new SingleOnSubscribe<Object>() {
                    @Override
                    public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                        MessageReadApi.getInstance(container).markRead(msgId);
                        emitter.onSuccess(true);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<Object>() {

                });
    }

    public boolean handleLink(String action, long msgId) {

        if (TextUtils.isEmpty(action)) return false;

        Uri msgUri = Uri.parse(action).buildUpon().appendQueryParameter("alertMsgId", String.valueOf(msgId)).build();

        String url = msgUri.toString();

        if (url.startsWith("http") || url.startsWith("https")) {

            final QrWhitelistHandler handler = new QrWhitelistHandler(ActivityStack.currentActivity(), url, container);
            // The whitelist handler gets the first chance; only when it declines is the link
            // opened as a web page or light app.
            if (handler.handleUrl()) {
                return true;
            }
            final UrlParams params = new UrlParams(url);
            final String appId = params.getParam("appId");
            final String domainId = params.getParam("domainId");

            //web page h5
            if (TextUtils.isEmpty(appId)) {
                AppLauncher.openUrl(url);
            } else {
                // With an appId, the link opens inside the light-app web container, which receives
                // the URL, the app id and the domain id (null if absent).
                RouteBuilder builder = RouteBuilder.of("/lightapp/web");
                builder.putString("url", url);
                builder.putString("id", appId);
                builder.putString("domainId", domainId);
                builder.navigate();
            }
            return true;
        } else if (url.startsWith("function://")) {
            return new FunctionWhiteListInterceptor(url, container).intercept();
        }
        return false;
    }



}
