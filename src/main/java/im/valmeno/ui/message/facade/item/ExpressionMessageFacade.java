package im.valmeno.ui.message.facade.item;

/**
 * The chat facade's helper for link (expression-link) messages, which BaseChatFacade makes once per
 * chat (getLinkFacade). Nothing in the app calls a member of it yet, so it holds only its chat.
 */
public class ExpressionMessageFacade {
    private final ChatItemFacade chatFacade;

    public ExpressionMessageFacade(ChatItemFacade chatFacade) {
        this.chatFacade = chatFacade;
    }
}
