/*
 * Receives mail from an Exchange account through EWS and implements the base receiver for
 * EmailMessage. syncAsync queues at most one sync task on the inherited executor. That task walks
 * the Inbox and then every folder nested under it with SyncFolderItems, binding each newly created
 * item, converting it and passing it to notifyMailReceived. Each folder's sync state is kept in
 * one JSON map in MailboxInfoDO.syncState: the Inbox is keyed by its enum name and every other
 * folder by its unique id. run() adds an EwsNotificationWatcher on an IO thread, and listMails
 * answers paged queries by merging results by receive time across the same folders.
 */
package cn.valmeno.manager.mail.receiver;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.valmeno.manager.mail.exception.ConverterException;
import cn.valmeno.manager.mail.exception.ReceiveMailException;
import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.MailExtId;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;
import cn.valmeno.manager.mail.model.db.MailboxInfoDO;
import cn.valmeno.manager.mail.receiver.download.CancelToken;
import cn.valmeno.manager.mail.receiver.download.Cancelable;

import app.mail.converter.EwsMailConverter;
import app.mail.attachment.ExchangeAttachmentHandler;
import app.mail.sync.ExchangeServiceProvider;

import com.google.gson.reflect.TypeToken;
import com.sun.xml.stream.XMLStreamException2;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import jodd.util.StringUtil;

import microsoft.exchange.webservices.data.core.ExchangeService;
import microsoft.exchange.webservices.data.core.PropertySet;
import microsoft.exchange.webservices.data.core.enumeration.property.BasePropertySet;
import microsoft.exchange.webservices.data.core.enumeration.property.WellKnownFolderName;
import microsoft.exchange.webservices.data.core.enumeration.search.SortDirection;
import microsoft.exchange.webservices.data.core.enumeration.service.DeleteMode;
import microsoft.exchange.webservices.data.core.enumeration.service.SyncFolderItemsScope;
import microsoft.exchange.webservices.data.core.enumeration.sync.ChangeType;
import microsoft.exchange.webservices.data.core.exception.service.local.ServiceLocalException;
import microsoft.exchange.webservices.data.core.exception.service.remote.ServiceRequestException;
import microsoft.exchange.webservices.data.core.service.folder.Folder;
import microsoft.exchange.webservices.data.core.service.item.EmailMessage;
import microsoft.exchange.webservices.data.core.service.item.Item;
import microsoft.exchange.webservices.data.core.service.schema.ItemSchema;
import microsoft.exchange.webservices.data.property.complex.FolderId;
import microsoft.exchange.webservices.data.property.complex.ItemId;
import microsoft.exchange.webservices.data.search.FindFoldersResults;
import microsoft.exchange.webservices.data.search.FindItemsResults;
import microsoft.exchange.webservices.data.search.FolderView;
import microsoft.exchange.webservices.data.search.ItemView;
import microsoft.exchange.webservices.data.search.filter.SearchFilter;
import microsoft.exchange.webservices.data.sync.ChangeCollection;
import microsoft.exchange.webservices.data.sync.ItemChange;

/**
 * getService() is the override that satisfies ExchangeSessionHost, because neither the base class
 * nor MailReceiver declares it; the watcher reaches the server through it.
 */
public class ExchangeMailReceiver extends BaseMailReceiver<EmailMessage> implements EwsNotificationWatcher.ExchangeSessionHost {
    ExchangeServiceProvider serviceProvider;
    EwsNotificationWatcher syncHelper;
    /**
     * The most recently submitted sync task, separate from the inherited syncFuture, which is the
     * repeating schedule.
     */
    Future<Boolean> syncFuture2;

    public ExchangeMailReceiver(LanderContainer container, MailboxConfigDO config, ExchangeServiceProvider serviceProvider) {
        super(container, config);
        this.serviceProvider = serviceProvider;
        mailConverter = new EwsMailConverter(config);
        syncHelper = new EwsNotificationWatcher(this);
    }

