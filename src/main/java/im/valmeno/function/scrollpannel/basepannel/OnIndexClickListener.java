package im.valmeno.function.scrollpannel.basepannel;

/**
 * Interface for handling index click events in the navigation bar.
 */
public interface OnIndexClickListener {
    /**
     * Called when an index in the navigation bar is clicked.
     * @param position The position of the clicked index.
     */
    void onIndexClick(int position);
}
