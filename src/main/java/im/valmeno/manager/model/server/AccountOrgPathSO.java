/*
 * The reply nests four levels, data, institution, institutionList and organizationList, with id
 * and name at the bottom. Each getter returns its field directly, so a caller walking down must
 * check each level for null.
 */
package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * Where an account sits in the organisations asked about: for each, the chain of organisations
 * from it up.
 */
public class AccountOrgPathSO extends BaseNewSO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private InstitutionBean institution;

        public InstitutionBean getInstitution() {
            return institution;
        }

        public static class InstitutionBean {
            private List<InstitutionListBean> institutionList;

            public List<InstitutionListBean> getInstitutionList() {
                return institutionList;
            }

            public static class InstitutionListBean {
                private List<OrganizationListBean> organizationList;

                public List<OrganizationListBean> getOrganizationList() {
                    return organizationList;
                }

                /**
                 * Unlike the outer levels, id and name are public fields with no getters.
                 */
                public static class OrganizationListBean {
                    public String id;
                    public String name;
                }
            }
        }
    }
}
