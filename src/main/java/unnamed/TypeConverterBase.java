/*
 * Contract for converters: whether they are typed functions, which type they expect, and a
 * conversion that takes an app context and an optional flag.
 */
package unnamed;

import expo.modules.kotlin.jni.ExpectedType;

public abstract class TypeConverterBase {
    public abstract boolean isTypedFunction();

    public abstract ExpectedType getExpectedType();

    public abstract Object convert(Object value, ModuleAppContext appContext, boolean isOptional);
}
