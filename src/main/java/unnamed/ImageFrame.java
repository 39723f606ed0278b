/*
 * A closable image frame that exposes its info, its Android Image, its width, height, format and
 * planes.
 */
package unnamed;

import android.media.Image;

public interface ImageFrame extends AutoCloseable {
    ImageFrameInfo getImageInfo();

    Image getImage();

    int getWidth();

    int getHeight();

    int getFormat();

    ImagePlane[] getPlanes();
}
