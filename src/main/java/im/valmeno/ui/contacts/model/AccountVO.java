/*
 * Contact row model built from an account data object, with a single or batch mapping.
 */
package im.valmeno.ui.contacts.model;

import im.valmeno.sdk.contact.model.AccountDO;

import java.util.ArrayList;
import java.util.List;

public class AccountVO {
    /**
     * 用户id
     * */
    public String id;
    /**
     * 用户姓名
     * */
    public String name;
    /**
     * 用户头像
     * */
    public String avatar;
    /**
     * 用户手机号
     * */
    public String mobile;
    /**
     * 国家
     * */
    public String countryCode;
    /**
     * 拼音排序
     * */
    public String pingyinSort;
    /**
     * 是否为部门领导
     * */
    public String comment;
    //用户在线状态
    public int userOnlineState;

    public AccountVO() {
    }

    /**
     * Returns a new list with one entry per input in the same order; an empty input gives an empty
     * list.
     */
    public static List<AccountVO> fromDOs(List<AccountDO> list){
        List<AccountVO> result = new ArrayList<>();
        for (AccountDO accountDO:list){
            result.add(new AccountVO(accountDO));
        }
        return result;
    }

    public AccountVO(AccountDO accountDO) {
        this.id = accountDO.id;
        // The displayed name is the relation name, not a separate account name field.
        this.name = accountDO.relationName;
        this.avatar = accountDO.avatar;
        this.mobile = accountDO.mobile;
        this.countryCode = accountDO.countryCode;
        // Falls back to "#" so rows built here always have a non-null sort key. `comment` and
        // `userOnlineState` are not set and stay null and 0.
        if (accountDO.relationNamePinyin != null) {
            this.pingyinSort = accountDO.relationNamePinyin;
        } else {
            this.pingyinSort = "#";
        }
    }

}
