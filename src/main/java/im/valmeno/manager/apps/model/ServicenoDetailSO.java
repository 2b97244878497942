/*
 * Detail response pairing one ServicenoDO in info with one UseInfoDO in domain.
 */
package im.valmeno.manager.apps.model;

import im.valmeno.common.model.server.BaseNewSO;

public class ServicenoDetailSO extends BaseNewSO {

    public Data data;

    public class Data {

        public ServicenoDO info;

        public UseInfoDO domain;
    }
}
