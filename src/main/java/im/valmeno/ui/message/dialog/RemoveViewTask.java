/*
 * Removes the remover's view from its content frame once the slide-out delay has passed.
 */
package im.valmeno.ui.message.dialog;

class RemoveViewTask implements Runnable {
    final SlideOutRemover remover;

    RemoveViewTask(SlideOutRemover remover) {
        this.remover = remover;
    }

    @Override
    public void run() {
        remover.content.removeView(remover.view);
    }
}
