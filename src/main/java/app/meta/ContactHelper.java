/*
 * Gives each lander container one shared helper that runs friend, top-contact and enterprise sync
 * tasks and searches stored friend accounts. getInstance looks the helper up in the container and
 * registers a new one on first use, so callers share one FriendDao. Each sync method builds a
 * fresh task on the container and returns that task's boolean result. searchAccounts queries the
 * DAO and then drops rows whose names or mobile do not contain a match for the keyword.
 */
package app.meta;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.contact.impl.AccountHelper;
import app.medal.data.FriendDao;
import app.sync.EnterpriseSyncTask;
import app.sync.FriendsSyncTask;
import app.sync.StartupCheck;
import app.sync.TopContactsSyncTask;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.AccountDO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ContactHelper {

  private LanderContainer lander;
  private FriendDao accountDao;

  private ContactHelper(LanderContainer lander1) {
    this.lander = lander1;
    accountDao = new FriendDao(lander1);
  }

  /**
   * A ClassNotFoundException from getService means no helper is registered for this container yet;
   * a new instance is then registered, and whatever register returns is handed back.
   */
  public static ContactHelper getInstance(LanderContainer lander) {
    try {
      return (ContactHelper) lander.getService(ContactHelper.class);
    } catch (ClassNotFoundException e) {
      // not registered yet, create and register below
    }
    return lander.register(new ContactHelper(lander));
  }

  public boolean syncFriends() {
    FriendsSyncTask friendsSyncTask = new FriendsSyncTask(lander);
    return friendsSyncTask.sync();
  }

  /**
   * Each sync runs only when its feature flag is on, and a skipped sync counts as success, so with
   * both flags off the result is true.
   */
  public boolean syncAll() {
    TopContactsSyncTask topContactsSyncTask = new TopContactsSyncTask(lander);
    FriendsSyncTask friendsSyncTask = new FriendsSyncTask(lander);
    StartupCheck startupCheck = new StartupCheck(lander);

    boolean syncTopResult = true;
    boolean syncAllResult = true;
    if (FeatureFlags.frequentContactsEnabled) {
      syncTopResult = topContactsSyncTask.sync();
    }
    if (FeatureFlags.friendsEnabled) {
      syncAllResult = friendsSyncTask.sync();
    }
    return syncTopResult && syncAllResult;
  }

  public boolean syncTopContacts() {
    TopContactsSyncTask topContactsSyncTask = new TopContactsSyncTask(lander);
    return topContactsSyncTask.sync();
  }

  @NonNull
  public List<AccountDO> searchAccounts(String keyword, int start, int limit)
      throws DbException {
    // A null or empty keyword returns a new empty mutable list without querying the database.
    if (TextUtils.isEmpty(keyword)) {
      return new ArrayList<>();
    }

    List<AccountDO> result;
    // All-digit keywords of four or more characters, such as "5512", go to searchFriendsByKeyword;
    // shorter or mixed ones, such as "551" or "ann", use searchFriends.
    if (keyword.length() > 3 && StringUtils.isDigitsOnly(keyword)) {
      result = accountDao.searchFriendsByKeyword(keyword, start, limit);
    } else {
      result = accountDao.searchFriends(keyword, start, limit);
    }

    // 排除不应该出现在结果中的数据
    List<AccountDO> temp = new ArrayList<>(result);
    // The loop walks a copy so rows can be removed from result during iteration. A row is kept if
    // the keyword highlights its account name or relation name (each with its pinyin search form),
    // or is a substring of its mobile.
    for (AccountDO accountDO : temp) {
      boolean accountMatching = HighlightUtils.matchesHighlight(
              accountDO.accountName,
              accountDO.accountNamePinyinSearch, keyword);
      boolean relationMatching = HighlightUtils.matchesHighlight(
              accountDO.relationName,
              accountDO.relationNamePinyinSearch,
              keyword);
      boolean mobileMatching = accountDO.mobile != null &&
              accountDO.mobile.contains(keyword);
      if (!relationMatching && !accountMatching && !mobileMatching) {
        result.remove(accountDO);
      }
    }
    return result;
  }

  public boolean syncEnterprise() {
    EnterpriseSyncTask syncTask = new EnterpriseSyncTask(lander);
    return syncTask.sync();
  }

  /**
   * The remarks of these accounts changed: their records are fetched again, which saves them and
   * posts an AccountUpdateEvent for each, so views show the new remark names.
   */
  public void onRemarksUpdated(List<String> accountIds) throws IOException {
    AccountHelper.getInstance(lander).fetchAccountsRemote(accountIds);
  }
}
