/*
 * Wraps another ImageFrame, forwards every query to it, and adds close listeners. close closes the
 * delegate first, then tells each listener registered through addOnCloseListener that this wrapper
 * closed. lock guards the listener set between those two methods.
 */
package unnamed;

import android.media.Image;

import java.util.HashSet;

public abstract class ForwardingImageProxy implements ImageFrame {

    public final Object lock = new Object();

    public final HashSet closeListeners = new HashSet();

    public final ImageFrame delegate;

    public ForwardingImageProxy(ImageFrame delegate) {
        this.delegate = delegate;
    }

    @Override
    public ImageFrameInfo getImageInfo() {
        return this.delegate.getImageInfo();
    }

    @Override
    public final Image getImage() {
        return this.delegate.getImage();
    }

    @Override
    public int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public void close() {
        try {
            this.delegate.close();
            HashSet listeners;
            synchronized (this.lock) {
                // The set is copied under the lock and listeners run outside it, so a listener can
                // register another without blocking or disturbing the loop.
                listeners = new HashSet(this.closeListeners);
            }
            for (CloseListener listener : (HashSet<CloseListener>) listeners) {
                listener.onImageClosed(this);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void addOnCloseListener(CloseListener listener) {
        synchronized (this.lock) {
            this.closeListeners.add(listener);
        }
    }

    @Override
    public final int getFormat() {
        return this.delegate.getFormat();
    }

    @Override
    public ImagePlane[] getPlanes() {
        return this.delegate.getPlanes();
    }

    // Rethrows a checked exception from the delegate without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
