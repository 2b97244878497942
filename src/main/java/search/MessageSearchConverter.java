package search;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.manager.msg.AssistantManager;
import im.valmeno.manager.msg.model.db.AssistantDO;
import im.valmeno.manager.search.modelv2.MessageRecordPaging;
import im.valmeno.manager.search.modelv2.MessageRecordSearchResult;
import im.valmeno.manager.search.modelv2.MessageRecordVO;
import im.valmeno.manager.search.modelv2.SearchMessageSO2;
import im.valmeno.manager.search.modelv2.SearchMessageSingSO2;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Converter for message search results that transforms raw API response data
 * into the application's domain model objects.
 */
public class MessageSearchConverter extends BaseSearchManager {
    
    /**
     * The ContactService instance used to retrieve account information.
     */
    private ContactService contactService;

    /**
     * The AssistantManager instance used to manage assistant accounts.
     */
    private AssistantManager assistantManager;

    /**
     * The GroupService instance used to retrieve group information
     */
    private final GroupService groupService;

    public MessageSearchConverter(LanderContainer container, HttpClient httpClient) {
        super(container);
        contactService = QtRouter.getInstance().navigation(container.getId(), ContactService.class);
        assistantManager = AssistantManager.getInstance(container);
        groupService = QtRouter.getInstance().navigation(container.getId(), GroupService.class);
    }

    /**
     * An item from an unknown assistant is dropped. messageRecordVO is shared across items, so
     * each resolved item overwrites id, title and content.
     */
    private void addAssistantItem(List<MessageRecordVO.MessageDetailVO> detailVOList, MessageRecordVO messageRecordVO,
                                  SearchMessageSingSO2.SingMessageItemSO singMessageItemSO) {
        AssistantDO assistantDO = assistantManager.getAssistant(singMessageItemSO.from);
        if (assistantDO != null) {
            messageRecordVO.id = singMessageItemSO.from;
            messageRecordVO.content = assistantDO.avatar;
            messageRecordVO.title = assistantDO.name;
            messageRecordVO.count = singMessageItemSO.type;
            // For an English locale, enName replaces the name; every other language keeps name.
            String language = LocaleManager.getInstance(context.getContext()).getLocale().getLanguage();
            if (language.equals(Locale.ENGLISH.getLanguage())) {
                messageRecordVO.title = assistantDO.enName;
            }
            detailVOList.add(buildItem(messageRecordVO, singMessageItemSO));
        }
    }

