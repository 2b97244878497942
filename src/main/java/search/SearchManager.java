/*
 * Front door for all search types. Server searches send a synchronous GET with query parameters
 * built from the caller's paging values, reject a null body or nonzero code, and hand the parsed
 * body to a converter. Other searches query locally held service numbers, friends, groups or
 * assistants and convert those. Every server search strips the keyword with sanitizeKeyword first,
 * while the local service-number, group and assistant searches pass it unchanged. Several methods
 * change the caller's paging object (offset, page, keyword, searchScope, selectedIds), so the same
 * object must be passed back to fetch the next page.
 */
package search;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.apps.model.ServicenoDO;
import app.serviceno.ServicenoManager;
import im.valmeno.manager.msg.AssistantManager;
import im.valmeno.manager.msg.model.db.AssistantDO;
import im.valmeno.manager.search.modelv2.ArticleSearchResult;
import im.valmeno.manager.search.modelv2.AssistantSearchResult;
import im.valmeno.manager.search.modelv2.ChannelSearchResult;
import im.valmeno.manager.search.modelv2.ContactsPageResult;
import im.valmeno.manager.search.modelv2.ContactsSearchParams;
import im.valmeno.manager.search.modelv2.ContactsSearchResult;
import im.valmeno.manager.search.modelv2.FileSearchResult;
import im.valmeno.manager.search.modelv2.LightAppSearchResult;
import im.valmeno.manager.search.modelv2.MessageRecordPaging;
import im.valmeno.manager.search.modelv2.MessageRecordSearchResult;
import im.valmeno.manager.search.modelv2.OrgSearchResult;
import im.valmeno.manager.search.modelv2.SearchArticleSO2;
import im.valmeno.manager.search.modelv2.SearchContactsSO2;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.manager.search.modelv2.SearchFileSO2;
import im.valmeno.manager.search.modelv2.SearchMessageSO2;
import im.valmeno.manager.search.modelv2.SearchMessageSingSO2;
import im.valmeno.manager.search.modelv2.SearchOrgSO2;
import im.valmeno.manager.search.modelv2.SubscribeSearchResult;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A comprehensive search manager that provides unified search functionality across multiple data types.
 * <p>
 * This class is responsible for handling all search operations including messages, files, articles,
 * contacts, and channels. It coordinates between different service APIs and local data sources to
 * provide a cohesive search experience. The manager acts as a facade for various search specialized
 * manager classes and abstracts away the complexity of different search implementations.
 *
 */

public class SearchManager extends BaseManager<LanderContainer> {
    /**
     * HTTP client instance for making API requests
     */
    private HttpClient httpClient;

    /**
     * Contact service for retrieving account and friend information
     */
    private ContactService contactService;

    /**
     * Service for retrieving enterprise data
     */
    private EnterpriseService enterpriseService;

    // Specialized search converter classes for different data types
    private ContactSearchManager contactSearchConverter;
    /**
     * Each converter owns the mapping for one result type, and all of them are built in the
     * constructor with the same container.
     */
    private OrgSearchConverter orgSearchConverter;
    private ServiceSearchMapper userSearchConverter;
    private MessageSearchConverter messageSearchConverter;
    private GroupSearchConverter groupSearchConverter;
    /**
     * Despite its name, this field maps article responses in searchArticles. File responses go
     * through fileSearchConverterAlt.
     */
    private SearchArticleConverter fileSearchConverter;
    private FileSearchConverter fileSearchConverterAlt;
    private ContactSearchFilter contactSearchHelper;
    private AssistantResultConverter assistantConverter;

    /** Store for service number entities*/
    private ServicenoManager serviceNoStore;

    /** Manager for message operations*/
    private AssistantManager msgManager;

    /**
     * Group service for group data access
     */
    private GroupService groupService;

