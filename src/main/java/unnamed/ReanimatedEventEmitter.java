/*
 * Sends events two ways: emitEvent passes a named event and its payload to JavaScript through the
 * device event emitter module, while dispatchEvent hands a ReanimatedEvent to the NodesManager of
 * the ReanimatedModule.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.swmansion.reanimated.NodesManager;
import com.swmansion.reanimated.ReanimatedModule;

public final class ReanimatedEventEmitter implements ReanimatedEventSink {

    public final ReactApplicationContext reactContext;
    // Caches the ReanimatedModule once it has been looked up.
    public final ReanimatedState state;

    public ReanimatedEventEmitter(ReactApplicationContext reactContext) {
        this.state = new ReanimatedState(12, false);
        this.reactContext = reactContext;
    }

    public final void emitEvent(String eventName, WritableMap eventPayload) {
        DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter =
                reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        eventEmitter.emit(eventName, eventPayload);
    }

    public final void dispatchEvent(ReanimatedEvent event) {
        ReanimatedState state = this.state;
        // The module is looked up only while the cache is empty; a null lookup leaves it empty, so
        // the next call tries again.
        if (state.nativeModule == null) {
            state.nativeModule = reactContext.getNativeModule(ReanimatedModule.class);
        }
        ReanimatedModule reanimatedModule = (ReanimatedModule) state.nativeModule;
        // Events are dropped without error when the module or its nodes manager is missing.
        if (reanimatedModule != null) {
            NodesManager nodesManager = reanimatedModule.getNodesManager();
            if (nodesManager != null) {
                nodesManager.onEventDispatch(event);
            }
        }
    }
}
