/*
 * React Native event whose name and target view tag are chosen by the caller. getEventName returns
 * the stored name rather than a fixed one.
 */
package unnamed;

import com.facebook.react.uimanager.events.Event;

public final class ReanimatedEvent extends Event<ReanimatedEvent> {
    public final String eventName;

    public ReanimatedEvent(int viewTag, String eventName) {
        super(-1, viewTag);
        this.eventName = eventName;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
