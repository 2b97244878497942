/*
 * Response listing phone numbers, each with a country code, a mobile number, an account name and
 * an inDomain flag. @Keep stops shrinking from renaming these field names.
 */
package im.valmeno.manager.team.model.server;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

@Keep
public class QTPhoneNumberSO extends BaseNewSO {

    public QTPhoneNumberData data;

    public static class QTPhoneNumberData {
        public List<QtPhoneEntity> resultList;
    }

    public static class QtPhoneEntity{
        public String countryCode;
        public String mobilePhone;
        public boolean inDomain;
        //账号名称
        public String accountName;
    }


}
