/*
 * Runnable posted to the UI thread after loadFacadeData returns. It hands the activity's facade to
 * the callback's onSuccess.
 */
package im.valmeno.ui.message.activity;

class FacadeLoadSuccess implements Runnable {
        final FacadeLoader loader;
        FacadeLoadSuccess(FacadeLoader loader) {
            this.loader = loader;
        }
        @Override
        public void run() {
            this.loader.callback.onSuccess(this.loader.activity.getFacade());
        }
    }
