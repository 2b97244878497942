/*
 * Carries a facade message load back to the activity. A page goes to MessagesLoadedTask on the UI
 * thread and an error goes to showLoadError. Both paths end by clearing the activity's loading
 * flag, which loadMessages checks before it starts another load. refresh holds the isFirstLoad
 * value.
 */
package im.valmeno.ui.message.activity;

import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.model.MessageVO;

import java.util.List;

class MessageLoadCallback extends BaseChatFacade.LoadCallback {
        final BaseChatActivity activity;
        final boolean refresh;

        MessageLoadCallback(BaseChatActivity activity, boolean refresh) {
            this.activity = activity;
            this.refresh = refresh;
        }

        @Override
        public void onLoadError(String message, Exception e) {
            this.activity.showLoadError(e);
            // Without this, loadMessages would refuse every later load.
            this.activity.loading = false;
        }

        @Override
        public void onLoadSuccess(List<MessageVO> messages) {
            this.activity.runOnUiThread(new MessagesLoadedTask(this, messages));
        }
    }