    /**
     * httpClient and serviceNoStore are assigned before the converters are built, because
     * MessageSearchConverter and SearchArticleConverter receive them as constructor arguments.
     */
    public SearchManager(LanderContainer container) {
        super(container);
        httpClient = container.getHttpManager();
        serviceNoStore = ServicenoManager.getInstance(container);
        contactService = QtRouter.getInstance().navigation(container.getId(), ContactService.class);
        enterpriseService = QtRouter.getInstance().navigation(container.getId(), EnterpriseService.class);
        groupService = QtRouter.getInstance().navigation(container.getId(), GroupService.class);
        contactSearchConverter = new ContactSearchManager(container);
        orgSearchConverter = new OrgSearchConverter(container);
        userSearchConverter = new ServiceSearchMapper(container);
        messageSearchConverter = new MessageSearchConverter(container, httpClient);
        groupSearchConverter = new GroupSearchConverter(container);
        fileSearchConverter = new SearchArticleConverter(container, serviceNoStore);
        fileSearchConverterAlt = new FileSearchConverter(container);
        contactSearchHelper = new ContactSearchFilter(container);
        msgManager = AssistantManager.getInstance(container);
        assistantConverter = new AssistantResultConverter(container);
    }

    /**
     * Returns the manager already registered in the container. If the lookup throws
     * ClassNotFoundException, a new one is built and the value returned by register is used.
     * Because the method is synchronized, concurrent first calls cannot both build one.
     */
    public static synchronized SearchManager getInstance(LanderContainer container) {
        SearchManager manager;
        try {
            manager = container.getService(SearchManager.class);
        } catch (ClassNotFoundException e) {
            manager = new SearchManager(container);
            manager = container.register(manager);
        }
        return manager;
    }

    /**
     * Searches for messages based on the provided keyword and paging parameters.
     */
    public MessageRecordSearchResult searchMessages(MessageRecordPaging perPage, String keyWords) throws IOException {
        keyWords = sanitizeKeyword(keyWords);
        MessageRecordSearchResult messageResult = new MessageRecordSearchResult();

        // The offset is raised before the request is built, so a fresh paging object with offset 0
        // asks for page 1, and passing the same object again asks for page 2.
        perPage.offset += 1;
        RequestParams params = new RequestParams();
        params.addQueryParam("requestPage", perPage.offset+"");
        // The server page size comes from maxCount, but convertMessages trims the result to
        // pageSize and keeps the extras in perPage.records. For example, with pageSize 10 and 15
        // records, 10 are returned, 5 are stored and hasMore is true.
        params.addQueryParam("pageSize", perPage.maxCount+"");
        params.addQueryParam("keyWords", keyWords);

        SearchMessageSO2 searchMessage = httpClient.sendSync(HttpMethod.GET,
                        SearchUrls.getUrls().chatAllSearchPath, params, SearchMessageSO2.class)
                .parseResponse();
        // A null body or any nonzero code becomes an IOException with no message.
        if (searchMessage == null || searchMessage.code != 0) {
            throw new IOException();
        }
        messageResult = messageSearchConverter.convertMessages(searchMessage, perPage);

        return messageResult;
    }

    /**
     * Searches for files based on the provided keyword and pagination parameters.
     */
    public FileSearchResult searchFiles(String cursor, String keyWords, int pageSize) throws IOException {
        keyWords = sanitizeKeyword(keyWords);
        FileSearchResult fileSearchResult = new FileSearchResult();

        RequestParams params = new RequestParams();
        // The cursor is passed through unchanged. Unlike searchMessages, no paging state is kept
        // on this side.
        params.addQueryParam("cursor", cursor); // offset
        params.addQueryParam("keyWords", keyWords);
        params.addQueryParam("pageSize", pageSize+""); // limit

        SearchFileSO2 searchFile = httpClient.sendSync(HttpMethod.GET,
                        SearchUrls.getUrls().fileSearchPath, params, SearchFileSO2.class)
                .parseResponse();
        if (searchFile == null || searchFile.code != 0) {
            throw new IOException();
        }
        fileSearchResult = fileSearchConverterAlt.convertFileResult(searchFile);

        return fileSearchResult;
    }

    /**
     * Searches for service numbers with MEDIA classification that match the provided keyword.
     */
    public SubscribeSearchResult searchMedia(String keyWords) {
        // This is a local query by the category "media". The keyword is used as given, without
        // sanitizing.
        List<ServicenoDO> servicenoDOList = serviceNoStore.searchServicenos("media", keyWords);
        SubscribeSearchResult result = userSearchConverter.toServiceResult(servicenoDOList, keyWords);
        return result;
    }

