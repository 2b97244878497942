/*
 * Opens the full-screen image viewer for a loaded page. It reaches the activity through the
 * target's adapter and passes the tapped view and the target's page index.
 */
package cn.valmeno.ui.note_book.activity;

import android.view.View;

class NoteImageClickListener implements View.OnClickListener {

    final NoteImageTarget target;

    NoteImageClickListener(NoteImageTarget target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.adapter.activity.showImageWatcher(v, target.position);
    }

}
