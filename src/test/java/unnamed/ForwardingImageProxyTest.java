/*
 * Checks that ForwardingImageProxy passes every ImageFrame call to its delegate, and that close
 * listeners hear of the close afterwards with the proxy itself as the closed image.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class ForwardingImageProxyTest {
    private final List<String> calls = new ArrayList<>();

    private final ImageFrame delegate = (ImageFrame) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ImageFrame.class},
            (frame, method, args) -> calls.add(method.getName()) && method.getReturnType() == int.class ? calls.size() : null);

    private final ForwardingImageProxy proxy = new ForwardingImageProxy(delegate) {
    };

    @Test
    public void everyFrameCallGoesToTheDelegate() {
        proxy.getImageInfo();
        proxy.getImage();
        assertEquals(3, proxy.getWidth());
        assertEquals(4, proxy.getHeight());
        assertEquals(5, proxy.getFormat());
        proxy.getPlanes();
        assertEquals(List.of("getImageInfo", "getImage", "getWidth", "getHeight", "getFormat", "getPlanes"), calls);
    }

    @Test
    public void closeListenersHearOfTheCloseAfterTheDelegateClosed() {
        proxy.addOnCloseListener(image -> calls.add("listener saw " + calls + " for " + (image == proxy)));
        proxy.close();
        assertEquals(List.of("close", "listener saw [close] for true"), calls);
    }
}
