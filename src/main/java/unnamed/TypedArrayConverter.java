/*
 * Converts values arriving as JavaScript typed arrays by casting each one to JavaScriptTypedArray
 * and passing it to the transform function, whose return value becomes the result. The expected
 * type it advertises is TYPED_ARRAY.
 */
package unnamed;

import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.jni.JavaScriptTypedArray;

import kotlin.jvm.functions.Function1;

public abstract class TypedArrayConverter extends TypeConverterBase {

    public final Function1 transform;

    public TypedArrayConverter(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public boolean isTypedFunction() {
        return this instanceof TrivialTypedArrayConverter;
    }

    @Override
    public final ExpectedType getExpectedType() {
        return new ExpectedType(NativeTypeKind.TYPED_ARRAY);
    }

    @Override
    public final Object convert(Object value, ModuleAppContext appContext, boolean isOptional) {
        // appContext and isOptional are ignored; a value of another type throws
        // ClassCastException.
        return this.transform.invoke((JavaScriptTypedArray) value);
    }
}
