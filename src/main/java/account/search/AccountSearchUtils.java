/*
 * Static helpers over account lists: one tests whether a search term occurs in an account's name,
 * mobile number or pinyin search text, and the other buckets accounts into a caller-supplied map
 * keyed by the first character of their account name.
 */
package account.search;

import im.valmeno.sdk.contact.model.AccountDO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccountSearchUtils {

  /**
   * 判断账号是否与搜索词相匹配
   *
   * @param account      账号
   * @param searchString 搜索词
   * @return 是否相匹配
   */
  public static boolean matchesAccount(AccountDO account, String searchString) {
    if (account == null) {
      return false;
    }
    // Fields are tried in the order name, mobile, pinyin, each with a case-sensitive substring
    // test, and the first hit returns true; a null searchString makes contains throw.
    if (account.getName() != null && account.getName().contains(searchString)) {
      return true;
    }
    if (account.mobile != null && account.mobile.contains(searchString)) {
      return true;
    }
    String pinyinName = account.accountNamePinyinSearch;
    if (pinyinName != null) {

      // Strip a leading "x_" prefix before matching
      if (pinyinName.length() >= 2) {
        // For "a_abc" the second char is '_', so matching uses "abc"; values shorter than two
        // chars are matched unchanged.
        char index = pinyinName.charAt(1);
        if (index == '_') {
          pinyinName = pinyinName.substring(2, pinyinName.length());
        }
      }

      return pinyinName.contains(searchString);
    }

    return false;
  }

  /**
   * 将账号列表按账号名第一个字符存入 MAP
   *
   * @param map         MAP
   * @param contactList 账号集合
   */
  public static void groupByInitial(Map<Character, List<AccountDO>> map, List<AccountDO> contactList) {
    if (contactList == null) {
      contactList = new ArrayList<AccountDO>();
    }
    for (int i = 0; i < contactList.size(); i++) {
      AccountDO account = contactList.get(i);
      // accountName must be non-null and non-empty here or charAt throws; an account already in
      // its bucket by equals is not added twice.
      char pinyin = account.accountName.charAt(0);
      List<AccountDO> accountList;
      if (map.containsKey(pinyin)) {
        accountList = map.get(pinyin);
      } else {
        accountList = new ArrayList<AccountDO>();
      }
      if (!accountList.contains(account)) {
        accountList.add(account);
      }
      map.put(pinyin, accountList);
    }
  }

}
