package im.valmeno.ui.message.adapter.recent.item;

final class BodyUpdateTask implements Runnable {
    final BodyLoadTask task;
    final CharSequence body;

    BodyUpdateTask(BodyLoadTask task, CharSequence body) {
        this.task = task;
        this.body = body;
    }

    @Override
    public void run() {
        if (task.holder.recentVO.equals(task.recentVO)) {
            task.recentVO.setBody(body);
            task.holder.setMessageText(body);
        }
    }
}
