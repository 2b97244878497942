/*
 * SMS login response; inherits LoginSO's data field and adds nothing.
 */
package im.valmeno.manager.login.model.server;

public class SmsLoginSO extends LoginSO {

}
