/*
 * Builds SearchContactsVO2 display rows for contact search, from two sources. buildContactList
 * works from local AccountDO records. searchContacts works from a server search result joined with
 * local account data. Both mark keyword hits with the <qt_hl> and </qt_hl> tags, and then fill in
 * extra fields. Each row gets a matchedText and matchedType naming the field that matched, an
 * online status, and, for enterprise contacts, an enterprise, a label, and finally organization
 * names. Later steps test the matchedText, userId and isClusterDomain values set by earlier ones,
 * so the steps must run in the order the code uses.
 */
package search;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.device.status.OnlineStatusFetcher;
import app.highlight.TextHighlighter;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.search.modelv2.ContactsSearchParams;
import im.valmeno.manager.search.modelv2.SearchContactsSO2;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.manager.setting.model.UserOnlineStatusVO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.UserOrgSO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContactSearchManager extends BaseSearchManager {

    /**
     * These two tags mark highlighted text. This class checks for highlightEnd to decide whether a
     * string contains a match.
     */
    static String highlightStart = "<qt_hl>";
    static String highlightEnd = "</qt_hl>";
    protected ContactService contactService;
    private EnterpriseService enterpriseService;

    public ContactSearchManager(LanderContainer context) {
        super(context);
        // Both services are looked up through QtRouter, keyed by the container id.
        contactService = QtRouter.getInstance().navigation(context.getId(), ContactService.class);
        enterpriseService = QtRouter.getInstance().navigation(context.getId(), EnterpriseService.class);
        new SearchExecutor();
    }

    /**
     * Sends one batch request for the statuses of all rows. Each returned status is copied to the
     * first row with the same accountId. If the request throws IOException, every status stays as
     * it was.
     */
    private void fillOnlineStatus(List<SearchContactsVO2> contactsVO2List) {
        List<UserOnlineStatusVO> onlineStatusList;
        LogUtils.logDebug("start getUserOnlineStates");
        List<String> args = new ArrayList<>();
        for (SearchContactsVO2 vo : contactsVO2List) {
            args.add(vo.accountId);
        }
        try {
            onlineStatusList = OnlineStatusFetcher.getInstance(context).fetchOnlineStatuses(args);
            if (!onlineStatusList.isEmpty()) {
                for (UserOnlineStatusVO onlineUserVO : onlineStatusList) {
                    for (SearchContactsVO2 vo : contactsVO2List) {
                        if (vo.accountId.equals(onlineUserVO.accountId)) {
                            vo.onlineStatus = onlineUserVO.status;
                            break;
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.logDebug("getUserOnlineStates");
    }

    /**
     * Only rows returned by collectUnmatchedAccountIds are queried. Organization names are applied
     * only when the response code is 0, and any exception leaves the rows unchanged.
     */
    private void fillOrgNames(List<SearchContactsVO2> contactsVO2List) {
        LogUtils.logDebug("start setOrg");
        List<String> accountIds = collectUnmatchedAccountIds(contactsVO2List);
        if (accountIds != null && accountIds.size() > 0) {
            try {
                UserOrgSO userOrgSO = contactService.getOrgNameList(accountIds);
                if (userOrgSO.code == 0) {
                    applyOrgs(contactsVO2List, userOrgSO.data);
                }
                LogUtils.logDebug("setOrg");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Each non-null AccountDO adds exactly one row, in input order. A row with an empty
     * accountName stays blank. A null input list returns an empty list.
     */
    public List<SearchContactsVO2> buildContactList(List<AccountDO> accountDos, String keyWords, ContactsSearchParams params) {
        if (accountDos == null) {
            return new ArrayList<>();
        }

        List<SearchContactsVO2> contactsVO2List = new ArrayList<>();
        for (AccountDO accountDO : accountDos) {
            if (accountDO == null) {
                continue;
            }
            SearchContactsVO2 vo = new SearchContactsVO2();
            if (TextUtils.isEmpty(accountDO.accountName)) {
                contactsVO2List.add(vo);
                continue;
            }

            String name;
            // The relation name, when present, takes priority as the display name over the account
            // name.
            if (TextUtils.isEmpty(accountDO.relationName)) {
                name = accountDO.accountName;
                vo.name = TextHighlighter.wrap(name, accountDO.accountNamePinyinSearch, keyWords);
            } else {
                name = accountDO.relationName;
                vo.name = TextHighlighter.wrap(name, accountDO.relationNamePinyinSearch, keyWords);
            }

            vo.avatar = accountDO.avatar;
            vo.accountId = accountDO.id;
            vo.mobile = accountDO.mobile;
            vo.countryCode = accountDO.countryCode;
            if (params.withDevice) {
                //好友
                vo.label = context.getContext().getString(SearchStrings.qt_friends);
            }
            // If the display name already shows the match, the row is added with no further
            // details. Otherwise, the code looks for the hit in the account name and the mobile
            // number.
            if (!vo.name.contains(highlightEnd)) {
                String accountNameWrap = TextHighlighter.wrap(accountDO.accountName, accountDO.accountNamePinyinSearch, keyWords);
                // Only the first occurrence in the mobile number is tagged. For example, mobile
                // "13800138000" with keyword "0013" has index 3. Inserting the start tag gives
                // "138<qt_hl>00138000", and the end tag then goes at 3+7+4=14, giving
                // "138<qt_hl>0013</qt_hl>8000".
                int index = accountDO.mobile.indexOf(keyWords);
                String highlightMobile = null;
                if (index != -1) {
                    StringBuilder builder = new StringBuilder(accountDO.mobile);
                    builder.insert(index, highlightStart);
                    builder.insert(index + highlightStart.length() + keyWords.length(), highlightEnd);
                    highlightMobile = builder.toString();
                } else {
                    highlightMobile = accountDO.mobile;
                }
                if (vo.name.contains(highlightEnd)) {
                    vo.matchedText = vo.name;
                    vo.matchedType = SearchContactsVO2.MatchedType.name.toString();
                } else if (!accountDO.accountName.equals(name)) {
                    if (accountNameWrap != null && accountNameWrap.contains(highlightEnd)) {
                        vo.matchedText = accountNameWrap;
                        vo.matchedType = SearchContactsVO2.MatchedType.accountName.toString();
                    }
                }

                if (highlightMobile != null && highlightMobile.contains(highlightEnd)) {
                    vo.mobile = highlightMobile;
                }
            } else {
                contactsVO2List.add(vo);
                continue;
            }

            contactsVO2List.add(vo);
        }
        // Online statuses are filled once for the whole list, after every row is built.
        fillOnlineStatus(contactsVO2List);
        return contactsVO2List;
    }

    /**
     * 联系人搜索，联系人列表填充
     *
     * @param data        搜索结果
     * @param enterprises 原始的企业列表
     */
    public List<SearchContactsVO2> searchContacts(SearchContactsSO2 data, List<EnterpriseDO> enterprises, String keyWords, ContactsSearchParams params) throws IOException {
        // The result list is ordered like the server's resultList. Server entries with no matching
        // local account are skipped.
        List<SearchContactsVO2> contactsVO2List = new ArrayList<>();
        List<SearchContactsSO2.ContactGroupSO> dataList = data.data.resultList;
        if (dataList != null && dataList.size() > 0) {
            List<String> ids = new ArrayList<>();
            for (SearchContactsSO2.ContactGroupSO userDO : dataList) {
                ids.add(userDO.id);
            }
            //获取账号信息
            List<AccountDO> dbAccountList = contactService.getSimpleAccountByIds(ids);
            for (SearchContactsSO2.ContactGroupSO userDO : dataList) {
                SearchContactsVO2 vo = new SearchContactsVO2();
                vo.accountId = userDO.id;
                AccountDO dbAccountDO = null;
                for (int j = 0; j < dbAccountList.size(); j++) {
                    // The loop does not break, so if several local accounts share an id, the last
                    // one wins.
                    if (dbAccountList.get(j).id.equals(userDO.id)) {
                        dbAccountDO = dbAccountList.get(j);
                    }

                }
                if (dbAccountDO == null) {
                    continue;
                }

                if (TextUtils.isEmpty(dbAccountDO.relationName)) {
                    vo.name = TextHighlighter.wrap(dbAccountDO.accountName, dbAccountDO.accountNamePinyinSearch, keyWords);
                } else {
                    vo.name = TextHighlighter.wrap(dbAccountDO.relationName, dbAccountDO.relationNamePinyinSearch, keyWords);
                }
                vo.countryCode = dbAccountDO.countryCode;

                vo.mobile = dbAccountDO.mobile;

                vo.avatar = dbAccountDO.avatar;

                //填充在线状态
                vo.onlineStatus = OnlineStatusFetcher.getInstance(context).getDeviceStatusCode(userDO.deviceList);

                List<SearchContactsSO2.ContactItemSO> list = userDO.userList;
                if (list != null && list.size() > 0) {
                    fillMatchedEnterprise(vo, list, enterprises, params);
                }
                contactsVO2List.add(vo);
            }
            //补充组织名称
            fillOrgNames(contactsVO2List);
        }
        LogUtils.logDebug("return contactsVO2List");
        return contactsVO2List;
    }

    /**
     * 补充企业UI
     */
    protected void fillMatchedEnterprise(SearchContactsVO2 vo, List<SearchContactsSO2.ContactItemSO> list, List<EnterpriseDO> enterprises, ContactsSearchParams params) {
        // Picks the matched enterprise with the earliest join time, finds this contact's entry for
        // that enterprise, and fills the row from it. The method returns without changes if the
        // lookup fails or finds nothing.
        if (!list.isEmpty()) {
            List<String> enterpriseIdList = new ArrayList<>();
            for (SearchContactsSO2.ContactItemSO matchedEnterpriseTypeSO : list) {
                if (!TextUtils.isEmpty(matchedEnterpriseTypeSO.domainId)) {
                    enterpriseIdList.add(matchedEnterpriseTypeSO.domainId);
                }
            }
            EnterpriseDO enterpriseDO = null;
            if (enterpriseIdList.size() > 0) {
                try {
                    List<EnterpriseDO> enterpriseDOList = enterpriseService.getAccountEnterpriseHelper().getEnterpriseListByIds(enterpriseIdList);
                    if (enterpriseDOList != null && enterpriseDOList.size() > 0) {
                        enterpriseDO = enterpriseDOList.get(0);
                        for (EnterpriseDO enterDO : enterpriseDOList) {
                            // Because the test is >=, ties go to the later enterprise in the list.
                            // For example, join times 300, 100, 100 pick the third enterprise.
                            if (enterpriseDO.joinTime >= enterDO.joinTime) {
                                enterpriseDO = enterDO;
                            }
                        }

                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }

            if (enterpriseDO == null) {
                return;
            }

            //找到所选企业对应的条目
            SearchContactsSO2.ContactItemSO information = null;
            for (SearchContactsSO2.ContactItemSO userDO : list) {
                if (!TextUtils.isEmpty(userDO.domainId) && userDO.domainId.equals(enterpriseDO.id)) {
                    information = userDO;
                    break;
                }
            }
            if (information == null) {
                return;
            }
            vo.userId = information.id;
            vo.isClusterDomain = enterpriseDO.isClusterDomain;
            // With a search scope and sortType 2, only the name is set. With a scope and any other
            // sortType, the group path label is added as well. Without a scope, the label reads
            // "colleague-" followed by the enterprise name.
            if (!TextUtils.isEmpty(params.searchScope) && params.sortType == 2) {
                vo.name = information.userName;
            } else if (!TextUtils.isEmpty(params.searchScope)) {
                vo.name = information.userName;
                fillGroupPath(vo, information);
            } else {
                vo.label = context.getContext().getString(SearchStrings.colleague) + "-" + enterpriseDO.name;
            }
            //ui补充
            highlightMatch(vo, information, enterprises);
        }
    }

    /**
     * Joins the organization names with "/", so ["A", "B", "C"] gives the label "A/B/C". A null or
     * empty list leaves the label unchanged.
     */
    private void fillGroupPath(SearchContactsVO2 vo, SearchContactsSO2.ContactItemSO information) {
        if (information.organizationNameList != null && information.organizationNameList.size() > 0) {
            String path = "";
            for (int i = 0; i < information.organizationNameList.size(); i++) {
                path += information.organizationNameList.get(i);
                if (i != information.organizationNameList.size() - 1) {
                    path += "/";
                }
            }
            vo.label = path;
        }
    }

    private void highlightMatch(SearchContactsVO2 vo, SearchContactsSO2.ContactItemSO information, List<EnterpriseDO> enterprises) {
        //移除访客企业
        Iterator<EnterpriseDO> it = enterprises.iterator();
        while (it.hasNext()) {
            if (it.next().isGuest) {
                it.remove();
            }
        }

        // Only the first highlighted field sets matchedText, checked in this order: userName,
        // accountName, email, workNumber, comment. A name hit counts only when its text, with tags
        // removed, differs from the displayed name. For example, a userName of "<qt_hl>Li</qt_hl>
        // Lei" next to a displayed name of "Li Lei" is skipped.
        if (!TextUtils.isEmpty(information.userName) && information.userName.contains(highlightEnd)) {
            String currentName = vo.name.replace(highlightStart, "").replace(highlightEnd, "");
            String matchedName = information.userName.replace(highlightStart, "").replace(highlightEnd, "");
            if (!currentName.equals(matchedName)) {
                vo.matchedText = information.userName;
                vo.matchedType = SearchContactsVO2.MatchedType.name.toString();
            }

        } else if (!TextUtils.isEmpty(information.accountName) && information.accountName.contains(highlightEnd)) {
            String currentName = vo.name.replace(highlightStart, "").replace(highlightEnd, "");
            String matchedName = information.accountName.replace(highlightStart, "").replace(highlightEnd, "");
            if (!currentName.equals(matchedName)) {
                vo.matchedText = information.accountName;
                vo.matchedType = SearchContactsVO2.MatchedType.accountName.toString();
            }

        } else if (!TextUtils.isEmpty(information.email) && information.email.contains(highlightEnd)) {
            vo.matchedText = information.email;
            vo.matchedType = SearchContactsVO2.MatchedType.email.toString();
        } else if (!TextUtils.isEmpty(information.workNumber) && information.workNumber.contains(highlightEnd)) {
            vo.matchedText = information.workNumber;
            vo.matchedType = SearchContactsVO2.MatchedType.jobNumber.toString();
        } else if (!TextUtils.isEmpty(information.comment) && information.comment.contains(highlightEnd)) {
            vo.matchedText = information.comment;
            vo.matchedType = SearchContactsVO2.MatchedType.remarks.toString();
        }

        // A highlighted mobile number replaces vo.mobile whatever field was chosen above.
        if (!TextUtils.isEmpty(information.mobilePhone) && information.mobilePhone.contains(highlightEnd)) {
            vo.mobile = information.mobilePhone;
        }

    }

    /**
     * Collects userId values, not accountId values, for rows that have no matchedText and are not
     * cluster-domain rows. The result is never null.
     */
    private List<String> collectUnmatchedAccountIds(List<SearchContactsVO2> contactsVO2List) {
        List<String> idList = new ArrayList<>();
        for (SearchContactsVO2 searchContactsVO2 : contactsVO2List) {
            if (!TextUtils.isEmpty(searchContactsVO2.matchedText) || searchContactsVO2.isClusterDomain) continue;
            idList.add(searchContactsVO2.userId);
        }
        return idList;
    }

    /**
     * Each organization entry updates only the first row whose userId matches it.
     */
    private void applyOrgs(List<SearchContactsVO2> contactsVO2List, List<UserOrgSO.OrgBean> data) {
        for (UserOrgSO.OrgBean org : data) {
            for (SearchContactsVO2 searchContactsVO2 : contactsVO2List) {
                if (searchContactsVO2.userId.equals(org.userId)) {
                    applyOrg(org, searchContactsVO2);
                    break;
                }
            }
        }

    }

    /**
     * If there is more than one organization, a localized "more organizations" string is shown. If
     * there is exactly one, its name is shown. An empty list sets the org type but leaves
     * matchedText unchanged.
     */
    private void applyOrg(UserOrgSO.OrgBean org, SearchContactsVO2 searchContactsVO2) {
        if (org.organizationNameList != null) {
            searchContactsVO2.matchedType = SearchContactsVO2.MatchedType.org.toString();
            if (org.organizationNameList.size() > 1) {
                searchContactsVO2.matchedText = context.getContext().getString(SearchStrings.search_contacts_more_org);
            } else if (org.organizationNameList.size() == 1) {
                searchContactsVO2.matchedText = org.organizationNameList.get(0);
            }
        }
    }
}
