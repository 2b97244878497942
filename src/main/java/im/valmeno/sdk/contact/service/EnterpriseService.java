/*
 * Declares an IQtProvider service that hands out three kinds of enterprise helper: two are
 * obtained per enterprise id, while the account-level helper takes no id.
 */
package im.valmeno.sdk.contact.service;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.facade.template.IQtProvider;

import im.valmeno.sdk.contact.service.enterprise.AccountEnterpriseHelper;
import im.valmeno.sdk.contact.service.enterprise.EnterpriseHelper;
import im.valmeno.sdk.contact.service.enterprise.MyEnterpriseHelper;

/**
 * 提供企业相关的helper
 **/
@Keep
public interface EnterpriseService extends IQtProvider {
    /**
     * Scope comes only from the enterpriseId argument.
     */
    EnterpriseHelper getEnterpriseHelper(String enterpriseId);

    MyEnterpriseHelper getMyEnterpriseHelper(String enterpriseId);

    AccountEnterpriseHelper getAccountEnterpriseHelper();
}
