/*
 * Checks ReanimatedEventEmitter against the fake host. Named events go to the JavaScript emitter.
 * Dispatched events go to the ReanimatedModule's NodesManager, and the module is looked up only
 * once.
 */
package unnamed;

import static org.junit.Assert.*;

import com.facebook.react.bridge.JavaOnlyMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReanimatedEventEmitterTest {
    private final Example.HostContext host = new Example.HostContext(RuntimeEnvironment.getApplication());

    private final ReanimatedEventEmitter emitter = new ReanimatedEventEmitter(host);

    @Test
    public void emitEventSendsTheNamedEventToJavaScript() {
        emitter.emitEvent("onScroll", JavaOnlyMap.of("y", 1));
        // The recorded entry shows the map in its string form, where the integer 1 appears as 1.0.
        assertEquals(List.of("onScroll {y=1.0}"), host.emitted);
    }

    @Test
    public void dispatchEventLooksUpTheModuleOnceAndHandsEventsToItsNodesManager() {
        ReanimatedEvent first = new ReanimatedEvent(1, "onGesture");
        ReanimatedEvent second = new ReanimatedEvent(2, "onGesture");
        emitter.dispatchEvent(first);
        emitter.dispatchEvent(second);
        // Two dispatches take only one lookup, because the emitter keeps the module after the
        // first.
        assertEquals(1, host.nativeModuleLookups);
        assertEquals(Arrays.asList(first, second), host.reanimatedModule.getNodesManager().events);
    }
}