    /**
     * Converts raw message search response data into a structured MessageRecordSearchResult object.
     * Determines whether each message record belongs to a group, assistant, or individual account,
     * and retrieves the appropriate name and avatar information.
     */
    public MessageRecordSearchResult convertMessages(SearchMessageSO2 searchMessage, MessageRecordPaging perPage) {
        MessageRecordSearchResult messageRecordSearchResult = new MessageRecordSearchResult();
        List<MessageRecordVO> messageRecordVOList = new ArrayList<>();

        // If data or resultList is null, records and hasMore are left at their defaults.
        if (searchMessage.data != null && searchMessage.data.resultList != null) {
            for (SearchMessageSO2.MessageItemSO messageItemSO : searchMessage.data.resultList) {
                // 2 class is a group; 9 class is a assistant;
                // others are accounts
                if (messageItemSO.type == 2) {
                    // An item whose group, assistant or account cannot be resolved is skipped, so
                    // fewer records than the server sent may come back.
                    GroupDTO groupDTO = groupService.getGroupFromId(messageItemSO.id);
                    if (groupDTO != null) {
                        addMessageResult(messageRecordVOList, messageItemSO, groupDTO.name, groupDTO.avatar);
                    }
                } else if (messageItemSO.type == 9) {
                    AssistantDO assistantDO = assistantManager.getAssistant(messageItemSO.id);
                    if (assistantDO != null) {
                        String name = assistantDO.name;
                        String language = LocaleManager.getInstance(context.getContext()).getLocale().getLanguage();
                        if (language.equals(Locale.ENGLISH.getLanguage())) {
                            name = assistantDO.enName;
                        }
                        addMessageResult(messageRecordVOList, messageItemSO, name, assistantDO.avatar);
                    }
                } else {
                    AccountDO accountDO = null;
                    try {
                        accountDO = this.contactService.getAccountById(messageItemSO.id);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (accountDO != null) {
                        // A null or empty relationName falls back to accountName.
                        String name = TextUtils.isEmpty(accountDO.relationName) ? accountDO.accountName : accountDO.relationName;
                        addMessageResult(messageRecordVOList, messageItemSO, name, accountDO.avatar);
                    }
                }
            }

            // Pagination handling logic when message records exceed page limit
            if (messageRecordVOList.size() > perPage.pageSize) {
                // perPage.records is cleared first so it holds only this call's overflow. With
                // pageSize 10 and 13 records, records 10–12 are kept there and hasMore is forced
                // to true.
                perPage.records.clear();
                perPage.records.addAll(messageRecordVOList.subList(perPage.pageSize, messageRecordVOList.size()));
                messageRecordSearchResult.hasMore = true;

                // subList returns a view backed by messageRecordVOList, not a copy.
                List<MessageRecordVO> subRecords = messageRecordVOList.subList(0, perPage.pageSize);
                messageRecordSearchResult.records = subRecords;

            } else {
                messageRecordSearchResult.hasMore = searchMessage.data.hasMore;
                messageRecordSearchResult.records = messageRecordVOList;
            }
        }

        return messageRecordSearchResult;
    }

    /**
     * Helper method to add a message record VO to the result list.
     * Creates a new MessageRecordVO from the provided data and adds it to the messageRecordVOList.
     */
    private void addMessageResult(List<MessageRecordVO> messageRecordVOList, SearchMessageSO2.MessageItemSO messageItemSO,
                                  String name, String avatar) {
        MessageRecordVO messageRecordVO = new MessageRecordVO();

        messageRecordVO.type = messageItemSO.count;
        messageRecordVO.count = messageItemSO.type;
        messageRecordVO.id = messageItemSO.id;
        messageRecordVO.title = name;
        messageRecordVO.content = avatar;

        // Each hit carries one message, which is wrapped in a one-element list for the converter.
        List<SearchMessageSO2.MessageContentSO> messageContentSOList = new ArrayList<>();
        messageContentSOList.add(messageItemSO.msg);
        messageRecordVO.details = convertMessageItems(messageContentSOList);
        messageRecordVOList.add(messageRecordVO);
    }

    private void addAccountItem(List<MessageRecordVO.MessageDetailVO> detailVOList, MessageRecordVO messageRecordVO,
                                SearchMessageSingSO2.SingMessageItemSO singMessageItemSO) {
        AccountDO accountDO = null;
        try {
            accountDO = contactService.getAccountById(singMessageItemSO.from);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (accountDO != null) {
            messageRecordVO.count = singMessageItemSO.type;
            messageRecordVO.id = singMessageItemSO.from;
            messageRecordVO.content = accountDO.avatar;
            // Only a null relationName falls back to accountName; an empty one becomes the title
            // as is.
            if (accountDO.relationName != null) {
                messageRecordVO.title = accountDO.relationName;
            } else {
                messageRecordVO.title = accountDO.accountName;
            }
            detailVOList.add(buildItem(messageRecordVO, singMessageItemSO));
        }
    }

    /**
     * Creates a MessageDetailVO from a MessageRecordVO and a SingMessageItemSO.
     * This helper method is used to convert message data from the search result
     * into the appropriate value object for display in the UI.
     */
    private MessageRecordVO.MessageDetailVO buildItem(MessageRecordVO recordVO, SearchMessageSingSO2.SingMessageItemSO singMessageItemSO) {
        MessageRecordVO.MessageDetailVO detailVOList = new MessageRecordVO.MessageDetailVO();
        detailVOList.timeStamp = singMessageItemSO.timeStamp;
        detailVOList.from = singMessageItemSO.content;
        detailVOList.id = singMessageItemSO.id;
        detailVOList.content = recordVO.content;
        detailVOList.type = recordVO.title;
        return detailVOList;
    }

    /**
     * Converts raw message content data to a list of MessageDetailVO objects.
     * This method extracts relevant information from the API response and maps it
     * to the application's domain model
     */
    private List<MessageRecordVO.MessageDetailVO> convertMessageItems(List<SearchMessageSO2.MessageContentSO> originItem) {
        List<MessageRecordVO.MessageDetailVO> messageDetails = new ArrayList<>();
        for (SearchMessageSO2.MessageContentSO so2 : originItem) {
            MessageRecordVO.MessageDetailVO detail = new MessageRecordVO.MessageDetailVO();

            detail.id = so2.id;
            detail.from = so2.content;
            detail.timeStamp = so2.timeStamp;

            messageDetails.add(detail);
        }

        return messageDetails;
    }

    /**
     * Converts raw single chat message search results into a structured format.
     * All details are aggregated into one record; messages of type 9 sent by an
     * assistant are resolved via the assistant manager, all others via contacts.
     */
    public MessageRecordSearchResult convertSingleMessages(SearchMessageSingSO2 response) {
        // All items fold into one record, whose id, title and content come from the last item that
        // resolved.
        MessageRecordSearchResult searchResult = new MessageRecordSearchResult();
        List<MessageRecordVO> messageRecordVOList = new ArrayList<>();
        List<MessageRecordVO.MessageDetailVO> detailVOList = new ArrayList<>();
        MessageRecordVO recordVO = new MessageRecordVO();

        if (response.data != null && response.data.resultList != null) {
            for (SearchMessageSingSO2.SingMessageItemSO singMessageItemSO : response.data.resultList) {
                if (singMessageItemSO.type == 9) {
                    // assistant == 9
                    if (singMessageItemSO.from.equals(context.getId())) {
                        addAccountItem(detailVOList, recordVO, singMessageItemSO);
                        continue;
                    }
                    addAssistantItem(detailVOList, recordVO, singMessageItemSO);
                } else {
                    addAccountItem(detailVOList, recordVO, singMessageItemSO);
                }
            }
            // aggregate message detail
            recordVO.details = detailVOList;
            // The single record is added even when no detail resolved.
            messageRecordVOList.add(recordVO);
            searchResult.records = messageRecordVOList;

            searchResult.hasMore = response.data.hasMore;
        }

        return searchResult;
    }
}