    /**
     * Searches for service numbers with APP classification that match the provided keyword.
     */
    public LightAppSearchResult searchApps(String keyWords) {
        // Same local query as searchMedia but for the "app" category, converted by a different
        // method of the same mapper.
        List<ServicenoDO> servicenoDOList = serviceNoStore.searchServicenos("app", keyWords);
        LightAppSearchResult appResult = userSearchConverter.toSearchResult(servicenoDOList, keyWords);
        return appResult;
    }

    /**
     * Searches for contacts in the user's enterprises based on the provided keyword and search parameters.
     * Returns null when the user belongs to no enterprise.
     */
    private ContactsSearchResult searchEnterprises(String keyWords, ContactsSearchParams params) throws IOException {
        keyWords = sanitizeKeyword(keyWords);

        // This offset counter is separate from params.page, which searchContactsPage raises for
        // the friend search. Each call moves it forward by one.
        params.offset += 1;
        ContactsSearchResult searchContacts = new ContactsSearchResult();
        List<EnterpriseDO> enterpriseDOList = null;
        try {
            // A database error is only printed and leaves the list null, which leads to the null
            // return below.
            enterpriseDOList = enterpriseService.getAccountEnterpriseHelper().getEnterpriseList();
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Returning null instead of an empty result is how searchContactsPage learns that no
        // enterprise search ran, and it then sets hasMore to false.
        if (enterpriseDOList == null || enterpriseDOList.size() == 0) {
            return null;
        }
        RequestParams contactsParams = new RequestParams();
        // Null keyword and searchScope values are replaced with empty strings inside the caller's
        // params object.
        if (params.keyword == null) {
            params.keyword = "";
        }
        if (params.searchScope == null) {
            params.searchScope = "";
        }
        // The domainId header is sent only for a non-empty scope.
        if (!TextUtils.isEmpty(params.searchScope)) {
            contactsParams.putHeader("domainId", params.searchScope);
        }
        // params.keyword is sent as the clusterId, while the sanitized keyWords argument is sent
        // as the search text.
        contactsParams.addQueryParam("clusterId", params.keyword);
        contactsParams.addQuery("withOnlineState", Boolean.valueOf(true));
        contactsParams.addQueryParam("keyWords", keyWords);
        // sortType is sent under the name guest, as text.
        contactsParams.addQueryParam("guest", params.sortType + "");
        contactsParams.addQueryParam("pageSize", params.pageSize + ""); // limit
        contactsParams.addQueryParam("requestPage", params.offset + ""); // offset

        // Each selected id gets an indexed parameter, so two ids produce executeAIdList[0] and
        // executeAIdList[1]. The list includes friend ids that searchContactsInternal added.
        for (int i = 0, nsize = params.selectedIds.size(); i < nsize; i++) {
            contactsParams.addQueryParam("executeAIdList[" + i + "]", params.selectedIds.get(i));
        }
        SearchContactsSO2 searchContact = httpClient.sendSync(HttpMethod.GET,
                SearchUrls.getUrls().contactSearchPath, contactsParams, SearchContactsSO2.class).parseResponse();
        if (searchContact == null || searchContact.code != 0) {
            // Unlike the other searches, a failure here throws APIServerException built from the
            // response.
            throw new APIServerException(searchContact);
        }
        searchContacts.contacts = contactSearchConverter.searchContacts(searchContact, enterpriseDOList, keyWords, params);
        // On a zero code the response data is read without a null check.
        searchContacts.hasMore = searchContact.data.hasMore;

        return searchContacts;
    }

    /**
     * Searches for messages in a single chat conversation based on the provided keyword and parameters.
     */
    public MessageRecordSearchResult searchSingleChatMessages(String cursor, String keyWords, int pageSize, String accountId, int type) throws IOException {
        keyWords = sanitizeKeyword(keyWords);

        MessageRecordSearchResult searchResult = new MessageRecordSearchResult();

        RequestParams params = new RequestParams();
        params.addQueryParam("cursor", cursor);
        params.addQueryParam("keyWords", keyWords);
        params.addQueryParam("pageSize", pageSize+"");

        // The conversation partner is sent as targetId together with a numeric type.
        params.addQueryParam("targetId", accountId);
        // type 9 is sent to the server as type 1
        if (type == 9) {
            type = 1;
        }
        params.addQueryParam("type", type + "");

        SearchMessageSingSO2 so = httpClient.sendSync(HttpMethod.GET,
                        SearchUrls.getUrls().chatSingleSearchPath, params, SearchMessageSingSO2.class)
                .parseResponse();
        if (so == null || so.code != 0) {
            throw new IOException();
        }
        // The converter merges every hit into a single record whose details list holds all
        // matching messages.
        searchResult = messageSearchConverter.convertSingleMessages(so);

        return searchResult;
    }

    /**
     * Extracts top contacts from the provided search results
     * and removes them from the given list.
     */
    public ContactsPageResult extractTopContacts(List<SearchContactsVO2> searchContactsVOS) {
        ContactsPageResult pageResult = new ContactsPageResult();

        // The contacts picked by the filter are placed in the result.
        pageResult.contacts = contactSearchHelper.filterTopContact(searchContactsVOS);
        // The caller's list is changed in place, so the extracted top contacts no longer appear in
        // it. Removal depends on how SearchContactsVO2 implements equals.
        searchContactsVOS.removeAll(pageResult.contacts);

        return pageResult;
    }

    /**
     * Searches for organizations matching the provided keyword and parameters.
     * Searches on internet
     */
    public OrgSearchResult searchOrganizations(String enterId, String domainId, String keyWords, int pageSize, int requestPage) throws IOException {
        keyWords = sanitizeKeyword(keyWords);

        OrgSearchResult orgSearchResult = new OrgSearchResult();

        RequestParams params = new RequestParams();

        // Null ids are replaced with empty strings, and the domainId header is sent only when a
        // domain is given.
        if (enterId == null) {
            enterId = "";
        }
        if (domainId == null) {
            domainId = "";
        }
        if (!TextUtils.isEmpty(domainId)) {
            params.putHeader("domainId", domainId);
        }
        // The enterprise id is sent as clusterId, matching how searchEnterprises uses that
        // parameter.
        params.addQueryParam("clusterId", enterId);
        params.addQueryParam("keyWords", keyWords);
        params.addQueryParam("pageSize", pageSize+"");
        params.addQueryParam("requestPage", requestPage+"");

        SearchOrgSO2 so2 = httpClient.sendSync(HttpMethod.GET, SearchUrls.getUrls().organizationSearchPath, params, SearchOrgSO2.class)
                .parseResponse();
        if (so2 == null || so2.code != 0) {
            throw new IOException();
        }
        orgSearchResult = orgSearchConverter.convert(so2);

        return orgSearchResult;
    }

    /**
     * Searches for channels/groups that match the provided keyword.
     */
    public ChannelSearchResult searchGroups(String keyWords) throws IOException {
        // This searches the user's own groups locally, and the returned list must be non-null and
        // modifiable.
        List<GroupDTO> groupDTOS = groupService.searchOwnGroup(keyWords);
        // The loop walks a copy and removes from the original, so the list being iterated is never
        // changed during iteration.
        List<GroupDTO> filteredGroups = new ArrayList<>(groupDTOS);
        for (GroupDTO groupDTO : filteredGroups) {
            // Groups whose name and pinyin text do not match the keyword are dropped, so the
            // converter only receives names it can highlight.
            if (!HighlightUtils.matchesHighlight(groupDTO.name, groupDTO.pinyinSearch, keyWords)) {
                groupDTOS.remove(groupDTO);
            }
        }

        ChannelSearchResult result = groupSearchConverter.convertGroupResult(groupDTOS, keyWords);
        return result;
    }

    /**
     * Searches for contacts matching the provided keyword and parameters.
     * Friends are searched first when no search scope is set; enterprise contacts
     * are added when withDevice is set and fewer than limit contacts were found.
     */
    public ContactsSearchResult searchContactsPage(String keyword, ContactsSearchParams params) throws IOException {
        // The keyword is cleaned here and again in searchContactsInternal. A second pass changes
        // nothing, because the cleaned text contains only allowed characters.
        keyword = sanitizeKeyword(keyword);
        ContactsSearchResult result = new ContactsSearchResult();

        List<SearchContactsVO2> searchContactsList = new ArrayList<>();
        // Friends are searched only when no scope is set. The page is raised first, so a params
        // object starting at page 0 asks for page 1.
        if (TextUtils.isEmpty(params.searchScope)) {
            params.page += 1;
            try {
                searchContactsList = searchContactsInternal(keyword, params);
            } catch (Exception e) {
                searchContactsList = new ArrayList<>();
            }
        }
        if (params.withDevice) {
            // The enterprise search runs only when friends did not fill a page. With limit 20,
            // finding 8 friends triggers it, while finding 20 skips it and reports hasMore true.
            if (searchContactsList.size() < params.limit) {
                ContactsSearchResult contactsSearchResult = searchEnterprises(keyword, params);
                if (contactsSearchResult != null) {
                    List<SearchContactsVO2> tempList = contactsSearchResult.contacts;
                    if (tempList != null && tempList.size() > 0) {
                        searchContactsList.addAll(contactsSearchResult.contacts);
                        // hasMore is taken from the enterprise response only when that response
                        // added contacts.
                        result.hasMore = contactsSearchResult.hasMore;
                    } else {
                        result.hasMore = false;
                    }
                } else {
                    result.hasMore = false;
                }
            } else {
                result.hasMore = true;
            }
        } else {
            // Without withDevice, more results are assumed only when a full page came back. With
            // limit 20, finding 20 friends gives true and finding 19 gives false.
            if (searchContactsList.size() < params.limit) {
                result.hasMore = false;
            } else {
                result.hasMore = true;
            }
        }
        result.contacts = searchContactsList;

        return result;
    }

    /**
     * Searches for internal contacts based on the provided keyword and parameters.
     */
    private List<SearchContactsVO2> searchContactsInternal(String keyword, ContactsSearchParams params) throws IOException {
        keyword = sanitizeKeyword(keyword);
        // maxCount and the already raised page select which slice of friends is returned.
        List<AccountDO> list = contactService.searchFriends(keyword, params.maxCount, params.page);
        List<String> accountIds = new ArrayList<>();
        for (AccountDO accountDO : list) {
            accountIds.add(accountDO.id);
        }
        // Friend ids are appended to the caller's selectedIds and later sent as executeAIdList by
        // searchEnterprises. Nothing here clears the list, so ids build up across pages.
        params.selectedIds.addAll(accountIds);
        // Accounts are fetched again by id before the display list is built from them.
        List<AccountDO> accountList = contactService.getSimpleAccountByIds(accountIds);
        List<SearchContactsVO2> dataList = contactSearchConverter.buildContactList(accountList, keyword, params);
        return dataList;
    }

    /**
     * Searches for articles matching the provided keyword and pagination parameters.
     */
    public ArticleSearchResult searchArticles(String cursor, String keyWords, int pageSize) throws IOException {
        keyWords = sanitizeKeyword(keyWords);

        ArticleSearchResult fileSearchResult = new ArticleSearchResult();

        RequestParams params = new RequestParams();
        params.addQueryParam("cursor", cursor); // offset
        params.addQueryParam("keyWords", keyWords);
        params.addQueryParam("pageSize", pageSize+""); // limit

        // Same request shape as searchFiles, but sent to the article search path.
        SearchArticleSO2 searchFile = httpClient.sendSync(HttpMethod.GET, SearchUrls.getUrls().articleSearchPath, params, SearchArticleSO2.class)
                .parseResponse();
        if (searchFile == null || searchFile.code != 0) {
            throw new IOException();
        }
        fileSearchResult = fileSearchConverter.convert(searchFile);

        return fileSearchResult;
    }

    /**
     * Searches for assistants/bots matching the provided keyword.
     */
    public AssistantSearchResult searchAssistants(Context context, String keyword) {
        // Assistants are searched locally with the raw keyword and the given Android context.
        List<AssistantDO> assistantList = msgManager.searchAssistants(context, keyword);

        return assistantConverter.convert(assistantList, keyword);
    }

    /**
     * Sanitizes the search keyword by removing all characters other than
     * letters, digits, underscores and CJK characters.
     */
    public String sanitizeKeyword(String original) {
        // The argument must be non-null, because replaceAll is called on it. For example, "a.b c"
        // becomes "abc", since the dot and space fall outside the allowed class.
        String regex = "[^a-zA-Z_\u4e00-\u9fa5_0-9]";
        original = original.replaceAll(regex, "");
        return original;
    }
}
