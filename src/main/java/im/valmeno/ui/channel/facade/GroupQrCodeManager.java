/*
 * Backs a group QR-code screen. loadGroup caches the group, whether the current user is its admin
 * and its QR-code permission, and must run before methods that use groupId or group. fetchQrCode
 * and updateAllowQrCode call GroupRepository on the compute executor and hand results to their
 * callbacks through AppHelper.executeSerial, changing local fields only on an OK reply.
 * prepareShareImage renders a view to a JPEG and starts an upload task whose file details
 * shareQrCodeImage later passes to the share route; saveQrCodeToAlbum saves a rendered image and
 * reports the outcome with a toast.
 */
package im.valmeno.ui.channel.facade;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.channel.group.GroupRepository;
import app.emoji.drawable.StringRes2;
import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.BitmapCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.channel.model.service.GroupQrCodeSO;
import im.valmeno.manager.file.task.FileUploadTask;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.views.util.DateUtils2;

import java.io.IOException;

public class GroupQrCodeManager {
    private Context context;
    private LanderContainer host;
    private boolean admin;
    public GroupDTO group;
    String groupId;
    /**
     * Set by fetchQrCode on success; until then they hold Java defaults (0, 0 and null).
     */
    public int qrcodeType;
    public long expireTime;
    public String qrcodeKey;
    /**
     * Mirrors group.allowToGetQRCode and changes only after the server accepts updateAllowQrCode.
     */
    public int allowQrCode;
    GroupRepository qrCodeRepository;
    private FileUploadTask qrCodeFileTask;

    public GroupQrCodeManager(Context context, LanderContainer host) {
        this.context = context;
        this.host = host;
        this.qrCodeRepository = GroupRepository.getInstance(host);
    }

    public void loadGroup(String groupId) {
        this.groupId = groupId;
        this.group = GroupRepository.getInstance(host).getGroup(groupId);
        // Precondition: getGroup must return a group for this id, since adminId and
        // allowToGetQRCode are read from it directly.
        this.admin = host.getId().equals(group.adminId);
        this.allowQrCode = group.allowToGetQRCode;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void prepareShareImage(View view) {
        String fileName = "sampleqr" + DateUtils2.getCurrentTimestamp() + ".jpg";
        String location = ImageUtils.saveViewAsImage(context, view, fileName);
        // Kept in a field because shareQrCodeImage reads its file details later, so
        // prepareShareImage has to run first.
        this.qrCodeFileTask = new QrCodeFileTask(host, location);
        AppHelper.executeCompute(qrCodeFileTask);
    }

    public void saveQrCodeToAlbum(View view) {
        String fileName = "sampleqr" + DateUtils2.getCurrentTimestamp() + ".jpg";
        AppHelper.executor.execute(new Runnable() {
            @Override
            public void run() {
                ImageUtils.saveViewAsImageWithCallback(context, view, fileName, saveCallback);
            }
        });

    }

    /**
     * A field initializer, so it is set during construction, before any save can start; both
     * branches post the toast, with a duration argument of 1000, through AppHelper.executeSerial.
     */
    private BitmapCallback saveCallback = new BitmapCallback() {
        @Override
        public void onSuccess(Object result) {
            AppHelper.executeSerial(new Runnable() {
                @Override
                public void run() {
                    QtToast.showToast(context, context.getResources().getString(StringRes2.save_success), 1000);
                }
            });
        }

        @Override
        public void onFailure(Object er) {
            AppHelper.executeSerial(new Runnable() {
                @Override
                public void run() {
                    QtToast.showToast(context, context.getResources().getString(StringRes2.save_fail), 1000);
                }
            });
        }
    };

    /**
     * Copies allowQrCode into the cached group and persists it; updateAllowQrCode calls this only
     * after an OK reply.
     */
    final void saveQrCodeSetting() {
        group.allowToGetQRCode = this.allowQrCode;
        this.qrCodeRepository.saveGroup(group);
    }

    public boolean isChannel() {
        // Returns false rather than throwing when loadGroup has not set group yet.
        return group != null && group.type == 2;
    }

    public void shareQrCodeImage(View view) {
        RouteBuilder routeBuilder = RouteBuilder.of((Activity) context, "/message/share");
        routeBuilder.putString("type", "img");
        // File details come from the upload task as it stands at call time; the image size comes
        // from the given view and domainId from the cached group.
        routeBuilder.putString("url", qrCodeFileTask.fileUrl);
        routeBuilder.putString("path", qrCodeFileTask.filePath);
        routeBuilder.putString("contentType", qrCodeFileTask.contentType);
        routeBuilder.putString("fileName", qrCodeFileTask.fileName);
        routeBuilder.putValue("fileLength", qrCodeFileTask.fileLength);
        routeBuilder.putValue("imageHeight", view.getHeight());
        routeBuilder.putValue("imageWidth", view.getWidth());
        routeBuilder.putString("domainId", this.group.enterpriseId);
        routeBuilder.navigate();
    }

    public void fetchQrCode(SimpleCallback<BaseNewSO> callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    GroupQrCodeSO response = qrCodeRepository.getGroupQrCode(groupId);
                    // The fields and the callback are touched only inside this executeSerial task,
                    // so they change together on that executor rather than on the compute thread.
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            if (response != null && response.isOk()) {
                                expireTime = response.data.expireTime;
                                qrcodeKey = response.data.qrcodeKey;
                                qrcodeType = response.data.qrcodeType;
                                callback.onSuccess(response);
                            } else {
                                // A null or non-OK reply is reported with the fixed message "500";
                                // an IOException instead carries its own message.
                                callback.onFailure(new APIServerException("500"));
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(new APIServerException(e.getMessage()));
                        }
                    });
                }
            }
        });
    }

    public void updateAllowQrCode(int allow, SimpleCallback<BaseNewSO> callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseNewSO response = qrCodeRepository.setQrCodeAllowed(groupId, allow);
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            if (response != null && response.isOk()) {
                                // Same threading and error pattern as fetchQrCode; the stored
                                // permission changes before the callback runs.
                                allowQrCode = allow;
                                saveQrCodeSetting();
                                callback.onSuccess(response);
                            } else {
                                callback.onFailure(new APIServerException("500"));
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(new APIServerException(e.getMessage()));
                        }
                    });
                }
            }
        });
    }

    /**
     * Inner, non-static class, so getFilePath can return the outer manager's groupId; it also
     * takes its event bus from the host.
     */
    class QrCodeFileTask extends FileUploadTask {

        public QrCodeFileTask(LanderContainer host, String filePath) {
            super(host, filePath);
            this.eventBus = host.getBus();
        }

        @Override
        @NonNull
        protected RequestParams buildUploadParams() {
            return super.buildUploadParams();
        }

        // 上传任务关联到当前群
        @Override
        public String getFilePath() {
            return groupId;
        }
    }
}
