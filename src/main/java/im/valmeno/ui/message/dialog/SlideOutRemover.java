/*
 * Slides a message view back up 800 px over 500 ms, mirroring the slide-in. It then removes the
 * view from its parent after the same 500 ms, so removal follows the animation's end.
 */
package im.valmeno.ui.message.dialog;

import android.view.ViewGroup;

import im.valmeno.common.callback.Invoker;

class SlideOutRemover implements Invoker {

    final ViewGroup view;
    final ViewGroup content;

    SlideOutRemover(QtDialogMsgDialog parent, ViewGroup view, ViewGroup content) {
        this.view = view;
        this.content = content;
    }

    @Override
    public void invoke(Object... args) {
        view.animate()
                .translationYBy(-800f)
                .setDuration(500)
                .start();

        view.postDelayed(new RemoveViewTask(this), 500);
    }

}
