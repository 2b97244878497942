/*
 * After the first load, posts an EmptyEvent on the lander bus and moves the list selection to
 * position 130.
 */
package im.valmeno.ui.message.activity;

import im.valmeno.ui.message.event.EmptyEvent;

 class ScrollToLatestTask implements Runnable {
        final MessagesLoadedTask task;

        ScrollToLatestTask(MessagesLoadedTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            this.task.callback.activity.lander.getBus().post(new EmptyEvent());
            this.task.callback.activity.listView.setSelection(130);
        }
    }
