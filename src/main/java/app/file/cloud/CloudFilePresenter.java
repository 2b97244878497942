/*
 * Keeps mutable filter fields for a file list and copies them into one reusable request object
 * when a load is subscribed. File and account lookups run on the RxJava io scheduler, and their
 * results are delivered on the Android main thread. The sourceType field picks which of two
 * FileListApi calls a load makes. Filter setters chain and clear fresh, and reset clears the
 * filters for a chat. Further helpers compare or format millisecond timestamps and open routed
 * screens.
 */
package app.file.cloud;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.google.gson.Gson;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.Callback;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.manager.file.api.FileListApi;
import im.valmeno.manager.file.model.LoadCloudFileParams;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.manager.file.model.server.FileListSO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.contact.service.ContactService;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 云收藏presenter
 *
 */

public class CloudFilePresenter extends ActivityStackManager {

    private LanderContainer   lander;
    private ContactService    contactService;
    /**
     * One request object is reused for every loadFileList call; fillParams overwrites its fields
     * at subscription time, so it carries the filters of the latest load.
     */
    private LoadCloudFileParams params;
    private FileListApi fileService;

    public String fileType = "all";//类型
    private String pageTime   = "";//分页对应的时间戳
    public String from     = "";//从哪里进入，聊天id等
    public String fromType = "";//进入的类型
    public String startTime = "";//开始时间
    public String endTime   = "";//结束时间
    private String groupId  = "";
    public String accountId = "";
    /**
     * The value "session" makes loads call getFileList and send accountId as sessionAccountId; any
     * other value uses getChoiceFileList.
     */
    public String sourceType = "account";
    /**
     * Cleared by every filter setter except setPageTime; neither reset nor any other method here
     * sets it back to true.
     */
    public boolean fresh = true;


    /**
     * Receives the date-choice result in chooseFileDateResult; it must be set through setCallback
     * before that event arrives, because it is used there without a null check.
     */
    private Callback<Integer> callback;

    public CloudFilePresenter(LanderContainer lander) {
        this(null, lander);
    }

    public CloudFilePresenter(Context context, LanderContainer lander) {
        this.lander = lander;
        // The service is looked up per lander id; if this yields null, getContactService repeats
        // the lookup on first use.
        contactService = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
        fileService = FileListApi.getInstance(lander);
        this.params = new LoadCloudFileParams();
    }

    public void setCallback(Callback<Integer> callback) {
        this.callback = callback;
    }

    private ContactService getContactService() {
        if (contactService == null) {
            contactService = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
        }
        return contactService;
    }

    //选择日期
    @Subscribe2(alias = "choose_date_result")
    public void chooseFileDateResult(int res) {
        // Any non-zero value counts as success and is forwarded unchanged; zero reports an
        // exception to onFailure.
        if (res != 0) {
            callback.onSuccess(res);
        } else {
            callback.onFailure(new Exception("获取日期失败"));
        }
    }

