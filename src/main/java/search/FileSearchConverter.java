/*
 * Turns a server file-search response into a FileSearchResult by copying each file entry field by
 * field. Sender and receiver names are filled in through the contact and group services fetched at
 * construction. A party whose id equals the current container id gets an empty name and no lookup.
 * A channel id takes precedence over a receiver id.
 */
package search;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.search.modelv2.FileItem;
import im.valmeno.manager.search.modelv2.FileSearchResult;
import im.valmeno.manager.search.modelv2.SearchFileSO2;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Converter for file search results that transforms raw API response data
 * into the application's domain model objects.
 */
public class FileSearchConverter extends BaseSearchManager {
    
    /**
     * Resolves sender and receiver account ids to their relation names. It is fetched from the
     * router by container id, like groupService.
     */
    private ContactService contactService;

    /**
     * The GroupService instance used to retrieve group information.
     */
    private final GroupService groupService;

    /**
     * Both services are looked up once here, so convertFileResult depends on them being registered
     * for this container id.
     */
    public FileSearchConverter(LanderContainer container) {
        super(container);
        contactService = QtRouter.getInstance().navigation(container.getId(), ContactService.class);
        groupService = QtRouter.getInstance().navigation(container.getId(), GroupService.class);
    }

    /**
     * Converts raw file search response data into a structured FileSearchResult object.
     * Maps each file item from the API response to the application's domain model,
     * including resolving sender and receiver names when available.
     */
    public FileSearchResult convertFileResult(SearchFileSO2 response) {
        // A result is always returned, but files stays unset when the response carries no data or
        // no result list.
        FileSearchResult fileSearchResult = new FileSearchResult();

        // The response itself must be non-null because its data field is read directly.
        if (response.data != null && response.data.resultList != null) {
            List<FileItem> fileItems = new ArrayList<>();
            for (SearchFileSO2.FileItemSO fileItemSO : response.data.resultList) {
                FileItem fileItem = new FileItem();
                fileItem.name = fileItemSO.name;
                fileItem.contentType = fileItemSO.contentType;
                fileItem.fileId = fileItemSO.fileId;
                fileItem.url = fileItemSO.url;
                // The length is turned into text by concatenation, so 1024 becomes "1024".
                fileItem.length = fileItemSO.length + "";
                fileItem.senderId = fileItemSO.senderId;
                fileItem.domainId = fileItemSO.domainId;
                fileItem.download = fileItemSO.download;
                fileItem.share = fileItemSO.share;
                fileItem.accountId = fileItemSO.accountId;
                fileItem.timeStamp = fileItemSO.timeStamp;

                // Calling equals on the container id means a null senderId reaches the lookup
                // branch instead of failing at this check.
                if (context.getId().equals(fileItemSO.senderId)) {
                    fileItem.senderName = "";
                } else {
                    try {
                        // A failed lookup is only printed and senderName stays unset, so one bad
                        // account does not abort the whole list.
                        AccountDO accountDO = contactService.getAccountById(fileItemSO.senderId);
                        if (accountDO != null) {
                            fileItem.senderName = accountDO.relationName;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // When a channel id is present it becomes the receiverId and the group name
                // becomes the receiverName, even if a receiverId was also sent.
                if (!TextUtils.isEmpty(fileItemSO.channelId)) {
                    fileItem.receiverId = fileItemSO.channelId;
                    GroupDTO groupDTO = groupService.getGroupFromId(fileItem.receiverId);
                    if (groupDTO != null) {
                        fileItem.receiverName = groupDTO.name;
                    }
                } else if (!TextUtils.isEmpty(fileItemSO.receiverId)) {
                    // The plain receiverId is used only when there is no channel id. If neither is
                    // set, both receiver fields stay empty.
                    fileItem.receiverId = fileItemSO.receiverId;
                    if (context.getId().equals(fileItemSO.receiverId)) {
                        fileItem.receiverName = "";
                    } else {
                        try {
                            AccountDO accountDO = contactService.getAccountById(fileItemSO.receiverId);
                            if (accountDO != null) {
                                fileItem.receiverName = accountDO.relationName;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                fileItems.add(fileItem);
            }
            fileSearchResult.files = fileItems;
        }
        // When data is absent, hasMore keeps its default value.
        if (response.data != null)
            fileSearchResult.hasMore = response.data.hasMore;
        return fileSearchResult;
    }
}
