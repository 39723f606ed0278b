// Stand-in for Expo modules core's ExpectedType (served only as npm source needing the NDK): the kinds a converter expects.
package expo.modules.kotlin.jni;

public class ExpectedType {
    public final Enum<?>[] kinds;

    public ExpectedType(Enum<?>... kinds) {
        this.kinds = kinds;
    }
}
