/*
 * Looks up a user by mobile number and binds a phone number to the current account. Each call runs
 * on an IO thread and reports on the main thread through an Invoker. searchByMobile reports an
 * integer code: 1 for a number rejected locally or marked illegal by the server, 2 for an
 * unregistered number, 3 with the response for a registered number, and -1 with the error on
 * failure. Unlike the other presenters, it does not extend DisposableHolder.
 */
package app.contacts.presenter;

import app.contact.impl.AccountHelper;
import app.contact.impl.FriendService;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.manager.model.server.SearchFriendsByMobileSO;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MobileSearchPresenter {

    private LanderContainer context;

    public MobileSearchPresenter(LanderContainer context) {
        this.context = context;
    }

    public void searchByMobile(final String mobile, final Invoker callback) {

        // Numbers that fail the China country code check get code 1 synchronously, on the caller's
        // thread and without a server call.
        if (!StringUtils.hasChinaCountryCode(mobile)) {
            callback.invoke(1);
            return;
        }

        Single.create(new SingleOnSubscribe<SearchFriendsByMobileSO>() {
            @Override
            public void subscribe(io.reactivex.SingleEmitter<SearchFriendsByMobileSO> s)
                    throws Exception {

                SearchFriendsByMobileSO response =
                        FriendService.getInstance(context).searchFriendsByMobile(mobile);


                s.onSuccess(response);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<SearchFriendsByMobileSO>() {
                    @Override
                    public void onSuccess(SearchFriendsByMobileSO response) {
                        // Order matters here: illegal is checked first, so an illegal number
                        // reports 1 whatever its registered flag says.
                        if (response.getData().isIllegal()) {
                            callback.invoke(1);
                        } else if (!response.getData().isAlreadyRegistered()) {
                            callback.invoke(2);
                        } else if (response.getData().isAlreadyRegistered()) {
                            callback.invoke(3, response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.invoke(-1, e);
                    }
                });


    }

    public void updatePhoneNumber(CharSequence phone, final Invoker callback) {
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(io.reactivex.SingleEmitter<Object> s) throws Exception {
                // PhoneNumber splits the text into country and number for the binding request; any
                // exception thrown here or by the request reaches onError as false plus the
                // exception.
                PhoneNumber phoneNumber = new PhoneNumber(phone.toString());
                AccountHelper.getInstance(context).requestPhoneBinding(phoneNumber.getCountry(),
                        phoneNumber.getPhone());

                s.onSuccess(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        callback.invoke(false, e);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        callback.invoke(true);
                    }
                });
    }

}
