/*
 * Keeps one MailSyncService per mailbox of a lander account, in a map keyed by mailbox id that is
 * filled from the local config table at construction and lazily by getMailbox. addMailbox and
 * saveMailbox check the connection, push the config to the server with an AES-encrypted password
 * and store it locally; syncMailboxes pulls the server list, updates local rows, swaps in services
 * whose credentials changed and removes mailboxes the server no longer returns. Sending, replying
 * and forwarding stamp a MailSendBeforeDO and pass it to the mailbox's service. Replaced or
 * removed services are destroyed on an IO thread.
 */
package app.mail.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.valmeno.manager.mail.exception.ReceiveMailException;
import cn.valmeno.manager.mail.exception.SendMailException;
import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.MailAddress;
import cn.valmeno.manager.mail.model.SyncMailListData;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailSendBeforeDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;
import cn.valmeno.manager.mail.model.db.MailboxInfoDO;
import cn.valmeno.manager.mail.model.server.MailConfigData;
import cn.valmeno.manager.mail.model.server.SaveMailboxSO;
import cn.valmeno.manager.mail.model.server.SyncMailConfigSO;
import cn.valmeno.manager.mail.model.server.SyncMailInfoSO;
import cn.valmeno.manager.mail.receiver.MailReceiver;
import cn.valmeno.manager.mail.receiver.attachment.AttachmentContent;
import cn.valmeno.manager.mail.receiver.attachment.AttachmentDownloader;
import cn.valmeno.manager.mail.receiver.attachment.DefaultAttachmentDownloader;

import app.db.DbManager;
import app.mail.db.MailDao;
import app.mail.db.MailSendBeforeDao;
import app.mail.db.MailSendFailDao;
import app.mail.db.MailboxConfigDao;
import app.mail.db.MailboxInfoDao;
import app.mail.db.MailboxPreConfigDao;
import app.mail.remote.MailboxApi;
import app.mail.sync.ExchangeMailSync;
import app.mail.sync.MailSyncService;
import app.mail.sync.ProtocolMailSync;
import app.mail.util.AesUtil;
import app.mail.util.ExceptionHelper;
import app.mail.util.MailConfig;
import app.mail.util.UuidUtil;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.Callback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jodd.util.StringUtil;

public class MailManager {

    /**
     * Live sync services keyed by mailbox id; getMailbox, removeMailbox, replaceMailbox, startAll
     * and destroyAll lock on this map itself.
     */
    private final Map<String, MailSyncService> mailboxes = new HashMap<>();
    private final MailboxConfigDao mailboxConfigDao;
    /**
     * Attachment fetcher built with this manager; loadFolders, downloadAttachment and
     * saveAttachment delegate to it.
     */
    AttachmentDownloader receiver;
    private LanderContainer lander;
    private MailboxApi mailApi;
    private final MailboxInfoDao mailboxInfos;
    private final MailDao mailDao;

    /**
     * Builds the DAOs on the account store and the API client, then creates a sync service for
     * every stored mailbox config; a database failure while listing configs is only logged.
     */
    public MailManager(LanderContainer lander) {
        this.lander = lander;
        this.mailboxConfigDao = new MailboxConfigDao(lander.getAccountStore());
        mailApi = lander.getHttpManager().createService(AppConfig.apiServer, MailboxApi.class);
        mailboxInfos = new MailboxInfoDao(lander.getAccountStore());
        mailDao = new MailDao(lander.getAccountStore());
        try {
            List<MailboxConfigDO> list = mailboxConfigDao.listAll();
            if (list != null) {
                for (MailboxConfigDO mcdo : list) {
                    MailSyncService sync = createMailbox(mcdo);
                    mailboxes.put(mcdo.id, sync);
                }
            }
        } catch (DbException ex) {
            LogUtils.logException(ex);
        }
        receiver = new DefaultAttachmentDownloader(this);

        // MailEventHandler also registers itself on AppHelper.eventBus in its own constructor, so
        // the handler ends up subscribed on both buses.
        this.lander.getBus().register(new MailEventHandler(this));
    }


    /**
     * Returns the instance already registered on the lander; the lander signals absence with
     * ClassNotFoundException, in which case a new manager is built and registered.
     */
    public static MailManager getInstance(LanderContainer lander) {
        try {
            return lander.getService(MailManager.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new MailManager(lander));
        }
    }