    /**
     * The Inbox is synced first, then each folder from listFolderIds. That list holds only folders
     * below the Inbox, so the Inbox is not synced twice. The result is the total number of new
     * mails collected, and any exception stops the folders that remain.
     */
    private int syncAllFolders(boolean initialize) throws Exception {
        int count = 0;
        count += syncFolder(new FolderId(WellKnownFolderName.Inbox), initialize);
        for (FolderId folderId : listFolderIds()) {
            count += syncFolder(folderId, initialize);
        }
        return count;
    }

    @Override
    public void destroy() {
        // The base class first marks the receiver destroyed and cancels the schedule, then the
        // notification watcher is stopped.
        super.destroy();
        syncHelper.destroy();
    }

    /**
     * Lists folders depth first, each direct child of the Inbox followed by all of its
     * descendants. FolderView(Integer.MAX_VALUE) asks for every child in one page. An error is
     * only printed, so the caller may get a partial or empty list.
     */
    List<FolderId> listFolderIds() {
        List<FolderId> results = new ArrayList<>();
        try {
            FindFoldersResults findFoldersResults = getService().findFolders(WellKnownFolderName.Inbox, new FolderView(Integer.MAX_VALUE));
            if (findFoldersResults != null) {
                for (Folder folder : findFoldersResults.getFolders()) {
                    FolderId folderId = folder.getId();
                    results.add(folderId);
                    List<FolderId> folders = listChildFolderIds(folder.getId());
                    if (folders != null) {
                        results.addAll(folders);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }

    @Override
    public void run() {
        // super.run() blocks until the initial sync finishes, the first time only. Every call then
        // posts syncHelper.watch() to an IO thread.
        super.run();
        ThreadUtils.postIOChecked(new Runnable() {
            @Override
            public void run() {
                syncHelper.watch();
            }
        }, true);
    }

    @Override
    public void syncInbox() {
        try {
            syncAsync(true);
        } catch (ReceiveMailException e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public Future<Boolean> syncAsync(boolean initialize) throws ReceiveMailException {
        // While a sync is still pending, its future is returned and the initialize flag of this
        // call is not used. A new task is submitted only when none exists or the previous one is
        // done.
        if (syncFuture2 == null || syncFuture2.isDone()) {
            syncFuture2 = executor.submit(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    try {
                        int size = syncAllFolders(initialize);
                        // When an initial sync collected nothing and no inbox mail is stored for
                        // this mailbox, the single newest mail across the Inbox and its subfolders
                        // is fetched instead. With a null firstMail, listMails applies no date
                        // filter. That mail is delivered only when its modifyTime is 0.
                        if (initialize && size == 0 && mailStore.findLatestInbox(config.id) == null) {
                            List<MailDO> mailDOS = listMails(null, Operator.LE, 1);
                            if (mailDOS != null && mailDOS.size() >= 1) {
                                MailDO mailDO = mailDOS.get(0);
                                if (mailDO.modifyTime == 0) {
                                    notifyMailReceived(mailDO, initialize);
                                }
                            }
                        }
                        return true;
                    } catch (Throwable e) {
                        return false;
                    }
                }
            });
        }
        return syncFuture2;
    }

    @Override
    public EmailMessage toEmailMessage(MailDO mail) throws Exception {
        if (mail != null && !StringUtil.isEmpty(mail.getMailExtId())) {
            MailExtId mailExtId = MailExtId.parse(mail.getMailExtId());
            if (mailExtId != null) {
                ItemId itemId = ItemId.getItemIdFromString(mailExtId.getMessageId());
                return EmailMessage.bind(getService(), itemId);
            } else {
                throw new DataException("MailExtId is null.");
            }
        }
        return null;
    }

    /**
     * Returns "" when nothing is stored for the folder, and syncFolder treats that as a first
     * pull. The key rule matches saveSyncState: the enum name for the Inbox, the unique id for any
     * other folder; a folder with neither always gets "".
     */
    private String loadSyncState(FolderId folderId) {
        String syncState = null;
        MailboxInfoDO mailboxInfoDO = getMailboxInfo();
        if (mailboxInfoDO != null) {
            String json = mailboxInfoDO.syncState;
            if (json != null) {
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                Map<String, String> stateMap = GsonUtils.fromJson(json, type);
                if (folderId.getFolderName() == WellKnownFolderName.Inbox) {
                    syncState = stateMap.get(folderId.getFolderName().name());
                } else if (folderId.getUniqueId() != null) {
                    syncState = stateMap.get(folderId.getUniqueId());
                }
            }
        }
        return syncState == null ? "" : syncState;
    }

    /**
     * Pulls changes in pages of up to 512 item ids until the server reports no more. On a first
     * pull (blank state) the mails are not imported: the state is only advanced through every page
     * and saved at the end, so only later arrivals count. Otherwise each page's created items are
     * collected and the state is saved after each page. Example: with a stored state and 600 new
     * items, the pages hold 512 and 88, the state is saved twice and 600 is returned.
     */
    private int syncFolder(FolderId folderId, boolean initialize) throws Exception {
        String syncState = loadSyncState(folderId);

        // without a stored sync state only the state is advanced; existing mails are skipped
        boolean firstPull = StringUtils.isBlank(syncState);
        ChangeCollection<ItemChange> changes = null;
        int acknowledged = 0;
        do {
            changes = getService().syncFolderItems(folderId, PropertySet.IdOnly, null, 512, SyncFolderItemsScope.NormalItems, syncState);
            syncState = changes.getSyncState();
            if (changes.getCount() == 0) {
                LogUtils.logDebug("Not new mail.");
                // An empty page still brings a new state token, so it is stored even during a
                // first pull.
                saveSyncState(folderId, syncState);
            } else {
                if (!firstPull) {
                    List<MailDO> mails = collectNewMails(initialize, changes);
                    acknowledged += mails.size();
                    // The state is saved only after the page's mails are handled. If
                    // collectNewMails throws, the old state stays and the same page is fetched
                    // again on the next sync; mails that are already stored then fall into the
                    // UNIQUE branch of notifyMailReceived.
                    saveSyncState(folderId, syncState);
                }
            }

        } while (changes.getMoreChangesAvailable());
        if (firstPull) {
            saveSyncState(folderId, syncState);
        }
        return acknowledged;
    }

    @Override
    public void deleteMail(MailDO mail) {
        try {
            toEmailMessage(mail).delete(DeleteMode.MoveToDeletedItems);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public MailExtId getLatestOutboxExtId() throws ReceiveMailException {
        try {
            ItemView view = new ItemView(1);
            view.getOrderBy().add(ItemSchema.DateTimeReceived, SortDirection.Descending);
            view.setPropertySet(new PropertySet(BasePropertySet.IdOnly, ItemSchema.Subject, ItemSchema.DateTimeReceived));
            FindItemsResults<Item> results = getService().findItems(WellKnownFolderName.Outbox, view);
            getService().loadPropertiesForItems(results, PropertySet.FirstClassProperties);
            LogUtils.logDebug("Total number of items found: " + results.getTotalCount());
            if (results != null && results.getTotalCount() > 0) {
                Item item = results.getItems().get(0);
                return MailExtId.asExchange(item.getId().toString());
            } else {
                throw new ReceiveMailException("Not found Outbox item.");
            }
        } catch (Exception e) {
            throw new ReceiveMailException(e);
        }
    }

    /**
     * The recursive step of listFolderIds: each child folder, then its own subtree. An error at
     * any level ends only that level's listing and returns what was gathered there.
     */
    List<FolderId> listChildFolderIds(FolderId folderId) {
        List<FolderId> results = new ArrayList<>();
        try {
            FindFoldersResults findFoldersResults = getService().findFolders(folderId, new FolderView(Integer.MAX_VALUE));
            if (findFoldersResults != null) {
                LogUtils.logDebug("Child folder size:" + findFoldersResults.getTotalCount());
                for (Folder folder : findFoldersResults.getFolders()) {
                    FolderId folderIdChild = folder.getId();
                    results.add(folderIdChild);
                    List<FolderId> folders = listChildFolderIds(folder.getId());
                    if (folders != null) {
                        results.addAll(folders);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Only Create changes are handled; updates and deletes are skipped. Each new item is bound in
     * full, converted and delivered to notifyMailReceived at once, with the verbose flag passed on
     * as initialize. A ServiceRequestException caused by XMLStreamException2 is logged and that
     * item is skipped; any other exception stops the page.
     */
    private List<MailDO> collectNewMails(boolean verbose, ChangeCollection<ItemChange> changes) throws Exception {
        List<MailDO> newMails = new ArrayList<>();
        for (ItemChange change : changes) {
            if (change.getChangeType() == ChangeType.Create) {
                try {
                    EmailMessage mail = EmailMessage.bind(getService(), change.getItemId());
                    MailDO mailDO = toMailDO(mail);
                    newMails.add(mailDO);
                    notifyMailReceived(mailDO, verbose);
                } catch (ServiceRequestException e) {
                    if (e.getCause() instanceof XMLStreamException2) {
                        LogUtils.logException(e);
                    } else {
                        throw e;
                    }
                }
            }
        }
        return newMails;
    }

    /**
     * Reads the stored JSON map, replaces only this folder's entry and writes the map back, so the
     * states of other folders are kept. A folder that is neither the Inbox nor has a unique id
     * changes nothing in the map, though the record is still saved. A save failure is only
     * printed.
     */
    private void saveSyncState(FolderId folderId, String syncState) {
        MailboxInfoDO mailboxInfoDO = getMailboxInfo();
        HashMap<String, String> map;
        if (TextUtils.isEmpty(mailboxInfoDO.syncState)) {
            map = new HashMap<>();
        } else {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            map = GsonUtils.fromJson(mailboxInfoDO.syncState, type);
        }
        if (folderId.getFolderName() == WellKnownFolderName.Inbox) {
            map.put(folderId.getFolderName().name(), syncState);
        } else if (folderId.getUniqueId() != null) {
            map.put(folderId.getUniqueId(), syncState);
        }
        mailboxInfoDO.syncState = GsonUtils.toJson(map);
        try {
            mailboxInfoStore.save(mailboxInfoDO);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean markRead(MailDO mail) {
        try {
            EmailMessage emailMessage = toEmailMessage(mail);
            emailMessage.setIsRead(true);
            emailMessage.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public ExchangeService getService() throws Exception {
        try {
            return serviceProvider.getService();
        } catch (NullPointerException e) {
            throw new ReceiveMailException(e);
        }
    }

    @Override
    public Cancelable fetchAttachment(MailDO mail, FileInfo fileInfo, SimpleCallback<FileInfo> callback) {
        CancelToken token = new CancelToken();
        ThreadUtils.postIOChecked(new Runnable() {

            @Override
            public void run() {
                try {
                    callback.onStart();
                    MailExtId mailExtId = MailExtId.parse(mail.getMailExtId());
                    ItemId itemId = ItemId.getItemIdFromString(mailExtId.getMessageId());
                    token.throwIfCanceled();
                    // Only the Attachments property is requested, which is all the download
                    // handler needs.
                    EmailMessage emailMessage = EmailMessage.bind(getService(), itemId, new PropertySet(ItemSchema.Attachments));
                    token.throwIfCanceled();
                    new ExchangeAttachmentHandler(emailMessage).download(lander.getContext(), fileInfo, callback, token);
                } catch (Exception e) {
                    callback.onFailure(e);
                }
            }
        }, true);
        return token;
    }

    @Override
    public List<MailDO> listMails(MailDO firstMail, MailReceiver.Operator operator, int max) throws ReceiveMailException {
        SearchFilter.RelationalFilter searchFilter = null;
        try {
            if (firstMail != null) {
                Date date = new Date(firstMail.getReceiveTime());
                if (operator == MailReceiver.Operator.GE) {
                    searchFilter = new SearchFilter.IsGreaterThanOrEqualTo(ItemSchema.DateTimeReceived, date);
                } else if (operator == MailReceiver.Operator.GT) {
                    searchFilter = new SearchFilter.IsGreaterThan(ItemSchema.DateTimeReceived, date);
                } else if (operator == MailReceiver.Operator.LE) {
                    searchFilter = new SearchFilter.IsLessThanOrEqualTo(ItemSchema.DateTimeReceived, date);
                } else if (operator == MailReceiver.Operator.LT) {
                    searchFilter = new SearchFilter.IsLessThan(ItemSchema.DateTimeReceived, date);
                }
            }
            ArrayList<MailDO> result = new ArrayList<MailDO>();
            List<Item> items = new ArrayList<Item>();
            loadItems(items, findItems2(new FolderId(WellKnownFolderName.Inbox), max, searchFilter));
            List<FolderId> folderIds = listFolderIds();
            if (folderIds != null) {
                for (FolderId folderId : folderIds) {
                    FindItemsResults<Item> findItemsResults = findItems2(folderId, max, searchFilter);
                    loadItems(items, findItemsResults);
                }
            }
            Collections.sort(items, new Comparator<Item>() {
                @Override
                public int compare(Item o1, Item o2) {
                    try {
                        // The comparison is reversed on purpose, so later receive times sort
                        // first.
                        return o1.getDateTimeReceived().getTime() == o2.getDateTimeReceived().getTime() ? 0 : o1.getDateTimeReceived().getTime() > o2.getDateTimeReceived().getTime() ? -1 : 1;
                    } catch (ServiceLocalException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            loadMails(result, items.size() > max ? items.subList(0, max) : items);
            return result;
        } catch (DataException e) {
            throw new ReceiveMailException(e);
        } catch (ServiceLocalException e) {
            throw new ReceiveMailException(e);
        } catch (Exception e) {
            throw new ReceiveMailException(e);
        }
    }

    protected FindItemsResults<Item> findItems2(FolderId folderId, int max, SearchFilter searchFilter) throws Exception {
        // Asks only for ids plus Subject and DateTimeReceived, newest first, so that the merge in
        // listMails can sort the items before full properties are loaded.
        ItemView view = new ItemView(max);
        view.getOrderBy().add(ItemSchema.DateTimeReceived, SortDirection.Descending);
        view.setPropertySet(new PropertySet(BasePropertySet.IdOnly, ItemSchema.Subject, ItemSchema.DateTimeReceived));
        return getService().findItems(folderId, searchFilter, view);
    }

    @NonNull
    protected void loadItems(List<Item> loadedItems, FindItemsResults<Item> findItemsResults) throws Exception {
        // An empty result returns early, so loadPropertiesForItems is called only when there are
        // items.
        if (findItemsResults.getItems().size() == 0) {
            return;
        }
        getService().loadPropertiesForItems(findItemsResults, PropertySet.FirstClassProperties);
        LogUtils.logDebug("Total number of items found: " + findItemsResults.getTotalCount());
        if (findItemsResults != null) {
            for (Item item : findItemsResults) {
                loadedItems.add(item);
            }
        }
    }

    @NonNull
    protected void loadMails(List<MailDO> loadedMails, List<Item> items) throws Exception {
        for (Item item : items) {
            LogUtils.logDebug("Subject:" + item.getSubject());
            ItemId itemId = item.getId();
            MailDO mail = findMailById(itemId);
            if (mail == null) {
                mail = toMailDO(EmailMessage.bind(getService(), itemId));
            }
            loadedMails.add(mail);
        }
    }

    private MailDO findMailById(ItemId itemId) {
        // Builds the local mail id from the Exchange item id and this mailbox's id. A lookup error
        // is treated as not stored.
        MailExtId mailExtId = MailExtId.asExchange(itemId.toString());
        String mailId = mailExtId.toMailId(config.id);
        try {
            return mailStore.findById(mailId);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public MailDO toMailDO(EmailMessage message) throws ConverterException {
        MailDO mailDO = super.toMailDO(message);
        if (mailDO != null) {
            mailDO.setMailboxId(config.getId());
        }
        return mailDO;
    }
}