    /**
     * Builds a cold Observable: nothing is fetched until subscription, and each subscription
     * re-reads the presenter fields, so setters called between building and subscribing still
     * apply. The single list or error is delivered on the main thread.
     */
    public Observable<List<FileItemVO>> loadFileList() {
        return Observable.create(new ObservableOnSubscribe<FileListSO>() {
            @Override
            public void subscribe(ObservableEmitter<FileListSO> emitter) throws Exception {
                fillParams();
                BaseNewSO baseNewSO;
                if (sourceType.equals("session")) {
                    baseNewSO = fileService.getFileList(CloudFilePresenter.this.params);
                } else {
                    baseNewSO = fileService.getChoiceFileList(CloudFilePresenter.this.params);
                }

                if (baseNewSO.isOk()) {
                    ((Emitter) emitter).onNext(baseNewSO);
                } else {
                    // A response that is not ok becomes an APIServerException error; the
                    // onComplete that follows is ignored because the stream has already
                    // terminated.
                    emitter.onError(new APIServerException(baseNewSO));
                }
                emitter.onComplete();
            }
        }).map(new Function<FileListSO, List<FileItemVO>>() {
            @Override
            public List<FileItemVO> apply(FileListSO fileList) throws Exception {
                List<FileItemVO> data = fileList.getData();
                if (fileList != null) {
                    return data;
                }
                return new ArrayList();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * sessionAccountId is written only for session loads; for other source types it keeps whatever
     * value it held before.
     */
    private void fillParams() {
        params.fileType = fileType;
        params.pageTime = pageTime;
        params.from = from;
        params.fromType = fromType;
        params.startTime = startTime;
        params.endTime = endTime;
        params.groupId = groupId;
        if (sourceType.equals("session")) {
            params.sessionAccountId = accountId;
        }
    }

    /**
     * Parses text as epoch milliseconds and formats it as month/day in the default time zone; for
     * example, "0" gives "01/01" when that zone is UTC. Empty, null or non-numeric text gives an
     * empty string.
     */
    public String formatDate(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            long timeStamp = Long.parseLong(text);
            Date date = new Date(timeStamp);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd", Locale.US);
            text = simpleDateFormat.format(date);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            text = "";//转换失败
        }
        return text;
    }


    /**
     * Observable.just rejects null, so userId must be non-null. The lookup runs on the io
     * scheduler when subscribed, and the account arrives on the main thread.
     */
    public Observable<AccountDO> loadAccount(String userId) {
        return Observable.just(userId).map(new Function<String, AccountDO>() {
            @Override
            public AccountDO apply(String userId) throws Exception {
                return getContactService().getAccountById(userId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void reset(String chatId) {

        fileType = "all";
        pageTime = "";
        startTime = "";
        endTime = "";
        // A non-empty chatId scopes the list to that group as fromType "group"; otherwise the
        // source filter is cleared. sourceType, accountId and fresh keep their values.
        if (!TextUtils.isEmpty(chatId)) {
            fromType = "group";
            from = chatId;
        } else {
            fromType = "";
            from = "";
        }
        groupId = "";
    }

    public CloudFilePresenter setEndTime(String endTime) {
        fresh = false;
        this.endTime = endTime;

        return this;
    }

    public CloudFilePresenter setFileType(String fileType) {
        fresh = false;
        this.fileType = fileType;

        return this;
    }


    public CloudFilePresenter setFrom(String from) {
        fresh = false;
        this.from = from;

        return this;
    }


    public CloudFilePresenter setFromType(String fromType) {
        fresh = false;
        this.fromType = fromType;

        return this;
    }

    public void setGroupId(String groupId) {
        fresh = false;
        this.groupId = groupId;
    }

    public CloudFilePresenter setPageTime(String pageTime) {
        this.pageTime = pageTime;

        return this;
    }

    public CloudFilePresenter setStartTime(String startTime) {
        fresh = false;
        this.startTime = startTime;

        return this;
    }


    /**
     * Equal era, year and day of year means the same day in each calendar's own time zone; for
     * example, the same date one year apart differs in YEAR and gives false. Null arguments throw
     * IllegalArgumentException.
     */
    public static boolean isSameCalendarDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * With an enterprise id it takes the first enterprise account's userName; otherwise it takes
     * the account's relationName. The result goes to onSuccess of the wrapping MainThreadCallback.
     * An empty lookup or an IOException yields an empty string, while other exceptions leave the
     * Runnable before any callback.
     */
    public void loadUserName(String enterpriseId, String accountId, SimpleCallback<String> callback) {
        MainThreadCallback<String> resultCallback = new MainThreadCallback<>(callback);
        ThreadUtils.runOnNamedThread("get_user_name", new Runnable() {
            @Override
            public void run() {
                String userName = "";
                try {
                    if (!TextUtils.isEmpty(enterpriseId)) {
                        List<EnterpriseAccountDto> list = getContactService()
                                .getEnterpriseAccount(Arrays.asList(accountId), enterpriseId);
                        if (list != null && list.size() > 0) {
                            userName = list.get(0).userName;
                        }
                    } else {
                        AccountDO account = getContactService().getAccountById(accountId);
                        if (account != null) {
                            userName = account.relationName;
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                resultCallback.onSuccess(userName);

            }
        });


    }

    /**
     * Both fromType and from must equal the stored values exactly; a null argument gives false
     * because equals is called on the stored field.
     */
    public boolean matchesSource(String fromType, String from) {
        if (!this.fromType.equals(fromType)) {
            return false;
        }
        if (!this.from.equals(from)) {
            return false;
        }

        return true;
    }

    /**
     * Both strings must be decimal milliseconds, or Long.parseLong throws NumberFormatException;
     * days are compared in the default time zone.
     */
    public boolean isSameDayMillis(String timeMillis1, String timeMillis2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(Long.parseLong(timeMillis1));
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(Long.parseLong(timeMillis2));
        return isSameCalendarDay(c1, c2);
    }

    public void openDetails(Activity activity, FileItemVO item) {
        if (item != null) {
            // Only items sent in a group carry their groupId as channelId; others send an empty
            // string. senderType must be non-null.
            String channelId = item.senderType.equals("group") ? item.groupId : "";

            String json = new Gson().toJson(item);
            RouteBuilder onward = RouteBuilder.of(activity, "/file/details");
            onward.putString("fileItem", json);
            onward.putString("channelId", channelId);
            onward.navigate();
        }
    }

    public void openTypeSelect(Activity activity) {
        RouteBuilder builder = RouteBuilder.of(activity, "/file/select/type");
        builder.navigateForResult(0);
    }

    public void openDateSelect(Activity activity) {
        RouteBuilder builder = RouteBuilder.of(activity, "/file/select/date");
        builder.navigateForResult(1);
    }

    public void openSearch(Activity activity, String groupId) {
        RouteBuilder builder = RouteBuilder.of(activity, "/file/cloud/search");
        builder.putString("groupId", groupId);
        // Sends the groupId argument, not the stored groupId field, together with the stored
        // accountId.
        builder.putString("accountId", accountId);
        builder.navigate();
    }

    /**
     * Unlike loadFileList, it uses the params it is given rather than the presenter fields, and it
     * always calls getChoiceFileList, whatever sourceType is. A response that is not ok is thrown
     * as APIServerException and reaches subscribers as an error.
     */
    public Observable<List<FileItemVO>> queryFiles(LoadCloudFileParams params) {
        return Observable.just(params).map(new Function<LoadCloudFileParams, FileListSO>() {
            @Override
            public FileListSO apply(LoadCloudFileParams params) throws Exception {
                FileListSO fileListSO = fileService.getChoiceFileList(params);
                if (fileListSO.isOk()) {
                    return fileListSO;
                } else {
                    throw new APIServerException(fileListSO);
                }
            }
        }).map(new Function<FileListSO, List<FileItemVO>>() {
            @Override
            public List<FileItemVO> apply(FileListSO baseNewSO) throws Exception {
                List<FileItemVO> data = baseNewSO.getData();
                if (baseNewSO != null) {
                    return data;
                }
                return new ArrayList<>();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns local midnight of the current day, taken from AppHelper.getCurrentTime and moved
     * back by days days. For example, 0 gives today's 00:00 and 7 gives 00:00 a week earlier; a
     * negative value moves forward.
     */
    public long getMillisDaysAgo(int days) {
        Calendar cal = Calendar.getInstance();
        Date date = new Date(AppHelper.getCurrentTime());
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DAY_OF_MONTH, -days);
        return cal.getTime().getTime();
    }

}
