/*
 * The reply's data holds resultList, with one ResultListBean per enterprise, matched by domainId.
 * The three flags are independent, so an enterprise may allow any mix of QR-code, member and guest
 * invites.
 */
package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * For each enterprise, the ways its people may invite others: by QR code, as members, as guests.
 */
public class EnterpriseInviteFunctionSO extends BaseNewSO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public static class ResultListBean {
            private String domainId;
            /**
             * Each flag is a primitive boolean, so a flag that nothing sets reads as false,
             * meaning that way of inviting is off.
             */
            private boolean qrCodeInvite;
            private boolean memberInvite;
            private boolean guestInvite;

            public String getDomainId() {
                return domainId;
            }

            public boolean isQrCodeInvite() {
                return qrCodeInvite;
            }

            public boolean isMemberInvite() {
                return memberInvite;
            }

            public boolean isGuestInvite() {
                return guestInvite;
            }
        }
    }
}
