package im.valmeno.imageeditor.animation;

/**
 * One undoable step: forward replays it, backward reverses it.
 */
public interface ActionAnimation {

    /**
     * Action undo animation.
     */
    void backward();

    /**
     * Action redo animation.
     */
    void forward();
}
