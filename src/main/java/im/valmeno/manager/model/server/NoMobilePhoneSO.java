package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * The account ids, of a group or of those given, that have no mobile number bound.
 */
public class NoMobilePhoneSO extends BaseNewSO {
    public List<String> data;
}
