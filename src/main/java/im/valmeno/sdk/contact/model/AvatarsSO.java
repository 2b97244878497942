/*
 * Response extending BaseNewSO whose data holds a list of strings.
 */
package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class AvatarsSO extends BaseNewSO {

    public Data data;

    public class Data {
        public List<String> resultList;
    }
}
