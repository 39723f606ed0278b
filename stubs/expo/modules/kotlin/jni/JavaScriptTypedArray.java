// Stand-in for Expo modules core's JavaScriptTypedArray (served only as npm source needing the NDK): a typed array from JavaScript.
package expo.modules.kotlin.jni;

/**
 * Empty; Expo's class exposes the array's length and contents.
 */
public class JavaScriptTypedArray {
}
