// Stand-in for Reanimated's native module (served only as npm source needing the Android Gradle toolchain and the NDK).
package com.swmansion.reanimated;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Builds its NodesManager eagerly; Reanimated's module creates it lazily from the context.
 */
public class ReanimatedModule extends ReactContextBaseJavaModule {
    private final NodesManager nodesManager = new NodesManager();

    public ReanimatedModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ReanimatedModule";
    }

    public NodesManager getNodesManager() {
        return nodesManager;
    }
}
