/*
 * Checks TypedArrayConverter. convert passes the typed array through the given transform, the
 * expected type lists only TYPED_ARRAY, and only the trivial subclass counts as a typed function,
 * returning its input unchanged.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

import org.junit.Test;

public class TypedArrayConverterTest {
    private final JavaScriptTypedArray typedArray = new JavaScriptTypedArray();

    @Test
    public void convertsTheTypedArrayThroughItsTransformAndExpectsTypedArrays() {
        TypedArrayConverter converter = new TypedArrayConverter(value -> "converted " + (value == typedArray)) {
        };
        // The transform received the very same array object, so the result reads "converted true".
        assertEquals("converted true", converter.convert(typedArray, null, false));
        assertArrayEquals(new Enum[] {NativeTypeKind.TYPED_ARRAY}, converter.getExpectedType().kinds);
        assertFalse(converter.isTypedFunction());
    }

    @Test
    public void onlyTheTrivialConverterIsATypedFunctionAndHandsTheArrayOn() {
        TrivialTypedArrayConverter converter = new TrivialTypedArrayConverter();
        assertTrue(converter.isTypedFunction());
        assertSame(typedArray, converter.convert(typedArray, null, true));
    }
}
