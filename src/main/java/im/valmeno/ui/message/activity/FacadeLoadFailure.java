/*
 * Runnable that FacadeLoader posts to the UI thread so that the DataException from loadFacadeData
 * reaches the callback's onFailure there.
 */
package im.valmeno.ui.message.activity;

import im.valmeno.common.exception.DataException;

 class FacadeLoadFailure implements Runnable {
        final FacadeLoader loader;
        final DataException exception;

        FacadeLoadFailure(FacadeLoader loader, DataException exception) {
            this.loader = loader;
            this.exception = exception;
        }

        @Override
        public void run() {
            this.loader.callback.onFailure(this.exception);
        }
    }
