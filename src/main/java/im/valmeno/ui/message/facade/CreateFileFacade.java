/*
 * Drives the create-document screen. It picks an enterprise domain that has the web-office
 * function enabled, shows where the new file will be stored, checks the typed name and asks the
 * drive service to create a teamwork file. loadStoragePath fills the shared domainId and
 * domainName fields on a background thread. createFile later reads domainId together with
 * folderId, so the path must be resolved (or the fields set directly) before creating. After a
 * successful create it posts a send event to the chat, opens the file's URL and finishes the
 * hosting activity.
 */
package im.valmeno.ui.message.facade;

import android.app.Activity;
import android.text.TextUtils;

import app.contact.impl.EnterpriseHelperImpl;
import app.channel.group.GroupManager;
import app.emoji.ios9.StringIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.api.CloudDriveManager;
import im.valmeno.manager.file.api.DriveManager;
import im.valmeno.manager.file.model.clouddrive.CloudDriveEnterpriseChargeSO;
import im.valmeno.manager.file.model.drive.CreateTeamworkFileSO;
import im.valmeno.manager.file.model.server.SimpleEnterpriseSO;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.message.event.SendTeamworkFileEvent;
import im.valmeno.ui.message.model.EnterpriseChargeVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CreateFileFacade {


    /**
     * Compared against the chat and channel chat types in loadStoragePath; any other value leaves
     * the domain fields as they were.
     */
    public String chatType;

    /**
     * Used both to look up the enterprises or group of this conversation and as the target chat of
     * the posted send event.
     */
    public String chatId;

    /**
     * Written by loadStoragePath and sent with both the create request and the send event; stays
     * null if no web-office enterprise is found and nothing else sets it.
     */
    public String domainId;

    public String domainName;

    /**
     * Target folder passed to createTeamworkFile; defaults to the personal space.
     */
    public String folderId = "MY_SPACE";
    /**
     * Read only by validateFileName to pick the empty-name hint; createFile uses its own parameter
     * instead, so callers must set this field separately.
     */
    public int fileType;

    public LanderContainer lander;

    Activity activity;

    /**
     * fileName and mimeType are stored by createFile so that postSendEvent, which runs later on
     * the main thread, can put them into the event.
     */
    String fileName;

    String mimeType;

    public String mySpaceName;

    public CreateFileFacade(LanderContainer lander, Activity activity) {
        this.lander = lander;
        this.activity = activity;
        // Resolved once here and reused as the second argument of the storage-path text.
        mySpaceName = activity.getResources().getString(StringIds.drive_my_space);
    }

    /**
     * For a one-to-one chat, it takes the enterprises the server links to the chat, keeps the
     * web-office ones and uses the first; if none remain it uses the default enterprise. Example:
     * the server returns A and B and only B has web-office enabled, so B's id and name are stored.
     */
    public void loadStoragePath(SimpleCallback<String> callback) {
        ThreadUtils.postAsync(() ->
        {
            if (MessageInfo.ChatType.chat.equalsName(chatType)) {
                List<SimpleEnterpriseSO.SimpleEnterprise> enterprises = filterWebofficeEnterprises(
                                                        queryEnterprises(chatId));
                if (enterprises.size() > 0) {
                    domainId = enterprises.get(0).getDomainId();
                    domainName = enterprises.get(0).getDomainName();
                } else {
                    EnterpriseDO enterpriseDO = findDefaultEnterprise();
                    if (enterpriseDO != null) {
                        domainId = enterpriseDO.id;
                        domainName = enterpriseDO.name;
                    }
                }

            } else if (MessageInfo.ChatType.channel.equalsName(chatType)) {
                // For a channel, the group's own enterprise is used only when the group exists, is
                // not of type 2 and that enterprise has web-office enabled; every other case falls
                // back to findDefaultEnterprise.
                GroupDTO gr = GroupManager.getInstance(lander).getGroup(chatId);
                if (gr == null || gr.type == 2) {
                    EnterpriseDO enterpriseDO = findDefaultEnterprise();
                    if (enterpriseDO != null) {
                        domainId = enterpriseDO.id;
                        domainName = enterpriseDO.name;
                    }
                } else {
                    EnterpriseFunctionItemDO enterpriseFunctionItemDO = null;
                    try {
                        enterpriseFunctionItemDO = EnterpriseHelperImpl.getInstance(
                                                        lander).getEnterpriseFunctionById(gr.enterpriseId);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    if (enterpriseFunctionItemDO != null && enterpriseFunctionItemDO.webofficeEnable) {
                        domainId = gr.enterpriseId;
                        domainName = gr.enterpriseName;
                    } else {
                        EnterpriseDO enterpriseDO = findDefaultEnterprise();
                        if (enterpriseDO != null) {
                            domainId = enterpriseDO.id;
                            domainName = enterpriseDO.name;
                        }
                    }

                }
            }
            // Posted back to the main thread, and success is reported even when no domain was
            // resolved, formatting whatever domainName currently holds.
            ThreadUtils.runOnMain(() ->
            {
                callback.onSuccess(activity.getString(
                        StringIds.create_file_storage_path, domainName, mySpaceName));
            });
        });

    }

    /**
     * Maps the type to an extension and MIME type, then creates the file on the server with the
     * current domainId and folderId. Example: name "Plan" with type 2 gives "Plan.xls"; any type
     * other than 1 or 2 produces a ".ppt" file.
     */
    public void createFile(String name, int fileType, SimpleCallback<BaseNewSO> callback) {
        ThreadUtils.postAsyncIfMain(() ->
        {
            DriveManager fileManager = DriveManager.getInstance(lander);
            // 1 为文档，2 为表格，其余为演示文稿
            if (fileType == 1) {
                mimeType = "application/application/msword";
                fileName = name + ".doc";
            } else if (fileType == 2) {
                mimeType = "application/vnd.ms-excel";
                fileName = name + ".xls";
            } else {
                mimeType = "application/vnd.ms-powerpoint";
                fileName = name + ".ppt";
            }
            try {
                CreateTeamworkFileSO so = fileManager.createTeamworkFile(fileName, fileType, domainId,
                        folderId);
                // Every outcome is delivered on the main thread. An OK response triggers success,
                // then the send event, opening the returned URL and finishing the activity, in
                // that order. A non-OK response becomes APIServerException, and a null response
                // becomes a plain exception with message "500".
                ThreadUtils.runOnMain(() ->
                {
                    if (so != null && so.isOk()) {
                        callback.onSuccess(so);
                        postSendEvent(so.data.url, so.data.resourceId);
                        openWebOffice(so.data.url);
                        activity.finish();
                    } else if (so != null) {
                        callback.onFailure(new APIServerException(so));
                    } else {
                        callback.onFailure(new Exception("500"));
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                ThreadUtils.runOnMain(() -> {
                    callback.onFailure(e);
                });
            }
        });
    }

    private void openWebOffice(String url) {
        AppLauncher.openUrl(url);
    }

    /**
     * Depends on the mimeType and fileName fields that createFile sets just before, and carries
     * the current domainId and chatId.
     */
    private void postSendEvent(String url, String resourceId) {
        lander.getBus().post(
                new SendTeamworkFileEvent(url, resourceId, mimeType, fileName, domainId, chatId));
    }

    /**
     * Returns the server list only when the response is OK, has data and the list is non-empty. In
     * every other case, including any thrown exception, it returns null, which
     * filterWebofficeEnterprises turns into an empty list.
     */
    public List<SimpleEnterpriseSO.SimpleEnterprise> queryEnterprises(String chatId) {
        try {
            SimpleEnterpriseSO so = DriveManager.getInstance(lander).fetchEnterpriseInfo(chatId);
            if (so.isOk() && so.getData() != null && so.getData().getList().size() > 0) {
                return so.getData().getList();
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows a toast and returns false at the first broken rule: empty name, more than 100
     * characters, or a character that ErrorMessages.isAllowedChar rejects given the listed
     * punctuation. The empty-name hint is the Word one for fileType 1 and the spreadsheet one for
     * any other type. Example: a 101-character name fails on length before its characters are
     * checked.
     */
    public boolean validateFileName(String name) {
        if (TextUtils.isEmpty(name) || name.length() == 0) {
            String hint;
            if (fileType == 1) {
                hint = activity.getResources()
                        .getString(StringIds.create_file_word_name_empty_hint);
            } else {
                hint = activity.getResources()
                        .getString(StringIds.create_file_excel_name_empty_hint);
            }
            QtToast.showToast(activity, hint, 2000);

            return false;
        }

        if (name.length() > 100) {
            QtToast.showToast(activity,
                    activity.getResources().getString(StringIds.file_name_too_long), 2000);
            return false;
        }

        char[] chars = name.toCharArray();

        for (char c : chars) {
            // 仅允许常规字符及下列标点
            boolean result = ErrorMessages.isAllowedChar(c,
                    "\uff0c,\u3002.\u3001\\\uff1b;\uff1a:\uff1f?\uff01!\u2018\u2019'\u201c\u201d\"\u2026\u2026\u2026\u300a\u300b<>\uff08\uff09()\uff3b\uff3d[]\u3010\u3011\uff0d-\u2014\u2014_\u00b7\u00b7~~/\uff0a*\uff03#&&$$%%");
            if (!result) {
                QtToast.showToast(activity,
                        activity.getResources().getString(StringIds.name_rule), 2000);
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps, in input order, only enterprises whose locally stored function record has web-office
     * enabled. A null input, a missing record or a record that fails to load yields no entry
     * rather than an error.
     */
    public List<SimpleEnterpriseSO.SimpleEnterprise> filterWebofficeEnterprises
            (List<SimpleEnterpriseSO.SimpleEnterprise> enterpriseList) {
        List<SimpleEnterpriseSO.SimpleEnterprise> rs = new ArrayList<>();
        if (enterpriseList == null) {
            return rs;
        }
        EnterpriseFunctionItemDO enterpriseFunctionItemDO;
        for (SimpleEnterpriseSO.SimpleEnterprise enterprise : enterpriseList) {
            enterpriseFunctionItemDO = null;
            try {
                enterpriseFunctionItemDO = EnterpriseHelperImpl.getInstance(lander)
                                                       .getEnterpriseFunctionById(enterprise.getDomainId());
            } catch (DbException e) {
                e.printStackTrace();
            }
            if (enterpriseFunctionItemDO != null && enterpriseFunctionItemDO.webofficeEnable) {
                rs.add(enterprise);
            }
        }
        return rs;
    }

    /**
     * Fallback lookup that reads the enterprises from the cloud-drive charge response, keeps the
     * domain ids whose web-office function is enabled, loads those enterprise records and returns
     * the first. Returns null when the response is missing or not OK, no id qualifies, the record
     * lookup returns null, or an IOException occurs.
     */
    public EnterpriseDO findDefaultEnterprise() {
        try {
            CloudDriveEnterpriseChargeSO chargeSO =
                    CloudDriveManager.getInstance(lander).getEnterpriseCharge();
            if (chargeSO != null && chargeSO.isOk()) {
                List<EnterpriseChargeVO> enterpriseChargeVOS =
                        JsonUtils.convertList(chargeSO.data, EnterpriseChargeVO.class);
                List<String> domianIds = new ArrayList<>();
                if (enterpriseChargeVOS != null) {
                    for (EnterpriseChargeVO enterpriseChargeVO : enterpriseChargeVOS) {
                        EnterpriseFunctionItemDO enterpriseFunctionItemDO =
                                EnterpriseHelperImpl.getInstance(lander).getEnterpriseFunctionById(enterpriseChargeVO.domainId);
                        if (enterpriseFunctionItemDO != null && enterpriseFunctionItemDO.webofficeEnable) {
                            domianIds.add(enterpriseChargeVO.domainId);
                        }
                    }
                }
                if (domianIds.size() > 0) {
                    List<EnterpriseDO> enterpriseDOS = queryEnterpriseList(domianIds);
                    if (enterpriseDOS != null) {
                        return enterpriseDOS.get(0);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when the database lookup fails.
     */
    public List<EnterpriseDO> queryEnterpriseList(List<String> domianIds) {
        List<EnterpriseDO> enterpriseDOS = null;
        try {
            enterpriseDOS = EnterpriseHelperImpl.getInstance(lander).getEnterpriseListByIds(domianIds);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return enterpriseDOS;
    }
}
