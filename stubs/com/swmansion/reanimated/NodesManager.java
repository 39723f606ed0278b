// Stand-in for Reanimated's animation engine: it keeps the events it receives in events.
package com.swmansion.reanimated;

import com.facebook.react.uimanager.events.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * Only records events, instead of running animations from them.
 */
public class NodesManager {
    public final List<Event> events = new ArrayList<>();

    public void onEventDispatch(Event event) {
        events.add(event);
    }
}
