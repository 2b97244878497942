/*
 * List response in which each ServicenoSO pairs one ServicenoDO with a list of UseInfoDO domain
 * entries.
 */
package im.valmeno.manager.apps.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class ServicenoListSO extends BaseNewSO {
    public List<ServicenoSO> data;

    public class ServicenoSO {
        public ServicenoDO info;
        public List<UseInfoDO> domain;
    }
}
