package im.valmeno.ui.message.facade.chat;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.manager.msg.PasteEmojiLoader;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.server.PasteEmojiDetailModel;
import im.valmeno.manager.msg.model.server.PasteEmojiDetailSO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the emoji reactions of one message for the chat named by the route ("callId", "chatType",
 * "domainId") and turns them into rows with the reactors' names.
 */
public class PasteEmojiFacade {

    private final LanderContainer lander;
    private final ChatIDDO chatId;

    public PasteEmojiFacade(LanderContainer lander, RouteRequest request) {
        this.lander = lander;
        this.chatId = new ChatIDDO.Builder(request.getString("callId"), request.getString("chatType"))
                .setDomainId(request.getString("domainId")).build();
    }

    public ChatIDDO getChatId() {
        return chatId;
    }

    /**
     * The rows are built on a background thread, since the names may come from the server; the
     * callback is called there.
     */
    public void fetchEmojiDetails(Long msgId, final SimpleCallback<List<PasteEmojiDetailModel>> callback) {
        new PasteEmojiLoader(lander, chatId, chatId.type).load(msgId, new SimpleCallback<PasteEmojiDetailSO>() {
            @Override
            public void onFailure(Exception err) {
                callback.onFailure(err);
            }

            @Override
            public void onSuccess(final PasteEmojiDetailSO so) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(so.toPasteEmojiDetailModel(new AccountNameProcess()));
                    }
                }).start();
            }
        });
    }

    /**
     * Fetches the reactors' accounts in one batch; an id whose account can't be had shows as the
     * id.
     */
    class AccountNameProcess implements PasteEmojiDetailSO.NameProcess {
        final Map<String, String> names = new HashMap<>();

        @Override
        public void preLoadName(Collection<String> ids) {
            ContactService contactService = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
            try {
                for (AccountDO account : contactService.getAccountByIds(new ArrayList<>(ids))) {
                    if (account != null) {
                        names.put(account.getId(), account.getName());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public String getName(String id) {
            String name = names.get(id);
            return name == null ? id : name;
        }
    }
}
