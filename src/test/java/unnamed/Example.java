/*
 * Drives three features end to end against Robolectric fakes. A Custom Tabs connection's queued
 * action prints the session. A Reanimated emitter sends one event to JavaScript and one to the
 * NodesManager. A prefix row built from styled attributes is printed before and after its start
 * icon is removed. The helpers here, namely the host context, the fake browser and the attribute
 * layout, are shared by the unit tests.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.EditText;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.android.material.textfield.TextInputLayout;
import com.swmansion.reanimated.ReanimatedModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Not a test: it plays the hosts' part (a browser's Custom Tabs service, React Native, Material's text field)
// and prints what the project's classes give back. Run it alone with: mvn -q test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {
    public static final String BROWSER = "org.example.browser";

    // What a running React instance hands out: the JavaScript event emitter and the ReanimatedModule.
    public static class HostContext extends ReactApplicationContext {
        public final List<String> emitted = new ArrayList<>();

        public final ReanimatedModule reanimatedModule = new ReanimatedModule(this);

        public int nativeModuleLookups;

        public HostContext(Context base) {
            super(base);
        }

        @Override
        public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
            // Every requested JavaScript module gets this emitter, which records each emit as the
            // event name, a space, and the data's string form. A type that this emitter can't be
            // cast to makes type.cast throw ClassCastException.
            DeviceEventManagerModule.RCTDeviceEventEmitter emitter = (name, data) -> emitted.add(name + " " + data);
            return type.cast(emitter);
        }

        @Override
        public <T extends NativeModule> T getNativeModule(Class<T> type) {
            // Counting the lookups lets tests prove the caller caches the module. Every request
            // returns the same ReanimatedModule, cast to the requested type.
            nativeModuleLookups++;
            return type.cast(reanimatedModule);
        }
    }

    // A browser that serves a Custom Tabs service to bindService.
    public static ComponentName serveBrowser(Application app, String packageName) {
        ComponentName service = new ComponentName(packageName, packageName + ".TabsService");
        // bindService hands out the fake component and binder only for an intent with this action
        // and package.
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService").setPackage(packageName);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, service, new Binder());
        return service;
    }

    // The text field's styled attributes: the prefix row reads indices 60 to 71; the rest hold a placeholder.
    public static StyledAttributes prefixAttributes(Context context, AttributeSet set) {
        int[] ids = new int[72];
        Arrays.fill(ids, android.R.attr.label);
        int[] read = {android.R.attr.text, android.R.attr.textAppearance, android.R.attr.textColor, android.R.attr.label, android.R.attr.label,
                android.R.attr.checkable, android.R.attr.contentDescription, android.R.attr.src,
                android.R.attr.maxWidth, android.R.attr.scaleType, android.R.attr.tint, android.R.attr.tintMode};
        // A position in ids is the TypedArray index: text lands at 60, src at 67, maxWidth at 68,
        // scaleType at 69 and tintMode at 71.
        System.arraycopy(read, 0, ids, 60, read.length);
        return new StyledAttributes(context, context.obtainStyledAttributes(set, ids));
    }

    public static PrefixTextLayout prefixRow(Application app, AttributeSet set) {
        TextInputLayout field = new TextInputLayout(app);
        // An EditText child is added first. PrefixTextLayoutTest shows the row copying its start
        // padding once no icon shows.
        field.addView(new EditText(app));
        return new PrefixTextLayout(field, prefixAttributes(app, set));
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        HostContext host = new HostContext(app);

        serveBrowser(app, BROWSER);
        CustomTabsConnection connection = new CustomTabsConnection(host);
        connection.connectionQueue.pending.add(session ->
                System.out.println("Custom Tabs session: " + session.componentName.flattenToShortString()));
        connection.bind(BROWSER);
        // Draining the main looper makes the service connection callback, and with it the queued
        // print, run now.
        shadowOf(Looper.getMainLooper()).idle();

        ReanimatedEventEmitter emitter = new ReanimatedEventEmitter(host);
        emitter.emitEvent("onScroll", JavaOnlyMap.of("y", 120));
        emitter.dispatchEvent(new ReanimatedEvent(7, "onGesture"));
        System.out.println("JavaScript received: " + host.emitted);
        // The NodesManager keeps received events in order, so index 0 is the dispatched gesture
        // event.
        ReanimatedEvent dispatched = (ReanimatedEvent) host.reanimatedModule.getNodesManager().events.get(0);
        System.out.println("NodesManager received: " + dispatched.getEventName() + " on view " + dispatched.getViewTag());

        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "+44")
                .addAttribute(android.R.attr.src, "@android:drawable/ic_menu_call")
                .build();
        PrefixTextLayout row = prefixRow(app, set);
        printRow(row);
        // Removing the icon gives the second printed state: the icon is hidden and the row stays
        // visible for the prefix text.
        row.setStartIconDrawable(null);
        printRow(row);
    }

    private static void printRow(PrefixTextLayout row) {
        // MeasureSpec value 0 means UNSPECIFIED with size 0, so children take the size they want.
        // getIconWidth depends on that measured width. A visibility of 0 is View.VISIBLE.
        row.measure(0, 0);
        System.out.println("Prefix row: visible " + (row.getVisibility() == 0) + ", prefix \"" + row.prefixTextView.getText()
                + "\", icon visible " + (row.startIconView.getVisibility() == 0) + ", icon width " + row.getIconWidth());
    }
}