    /**
     * When mail is enabled, pulls the server mailbox list only if no service exists yet, with IO
     * failures printed and dropped; when disabled, removes every mailbox locally.
     */
    public void refresh() {
        if (MailConfig.load().isMailEnabled()) {
            if (mailboxes.isEmpty()) {
                try {
                    syncMailboxes();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            removeAllMailboxes();
        }

    }

    /**
     * Stores the message in the send-before table with folder value 1, the value loadMailList
     * reads back from that same table through listPending; a random id is assigned only when none
     * is set, so repeated saves keep the id.
     */
    public void saveDraft(MailSendBeforeDO msbdo) throws Exception {
        if (StringUtil.isEmpty(msbdo.getId()))
            msbdo.setId(UuidUtil.randomId());
        msbdo.setFolder(1);
        msbdo.setSendTime(AppHelper.getCurrentTime());
        msbdo.setReceiveTime(AppHelper.getCurrentTime());
        MailSendBeforeDao sendBeforeDao = new MailSendBeforeDao(lander.getAccountStore());
        sendBeforeDao.save(msbdo);
    }


    /**
     * Picks the implementation by protocol string: "exchange" in any letter case gets
     * ExchangeMailSync, and every other value, including pop3, imap and null, gets
     * ProtocolMailSync.
     */
    @NonNull
    protected MailSyncService createMailbox(MailboxConfigDO mcdo) {
        return ("exchange".equalsIgnoreCase(mcdo.getProtocol())) ?
                (new ExchangeMailSync(lander, mcdo)) :
                (new ProtocolMailSync(lander, mcdo));
    }

    /**
     * Returns the cached service or builds one from the stored config and caches it, all under the
     * map lock, so concurrent callers of this method share one service per id. A missing config
     * raises DataException; a database error is wrapped with code 9300404.
     */
    public MailSyncService getMailbox(String mailboxId) throws DataException {
        synchronized (mailboxes) {
            MailSyncService sync;
            if (mailboxes.containsKey(mailboxId)) {
                sync = mailboxes.get(mailboxId);
            } else {
                try {
                    MailboxConfigDO mcdo = mailboxConfigDao.findById(mailboxId);
                    if (mcdo == null)
                        throw new DataException("Mailbox config not found.");
                    sync = createMailbox(mcdo);
                    mailboxes.put(mailboxId, sync);
                } catch (DbException ex) {
                    throw new DataException(9300404, ex);
                }
            }

            return sync;
        }
    }

    /**
     * Counts rows through MailSendFailDao for the mailbox; a database error is printed and
     * reported as 0.
     */
    public long countMails(String mailboxId) {
        MailSendFailDao msfdo = new MailSendFailDao(lander.getAccountStore());
        try {
            return msfdo.countByMailbox(mailboxId);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Replaces the service only when there is none or its stored username or password differs from
     * mcdo; any other field change keeps the running service. Example: same username, new
     * password, so a new service is built and swapped in through replaceMailbox.
     */
    protected void refreshMailbox(MailboxConfigDO mcdo) {
        MailSyncService sync = mailboxes.get(mcdo.getId());
        if (sync != null) {
            if (!sync.getConfig().getUsername().equals(mcdo.getUsername())
                    || !sync.getConfig().getPassword().equals(mcdo.getPassword()))
                replaceMailbox(mcdo, createMailbox(mcdo));
        } else
            replaceMailbox(mcdo, createMailbox(mcdo));
    }

    public MailDao getMailDao() {
        return mailDao;
    }

    /**
     * Returns up to 100 contacts starting at offset 0; on a database error it returns null, so
     * callers must handle null.
     */
    public List<MailAddress> listAddresses(String mailboxId) {
        try {
            return mailDao.listContacts(mailboxId, 100, 0);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes the service out under the lock and destroys it on an IO thread, then deletes the
     * config row and the mailbox's mail, calls syncLatest and drops the info row. Each database
     * step logs its own failure so later steps still run; anything else thrown skips the remaining
     * steps and is logged.
     */
    protected void removeMailbox(final String mailboxId) {
        try {
            MailSyncService sync;
            synchronized (mailboxes) {
                sync = mailboxes.remove(mailboxId);
            }
            if (sync != null)
                ThreadUtils.postIOChecked(new Runnable() {
                    @Override
                    public void run() {
                        sync.destroy();
                    }
                }, true);
            try {
                mailboxConfigDao.deleteById(mailboxId);
            } catch (DbException ex) {
                LogUtils.logException(ex);
            }

            try {
                getMailDao().deleteByMailbox(mailboxId);
            } catch (DbException ex) {
                LogUtils.logException(ex);
            }
            MailHelper.getInstance(lander).syncLatest();
            mailboxInfos.deleteByMailboxId(mailboxId);
        } catch (Exception ex) {
            LogUtils.logException(ex);
        }
    }

    /**
     * Returns null and does nothing more when setRead returns false.
     */
    public MailDO readMail(String mailId) throws DbException {
        if (mailDao.setRead(mailId, true)) {
            MailDO mdo = mailDao.findById(mailId);
            if (!mdo.isRead()) {
                try {
                    getMailbox(mdo.getMailboxId()).removeUnread(mdo);
                } catch (DataException e) {
                    e.printStackTrace();
                }
            }
            // The unread count is recomputed from the mail table rather than decremented.
            try {
                long unreadCount = mailDao.countUnread(mdo.getMailboxId());
                mailboxInfos.updateUnread(mdo.getMailboxId(), unreadCount);
            } catch (DbException ex) {
                LogUtils.logException(ex);
            }
            MailHelper.getInstance(lander).updateRecent(mdo);
            return mdo;
        }
        return null;
    }

    /**
     * Resolves the mailbox service, creating it if needed, and refreshes its active time; throws
     * DataException when no config exists.
     */
    public void startSync(String mailboxId) throws DataException {

        MailSyncService sync = getMailbox(mailboxId);
        sync.updateActiveTime();
    }

    public boolean hasUnread(String mailboxId) {
        return mailboxInfos.hasUnread(mailboxId);
    }

    /**
     * Starts receiving on every cached service only while mail is enabled; no services are created
     * here, so mailboxes not yet in the map are not started.
     */
    public void startAll() {
        if (MailConfig.load().isMailEnabled()) {
            synchronized (mailboxes) {
                for (MailSyncService sync : mailboxes.values()) {
                    sync.startReceiving();
                }
            }
        } else {
            LogUtils.logVerbose("Mail is disabled.");
        }
    }

    /**
     * Returns null when the database query fails.
     */
    public List<MailboxConfigDO> listMailboxes() {
        try {
            return mailboxConfigDao.listAll();
        } catch (DbException ex) {
            LogUtils.logException(ex);
            return null;
        }
    }

    /**
     * Stamps the message as read with current send and receive times and folder value 2 before
     * sending; a SendMailException from the service passes through unchanged, while any other
     * failure, such as a missing mailbox config, is wrapped in one.
     */
    public void sendMail(MailSendBeforeDO msbdo) throws SendMailException {
        try {
            if (StringUtil.isEmpty(msbdo.getId())) {
                msbdo.setId(UuidUtil.randomId());
            }
            msbdo.setRead(true);
            msbdo.setSendTime(AppHelper.getCurrentTime());
            msbdo.setReceiveTime(AppHelper.getCurrentTime());
            msbdo.setFolder(2);
            getMailbox(msbdo.getMailboxId()).send(msbdo);
        } catch (SendMailException e) {
            throw e;
        } catch (Exception e) {
            throw new SendMailException(e);
        }
    }

    /**
     * Returns the mailbox id of the info row the DAO reports as active, or null when there is none
     * or the query fails.
     */
    public String getCurrentMailboxId() {
        try {
            MailboxInfoDao dao = new MailboxInfoDao(lander.getAccountStore());
            MailboxInfoDO mido = dao.findActiveMailbox();
            if (mido != null)
                return mido.mailboxId;
        } catch (DbException e) {
            LogUtils.logException(e);
        }

        return null;
    }

    /**
     * A new service is built and its connection checked only for an unknown id or a changed
     * username or password; otherwise sync stays null. The config is pushed to the server and
     * written locally before any swap, and a newly built service then replaces the running one.
     */
    public void saveMailbox(MailboxConfigDO mcdo) throws Exception {
        MailSyncService sync = null;
        boolean connected = true;
        try {
            MailSyncService existing = mailboxes.get(mcdo.getId());
            if (existing != null) {

                MailboxConfigDO existingConfig = existing.getConfig();
                if (!existingConfig.getPassword().equals(mcdo.getPassword())
                        || !existingConfig.getUsername().equals(mcdo.getUsername())) {
                    sync = createMailbox(mcdo);
                    connected = sync.checkConnection();
                }
            } else {
                sync = createMailbox(mcdo);
                connected = sync.checkConnection();
            }
        } catch (DbException e) {
            LogUtils.logException(e);
        }
        updateOnServer(mcdo);
        mailboxConfigDao.updateFully(mcdo);
        if (sync != null)
            replaceMailbox(mcdo, sync);
        else {
            if (!connected)
                throw new IOException("Mail server connect fail.");
        }
    }

    /**
     * Maps the protocol string, ignoring case, to the server code: pop3 to 0, imap to 1, exchange
     * to 2; anything else, including null or empty, throws DataException. toMailboxConfig applies
     * the reverse mapping.
     */
    protected int getProtocolType(MailboxConfigDO mcdo) throws DataException {
        int protocolType;
        if ("pop3".equalsIgnoreCase(mcdo.getProtocol())) {
            protocolType = 0;
        } else if ("imap".equalsIgnoreCase(mcdo.getProtocol())) {
            protocolType = 1;
        } else if ("exchange".equalsIgnoreCase(mcdo.getProtocol())) {
            protocolType = 2;
        } else {
            throw new DataException("The protocol nonsupport!");
        }
        return protocolType;
    }

    /**
     * Sends every editable field to the server, with SSL as 1 or 0 and the password AES-encrypted
     * using the lander id; a response that is not ok becomes APIServerException. Nothing is
     * written locally here.
     */
    public void updateOnServer(MailboxConfigDO mcdo) throws DataException, IOException {
        int protocolType = getProtocolType(mcdo);
        String encryptedPassword = AesUtil.encrypt(mcdo.getPassword(), lander.getId());

        BaseNewSO so = mailApi.updateMailbox(mcdo.id, protocolType, mcdo.getExchangeDomain(), mcdo.getReceiveHost(), mcdo.getReceivePort(),
                mcdo.getSendHost(), mcdo.getSendPort(), mcdo.isSsl() ? 1 : 0, mcdo.getSignature(), mcdo.getUsername(), encryptedPassword,
                mcdo.displayName, mcdo.aliasName).execute();
        if (!so.isOk())
            throw new APIServerException(so);

    }


    /**
     * True when the service has pending mail; a missing mailbox config is logged and reported as
     * false.
     */
    public boolean hasMails(String mailboxId) {
        try {
            return getMailbox(mailboxId).getPendingMails().size() > 0;
        } catch (DataException ex) {
            LogUtils.logException(ex);
            return false;
        }
    }

    /**
     * The connection is verified before the server call, so an unreachable account is never
     * created remotely, and the server-issued id is set on mcdo before the local insert. On
     * failure, wrapException may throw its own DataException; otherwise the original exception is
     * rethrown.
     */
    public String addMailbox(MailboxConfigDO mcdo) throws Exception {
        try {
            MailSyncService sync = createMailbox(mcdo);
            if (!sync.checkConnection())
                throw new IOException("Mail server connect fail.");
            String mailboxId = createOnServer(mcdo);

            mcdo.setId(mailboxId);
            mailboxConfigDao.insert(mcdo);
            sync.startReceiving();
            sync.updateActiveTime();
            return mailboxId;
        } catch (Exception ex) {
            ExceptionHelper.wrapException(ex);
            throw ex;
        }
    }


    /**
     * Collects the ids of every stored mailbox and asks the mail table for the newest mail among
     * them; returns null when there are no mailboxes or a database call fails.
     */
    public MailDO findLatestMail() {
        MailboxConfigDao mboxeDao = new MailboxConfigDao(lander.getAccountStore());
        List<MailboxConfigDO> list = null;
        try {
            list = mboxeDao.listAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        MailDO mdo = null;
        if (list != null && list.size() > 0) {
            MailDao dao = new MailDao(lander.getAccountStore());
            List<String> mailboxIds = new ArrayList<>();
            for (MailboxConfigDO mcdo : list) {
                mailboxIds.add(mcdo.getId());
            }
            try {
                mdo = dao.findLatestInMailboxes(mailboxIds.toArray(new String[mailboxIds.size()]));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return mdo;
    }

    /**
     * Caches the server's preset mailbox configs through MailboxPreConfigDao; a response that is
     * not ok is skipped, and any exception is logged.
     */
    public void syncConfig() {
        try {
            SyncMailConfigSO so = mailApi.getMailConfigs().execute();
            if (so.isOk()) {
                MailboxPreConfigDao dao = new MailboxPreConfigDao(lander);
                dao.saveConfig(so.data);
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Looks the id up in the mail table first: when found, deletes the row, calls syncLatest and
     * tells the service to remove the mail; otherwise the id is deleted from the send-before
     * table. All failures are logged, never thrown.
     */
    public void deleteMail(String mailId) {
        try {
            MailDO mdo = mailDao.findById(mailId);
            if (mdo != null) {
                mailDao.deleteById(mailId);
                MailHelper.getInstance(lander).syncLatest();
                getMailbox(mdo.getMailboxId()).removeMail(mdo);
            } else {
                try {
                    MailSendBeforeDao mailSendBeforeDao = new MailSendBeforeDao(lander.getAccountStore());
                    mailSendBeforeDao.deleteById(mailId);
                } catch (DbException ex) {
                    LogUtils.logException(ex);
                }
            }
        } catch (DbException e) {
            LogUtils.logException(e);
        } catch (DataException e) {
            LogUtils.logException(e);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Creates the mailbox on the server from its connection fields and credentials, without
     * signature or names, and returns the mailbox id from the response data.
     */
    public String createOnServer(MailboxConfigDO mcdo) throws DataException, IOException {
        int protocolType = getProtocolType(mcdo);
        String encryptedPassword = AesUtil.encrypt(mcdo.getPassword(), lander.getId());
        SaveMailboxSO so = mailApi.saveMailbox(protocolType, mcdo.getExchangeDomain(), mcdo.getReceiveHost(), mcdo.getReceivePort(),
                mcdo.getSendHost(), mcdo.getSendPort(), mcdo.isSsl() ? 1 : 0, mcdo.getUsername(), encryptedPassword).execute();
        return so.data.mailboxId;
    }


    /**
     * Fetches all mailbox configs from the server and keeps those whose accountId equals this
     * lander's id; each is written to the local table and its service refreshed, then removed from
     * the snapshot of local configs. Example: local mailboxes A and B, server returns only A, so A
     * is updated and refreshed and B is removed. A response that is not ok, or a missing list,
     * throws APIServerException before anything local changes.
     */
    public void syncMailboxes() throws IOException {
        SyncMailInfoSO so = mailApi.getSyncInfo().execute();
        if (!so.isOk())
            throw new APIServerException(so);
        SyncMailInfoSO.Data data = so.data;
        if (data == null || data.list == null)
            throw new APIServerException(-1, "Data is null.");
        List<MailboxConfigDO> list = mailboxConfigDao.listAll();
        for (MailConfigData data1 : so.data.list) {
            if (lander.getId().equals(data1.accountId)) {
                MailboxConfigDO mcdo = toMailboxConfig(data1);
                mailboxConfigDao.update(mcdo);
                createMailbox(mcdo);
                refreshMailbox(mcdo);
                if (list != null)
                    list.remove(mcdo);
            }
        }
        // mailboxes left in the list no longer exist on the server
        if (list != null) {
            for (MailboxConfigDO mcdo : list) {
                removeMailbox(mcdo.id);
            }
        }
    }

    /**
     * Deletes on the server first and removes locally only after an ok response, so a failed call
     * leaves the local mailbox intact.
     */
    public void deleteMailbox(String mailboxId) throws IOException {
        BaseNewSO so = mailApi.delete(mailboxId).execute();
        if (!so.isOk())
            throw new APIServerException(so);
        removeMailbox(mailboxId);
    }


    /**
     * Swaps in the new service under the map lock, destroying any old one on an IO thread off the
     * calling thread, then starts receiving outside the lock.
     */
    protected void replaceMailbox(MailboxConfigDO mcdo, MailSyncService sync) {
        final String id = mcdo.id;
        synchronized (mailboxes) {
            if (mailboxes.containsKey(id)) {
                final MailSyncService old = mailboxes.remove(id);
                ThreadUtils.postIOChecked(new Runnable() {
                    @Override
                    public void run() {
                        old.destroy();
                    }
                }, true);
            }
            mailboxes.put(id, sync);
        }
        sync.startReceiving();
    }


    /**
     * Same stamping as sendMail, but loads the source mail first and passes it to sendAndNotify; a
     * database error while reading it is reported as "Not found source mail".
     */
    public void forwardMail(MailSendBeforeDO msbdo) throws SendMailException {
        try {
            MailDO mdo = mailDao.findById(msbdo.getSourceMailId());
            if (StringUtil.isEmpty(msbdo.getId())) {
                msbdo.setId(UuidUtil.randomId());
            }
            msbdo.setRead(true);
            msbdo.setSendTime(AppHelper.getCurrentTime());
            msbdo.setReceiveTime(AppHelper.getCurrentTime());
            msbdo.setFolder(2);
            getMailbox(msbdo.getMailboxId()).sendAndNotify(msbdo, mdo);
        } catch (DataException e) {
            throw new SendMailException(e);
        } catch (DbException e) {
            throw new SendMailException("Not found source mail", e);
        }
    }

    /**
     * Destroys every service synchronously under the lock and empties the map; unlike
     * removeAllMailboxes, config rows and stored mail are left untouched.
     */
    public void destroyAll() {
        synchronized (mailboxes) {
            for (MailSyncService sync : mailboxes.values()
            ) {
                sync.destroy();
            }
            mailboxes.clear();
        }
    }

    /**
     * Fully removes each cached mailbox, including its stored config and mail; mailboxes not in
     * the map are not touched.
     */
    public void removeAllMailboxes() {
        // iterate over a copy, removeMailbox modifies the map
        for (String mailboxId : new ArrayList<>(mailboxes.keySet())) {
            removeMailbox(mailboxId);
        }
    }

    public LanderContainer getLander() {
        return lander;
    }

    /**
     * Same flow as forwardMail, but hands the message and its source mail to sendAndSave.
     */
    public void replyMail(MailSendBeforeDO msbdo) throws SendMailException {
        try {
            MailDO mdo = mailDao.findById(msbdo.getSourceMailId());
            if (StringUtil.isEmpty(msbdo.getId())) {
                msbdo.setId(UuidUtil.randomId());
            }
            msbdo.setRead(true);
            msbdo.setSendTime(AppHelper.getCurrentTime());
            msbdo.setReceiveTime(AppHelper.getCurrentTime());
            msbdo.setFolder(2);
            getMailbox(msbdo.getMailboxId()).sendAndSave(msbdo, mdo);
        } catch (DataException e) {
            throw new SendMailException(e);
        } catch (DbException e) {
            throw new SendMailException("Not found source mail", e);
        }
    }

    /**
     * Deletes the mailbox's rows through MailSendFailDao, so countMails returns 0 afterwards when
     * this succeeds.
     */
    public void resetCount(String mailboxId) {
        MailSendFailDao msfdo = new MailSendFailDao(lander.getAccountStore());
        try {
            msfdo.deleteByMailbox(mailboxId);
        } catch (DbException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Loads pageSize + 1 rows so the extra row shows whether another page exists. Folder value 1
     * reads the send-before table; other folders read the mail table, and folder 0 tops up from
     * the server when fewer than pageSize rows are cached.
     */
    public void loadMailList(String mailboxId, String anchor, long limitTime, int pageSize, int folder, SimpleCallback<SyncMailListData> callback) {
        try {
            List<MailDO> list;
            SyncMailListData data = new SyncMailListData();
            if (folder == 1) {
                DbManager em = lander.getAccountStore();
                MailSendBeforeDao sendBeforeDao = new MailSendBeforeDao(em);
                list = new ArrayList<MailDO>(sendBeforeDao.listPending(mailboxId, limitTime, anchor, pageSize + 1));
            } else {
                list = getMailDao().queryMails(mailboxId, folder, limitTime, anchor, false, pageSize + 1);
                if (folder == 0) {
                    // not enough cached mails, fetch older ones from the server
                    if (list == null || list.size() < pageSize)
                        try {
                            // With an anchor, the server page starts strictly before the anchor
                            // mail and replaces the cached rows; with cached rows but no anchor,
                            // it continues before the last cached row for only the shortfall, e.g.
                            // pageSize 20 with 12 cached asks for 8; with nothing cached, it asks
                            // for pageSize mails with no reference mail.
                            if (!StringUtil.isEmpty(anchor)) {
                                MailDO mdo = getMailDao().findById(anchor);
                                list = getMailbox(mailboxId).listMails(mdo, MailReceiver.Operator.LT, pageSize);
                            } else if (list != null && list.size() > 0) {
                                MailDO mdo = list.get(list.size() - 1);
                                List<MailDO> list1 = getMailbox(mailboxId).listMails(mdo, MailReceiver.Operator.LT, pageSize - list.size());
                                if (list1 != null)
                                    list.addAll(list1);
                            } else {
                                list = getMailbox(mailboxId).listMails(null, MailReceiver.Operator.LE, pageSize);
                            }
                        } catch (ReceiveMailException ex) {
                            LogUtils.logException(ex);
                            if (list == null)
                                throw ex;
                            else
                                data.hasMore = true;
                        }
                }
            }

            // Drops the probe row; e.g. pageSize 20 with 21 rows returns 20 and sets hasMore.
            if (list != null && list.size() > pageSize) {
                list = list.subList(0, pageSize);
                data.hasMore = true;
            }

            data.mailList = list;
            callback.onSuccess(data);
        } catch (Exception ex) {
            try {
                ExceptionHelper.wrapException(ex);
                callback.onFailure(ex);
            } catch (DataException e) {
                callback.onFailure(e);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
            try {
                ExceptionHelper.wrapException(ex);
                callback.onFailure(new Exception(ex));
            } catch (DataException e) {
                callback.onFailure(e);
            }
        }
    }


    /**
     * Delegates straight to the downloader's fetchAttachment, passing mailboxId and lostId
     * unchanged.
     */
    public void loadFolders(String mailboxId, String lostId, Callback<AttachmentContent> callback) {
        receiver.fetchAttachment(mailboxId, lostId, callback);
    }

    public void connectMailbox(String mailboxId) throws Exception {
        connectWithRetry(mailboxId, 0);
    }

    /**
     * Checks the connection and calls itself with retry + 1 on retryable failures, so at most four
     * attempts run (retry 0 to 3). A DataException, whether thrown directly or produced by
     * wrapException, is handled by the first catch; any other failure surfaces wrapped in a plain
     * Exception.
     */
    void connectWithRetry(String mailboxId, int retry) throws Exception {
        try {
            MailSyncService sync = getMailbox(mailboxId);
            sync.checkConnection();
        } catch (Throwable ex) {
            try {
                // known failures are rethrown as DataException
                ExceptionHelper.wrapException(ex);
                throw ex;
            } catch (DataException e) {
                // Code 500001 stops at once, before the network check; with no network, the
                // failure becomes code 500002; codes 500002, 500003 and 500005 also stop; any
                // other code retries until retry reaches 3. Exceptions thrown inside this catch,
                // including from the recursive call, propagate unchanged.
                if (e.getErrorCode() == 500001)
                    throw e;
                if (!NetworkUtils.isNetworkConnected(lander.getContext())) {
                    throw new DataException(ex.getMessage(), 500002);
                }

                if (e.getErrorCode() == 500002
                        || e.getErrorCode() == 500005
                        || e.getErrorCode() == 500003)
                    throw e;
                if (retry >= 3)
                    throw e;
                connectWithRetry(mailboxId, retry + 1);
            } catch (Throwable e) {
                throw new Exception(e);
            }
        }
    }

    /**
     * A mail missing from the table, or any exception before the download starts, is reported
     * through callback.onFailure instead of being thrown; a null from findAttachment is passed on
     * as is.
     */
    public void downloadAttachment(String mailId, String fileId, SimpleCallback<FileInfo> callback) {
        try {
            MailDO mdo = getMailDao().findById(mailId);
            if (mdo == null)
                throw new DataException("Mail not found,mailId:" + mailId);
            FileInfo info = findAttachment(fileId, mdo);
            receiver.downloadAttachment(mdo, info, callback);
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    /**
     * Only cancels the pending download for this mail and file through the downloader.
     */
    public void saveAttachment(String mailId, String fileId) throws DataException {
        receiver.cancelDownload(mailId, fileId);
    }

    /**
     * Linear scan of the mail's attachments by fileId, returning null when none matches; fileId
     * must not be null, since equals is called on it.
     */
    @Nullable
    public FileInfo findAttachment(String fileId, MailDO mdo) {
        for (FileInfo info : mdo.getAttachment()
        ) {
            if (fileId.equals(info.fileId)) {
                return info;
            }
        }
        return null;
    }


    /**
     * Waits for the service's receive to finish, then reads pageSize + 1 rows from the mail table
     * by mailbox and folder alone, trimming the extra row the same way loadMailList does.
     */
    public void loadCachedMailList(String mailboxId, String anchor, long limitTime, int pageSize, int folder, SimpleCallback<SyncMailListData> callback) {
        try {
            MailSyncService sync = getMailbox(mailboxId);

            // get() blocks the calling thread; a failure it throws is reported through onFailure.
            sync.receiveAsync().get();

            MailDao mailDao = getMailDao();
            List<MailDO> list = mailDao.listMails(mailboxId, folder, pageSize + 1);
            SyncMailListData data = new SyncMailListData();
            data.mailList = list;
            // one extra row was loaded to detect further pages
            if (list != null) {
                if (list.size() == pageSize + 1) {
                    list.remove(pageSize);
                    data.hasMore = true;
                }
            }
            callback.onSuccess(data);
        } catch (Exception ex) {
            try {
                ExceptionHelper.wrapException(ex);
                callback.onFailure(ex);
            } catch (DataException e) {
                callback.onFailure(e);
            }
        }
    }

    /**
     * Serves the cached preset config when present; otherwise fetches it, caches it and returns
     * it. Only IOException is caught here, so other exceptions reach the caller.
     */
    public void loadSyncConfig(SimpleCallback<SyncMailConfigSO.Data> callback) {
        try {
            MailboxPreConfigDao dao = new MailboxPreConfigDao(lander);
            SyncMailConfigSO.Data data = dao.loadConfig();
            if (data != null)
                callback.onSuccess(data);
            else {
                SyncMailConfigSO so = mailApi.getMailConfigs().execute();
                if (so.isOk()) {
                    dao.saveConfig(so.data);
                    callback.onSuccess(so.data);
                } else {
                    callback.onFailure(new APIServerException(so));
                }
            }
        } catch (IOException e) {
            callback.onFailure(e);
        }
    }

    /**
     * Converts a server record to a local config, decrypting the password with the lander id and
     * turning protocol codes 0, 1 and 2 back into pop3, imap and exchange; any other code gives an
     * empty protocol, which getProtocolType later rejects. ssl is true only for the value 1.
     */
    public MailboxConfigDO toMailboxConfig(MailConfigData data) {
        MailboxConfigDO mcdo = new MailboxConfigDO();
        mcdo.setExchangeDomain(data.exchangeDomain);
        mcdo.setId(data.mailboxId);
        mcdo.setReceiveHost(data.receiveHost);
        mcdo.setReceivePort(data.receivePort);
        mcdo.setSendHost(data.sendHost);
        mcdo.setSendPort(data.sendPort);
        mcdo.setUsername(data.username);
        mcdo.setDisplayName(data.displayName);
        mcdo.setAliasName(data.mailboxName);
        mcdo.setSignature(data.sign);
        mcdo.setPassword(AesUtil.decrypt(data.password, lander.getId()));
        int protocol = data.protocol;
        mcdo.setProtocol(protocol == 0 ? "pop3" : protocol == 1 ? "imap" : protocol == 2 ? "exchange" : "");
        mcdo.setSsl(data.ssl == 1);
        return mcdo;
    }
}
