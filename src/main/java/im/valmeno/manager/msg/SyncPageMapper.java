/*
 * Turns the single starting argument into the run's stream of message pages by creating a
 * SyncPageSource for it. That source shares this mapper's manager and fullSync flag, so paging and
 * the final gap fill run only when the inner Observable is subscribed.
 */
package im.valmeno.manager.msg;

import im.valmeno.manager.msg.model.dto.MessageSyncArgumentDto;
import im.valmeno.manager.msg.model.server.data.MessageSO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class SyncPageMapper implements Function<MessageSyncArgumentDto, ObservableSource<List<MessageSO>>> {
    final MessageSyncManager manager;
    final boolean fullSync;

    SyncPageMapper(MessageSyncManager manager, boolean fullSync) {
        this.manager = manager;
        this.fullSync = fullSync;
    }

    @Override
    public ObservableSource<List<MessageSO>> apply(MessageSyncArgumentDto messageSyncArgumentDto) throws Exception {
        return Observable.create(new SyncPageSource(this, messageSyncArgumentDto));
    }
}
