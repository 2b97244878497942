/*
 * Response model that adds to BaseNewSO a data payload holding one IP string.
 */
package cn.valmeno.manager.projection.model;

import im.valmeno.common.model.server.BaseNewSO;

public class AuthSO extends BaseNewSO {

    public AuthDataBean data;

    public static class AuthDataBean {
        public String ip;
    }
}
