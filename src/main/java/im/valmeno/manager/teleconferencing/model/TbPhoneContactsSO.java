/*
 * Extends BaseNewSO with a payload of two name-and-telephone lists, one to add and one to delete.
 * CallNameModel is static, so it can be built on its own, while Data is an inner class.
 */
package im.valmeno.manager.teleconferencing.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class TbPhoneContactsSO extends BaseNewSO {
    public Data data;

    public static class CallNameModel {
        public String name;
        public String telephone;

        public CallNameModel(String name, String telephone) {
            this.name = name;
            this.telephone = telephone;
        }
    }

    public class Data {
        public List<CallNameModel> addList;
        public List<CallNameModel> delList;

        public Data() {
        }
    }
}
