/*
 * Extends BaseNewSO with a list of PayInfoModel entries as data, the list form of the single entry
 * that BindPaySO holds.
 */
package im.valmeno.manager.pay.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class PayInfoListSO extends BaseNewSO {
    private List<PayInfoModel> data;

    public List<PayInfoModel> getData() {
        return data;
    }

    public void setData(List<PayInfoModel> data) {
        this.data = data;
    }

}
