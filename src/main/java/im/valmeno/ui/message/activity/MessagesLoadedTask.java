/*
 * Runs on the UI thread with a loaded page. It prepends the page and, only for the first load,
 * schedules ScrollToLatestTask after 50 ms. It clears loading last, so the next load can start.
 */
package im.valmeno.ui.message.activity;

import java.util.List;

 class MessagesLoadedTask implements Runnable {
        final MessageLoadCallback callback;
        final List messages;

        MessagesLoadedTask(MessageLoadCallback callback, List messages) {
            this.callback = callback;
            this.messages = messages;
        }

        @Override
        public void run() {
            this.callback.activity.prependMessages(this.messages);
            if (this.callback.refresh) {
                this.callback.activity.listView.postDelayed(new ScrollToLatestTask(this), 50L);
            }

            this.callback.activity.loading = false;
        }
    }
