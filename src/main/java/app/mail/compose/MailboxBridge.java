/*
 * Builds the state bundle a mail compose screen starts from and starts mailbox sync. The one
 * mutable piece of state is activeMailboxId: syncActiveMailbox sets it from a route request,
 * buildState fills it from MailManager when it is empty, and buildMailboxArray may replace it with
 * the first mailbox's id when it matches none of the listed ones. buildState lists the mailboxes
 * before writing the id, so the bundle carries the id after that correction.
 */
package app.mail.compose;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.valmeno.manager.mail.model.db.MailboxConfigDO;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import app.mail.bridge.MailboxConfigConverter;
import app.mail.config.MailConfig;
import app.mail.helper.MailManager;

import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.thread.ThreadUtils;

import java.util.List;

public class MailboxBridge {
    LanderContainer session;
    String activeMailboxId;

    public MailboxBridge(@NonNull LanderContainer session) {
        this.session = session;
    }

    public void syncActiveMailbox(RouteRequest request) {
        // Overwrites any earlier id, even with an empty value, and in that case no sync is
        // started.
        activeMailboxId = request.getString("activeMailboxId");
        if (!TextUtils.isEmpty(activeMailboxId)) {
            // Sync runs on the IO thread; a DataException is only logged, so callers get no signal
            // that it failed.
            ThreadUtils.postIO(new Runnable() {
                @Override
                public void run() {
                    try {
                        MailManager.getInstance(session).startSync(activeMailboxId);
                    } catch (DataException e) {
                        LogUtils.logException(e);
                    }
                }
            });
        }
    }

    public Bundle buildState() {
        WritableMap map = Arguments.createMap();
        // Asks the manager for its current mailbox only when no id is already set.
        if (TextUtils.isEmpty(activeMailboxId) && session != null) {
            activeMailboxId = MailManager.getInstance(session).getCurrentMailboxId();
        }
        map.putArray("mailBoxList", buildMailboxArray(session));
        if (!TextUtils.isEmpty(activeMailboxId)) {
            map.putString("activeMailboxId", activeMailboxId);
        }
        map.putString("language", LocaleManager.getOrCreateInstance(session.getContext()).getLocale().getLanguage());
        return Arguments.toBundle(map);
    }

    @NonNull
    public WritableArray buildMailboxArray(LanderContainer session) {
        List<MailboxConfigDO> mailboxList = MailManager.getInstance(session).listMailboxes();
        WritableArray array = Arguments.createArray();
        // A null or empty list gives an empty array and leaves activeMailboxId unchanged.
        if (mailboxList != null && mailboxList.size() > 0) {
            boolean find = false;
            for (MailboxConfigDO config : mailboxList) {
                WritableMap configMap = MailboxConfigConverter.getInstance().toConfigMap(config);
                configMap.putBoolean("unread", MailManager.getInstance(session).hasUnread(config.id));
                configMap.putInt("attachmentSizeLimit", MailConfig.attachmentMaxSize);
                array.pushMap(configMap);
                // Matching ignores case, so an active id "ABC" matches a mailbox id "abc".
                if (!find && config.getId().equalsIgnoreCase(activeMailboxId)) {
                    find = true;
                }
            }
            // the active mailbox is gone, fall back to the first one
            if (!find) {
                activeMailboxId = mailboxList.get(0).getId();
            }
        }
        return array;
    }
}
