/*
 * Backs a form for creating a serviceno or app: loads the account's enterprises, tracks which one
 * is chosen, checks the form fields and sends the create request. loadEnterprises fills the list
 * that indexOfEnterprise and selectEnterprise work on, so it must run first. selectEnterprise sets
 * selectedDomainId, which validateForm requires and submit sends. submit runs the create call via
 * executeCompute and reports through executeSerial.
 */
package im.valmeno.ui.serviceno.facade;

import android.content.Context;
import android.text.TextUtils;

import app.serviceno.ServicenoManager;
import app.emoji.ios11.StringResources;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.serviceno.model.EnterpriseVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EnterpriseSelector {
    public String description;
    public String selectedDomainId;
    public String servicenoName;
    public boolean isApp;
    /**
     * Local avatar file path; validateForm requires it and checks the file's size.
     */
    public String avatarPath;
    public ServicenoManager dbClient;
    /**
     * Last entry picked through selectEnterprise; its id is copied into selectedDomainId.
     */
    EnterpriseVO selectedEnterprise;
    /**
     * Reused list: loadEnterprises clears and refills it and returns this same instance, so
     * callers holding it see later reloads.
     */
    private List<EnterpriseVO> enterprises = new ArrayList<>();
    private Context context;
    private LanderContainer lander;

    public EnterpriseSelector(Context appContext, LanderContainer lander) {
        context = appContext;
        this.lander = lander;
        dbClient = ServicenoManager.getInstance(lander);
    }

    public List<EnterpriseVO> loadEnterprises() {
        try {
            // EnterpriseService is looked up through the router for this lander's id on every
            // call.
            List<EnterpriseDO> list = QtRouter.getInstance().navigation(lander.getId(), EnterpriseService.class)
                    .getAccountEnterpriseHelper().getEnterpriseList();
            enterprises.clear();
            if (list.size() > 0) {
                for (EnterpriseDO vo : list) {
                    // Guest and cluster domains are skipped, so the result can be shorter than
                    // what the helper returned.
                    if (vo.isGuest || vo.isClusterDomain) {
                        continue;
                    }
                    EnterpriseVO e = new EnterpriseVO();
                    e.id = vo.id;
                    e.name = vo.name;
                    e.enterpriseNo = vo.enterpriseNo;
                    e.joinTime = vo.joinTime;
                    enterprises.add(e);
                }
                return enterprises;
            } else {
                return enterprises;
            }

        } catch (DbException e) {
            e.printStackTrace();
        }

        // Reached only on DbException; returns an immutable empty list while enterprises keeps its
        // earlier contents.
        return Collections.emptyList();
    }

    /**
     * Checks in order: avatar present, name present, domain chosen, avatar size. The first failing
     * check returns false, and every check except the domain check shows a toast.
     */
    public boolean validateForm() {

        if (TextUtils.isEmpty(avatarPath)) {
            QtToast.showToast(context,
                    StringResources.ui_serviceno_no_avatar_hint);

            return false;
        }

        if (TextUtils.isEmpty(servicenoName)) {
            String hint = context
                    .getString(isApp ? StringResources.ui_serviceno_no_name_hint_app
                            : StringResources.ui_serviceno_no_name_hint_serviceno);

            QtToast.showToast(context, hint, 2000);

            return false;
        }

        if (TextUtils.isEmpty(selectedDomainId)) {
            return false;
        }

        try {
            long size = FileUtils.getFileSize(avatarPath);
            // The limit is 1024 * 1024 * 3 = 3,145,728, so a size exactly equal passes. If reading
            // the size throws, the exception is printed and the form still passes.
            if (size > 1024 * 1024 * 3) {
                QtToast.showToast(context,
                        StringResources.ui_serviceno_avatar_too_large);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Linear scan by id where the first match wins; no match returns 0, the same as a match on the
     * first entry. Example: ids [a, b, c] with b gives 1, with z gives 0.
     */
    public int indexOfEnterprise(String domainId) {
        int index = 0;
        for (int i = 0; i < enterprises.size(); i++) {
            if (enterprises.get(i).id.equals(domainId)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Clears every isChecked flag first so only one entry stays checked; pos must be in range or
     * get throws.
     */
    public void selectEnterprise(int pos) {
        for (EnterpriseVO e : enterprises) {
            e.isChecked = false;
        }
        enterprises.get(pos).isChecked = true;
        selectedEnterprise = enterprises.get(pos);
        selectedDomainId = selectedEnterprise.id;
    }

    public void submit(final SimpleCallback<BaseNewSO> callback) {
        // type is 0 for an app, 1 otherwise.
        final int type = isApp ? 0 : 1;
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                final BaseNewSO so = dbClient.createServiceno(description,
                        selectedDomainId, avatarPath, servicenoName, type);


                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        // Success needs a non-null response whose code is exactly 0.
                        if (so == null || so.code != 0) {// 失败
                            callback.onFailure(new APIServerException(so));
                        } else {
                            callback.onSuccess(so);
                        }
                    }
                });
            }
        });
    }

}
