/*
 * Callback that is told which image frame has just been closed.
 */
package unnamed;

public interface CloseListener {
    void onImageClosed(ImageFrame image);
}
