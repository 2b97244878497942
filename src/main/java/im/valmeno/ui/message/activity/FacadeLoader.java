/*
 * Runs the activity's loadFacadeData on whatever thread executes it, which is the background
 * thread in BaseChatActivity. It then posts FacadeLoadSuccess, or FacadeLoadFailure for a
 * DataException, to the UI thread so the SimpleCallback runs there. Only DataException is caught;
 * any other exception leaves run.
 */
package im.valmeno.ui.message.activity;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.DataException;

class FacadeLoader implements Runnable {
         final BaseChatActivity activity;
         final SimpleCallback callback;

        FacadeLoader(BaseChatActivity activity, SimpleCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                this.activity.loadFacadeData();
                // Posted only after loadFacadeData returns normally.
                this.activity.runOnUiThread(new FacadeLoadSuccess(this));
            } catch (DataException e) {
                e.printStackTrace();
                this.activity.runOnUiThread(new FacadeLoadFailure(this, e));
            }

        }
    }
