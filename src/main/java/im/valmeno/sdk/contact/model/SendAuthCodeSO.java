/*
 * Response with a top-level cooldown field that is 60 until overwritten.
 */
package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

public class SendAuthCodeSO extends BaseNewSO {
    public int cooldown = 60;
}
