/*
 * Defines an enum whose only constant is TYPED_ARRAY.
 */
package unnamed;

public enum NativeTypeKind {
    TYPED_ARRAY
}
