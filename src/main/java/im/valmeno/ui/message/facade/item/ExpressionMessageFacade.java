package im.valmeno.ui.message.facade.item;

import java.io.IOException;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.msg.ExpressionManager;
import im.valmeno.manager.msg.model.ExpressionAddSO;
import im.valmeno.sdk.contact.model.ExpressionDO;
import im.valmeno.ui.message.view.expression.ExpressionLoader;

/**
 * The chat facade's helper for expression messages, which BaseChatFacade makes once per chat
 * (getLinkFacade): the loader that shows their images, and adding one to the account's collection.
 */
public class ExpressionMessageFacade {
    private final ChatItemFacade chatFacade;
    public final ExpressionLoader imageLoader = new ExpressionLoader();

    public ExpressionMessageFacade(ChatItemFacade chatFacade) {
        this.chatFacade = chatFacade;
    }

    /** Adds the expression to the collection off the main thread; the answer comes on the main thread. */
    public void addExpression(final ExpressionDO expression, SimpleCallback<ExpressionAddSO> callback) {
        final MainThreadCallback<ExpressionAddSO> mainThreadCallback = new MainThreadCallback<>(callback);
        AppHelper.executeIo(new Runnable() {
            @Override
            public void run() {
                try {
                    mainThreadCallback.onSuccess(ExpressionManager.getInstance(chatFacade.getLander()).addExpression(expression));
                } catch (IOException e) {
                    mainThreadCallback.onFailure(e);
                }
            }
        });
    }
}
