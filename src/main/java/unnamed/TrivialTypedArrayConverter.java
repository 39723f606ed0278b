/*
 * Typed array converter whose transform returns its input unchanged.
 */
package unnamed;

public final class TrivialTypedArrayConverter extends TypedArrayConverter {
    public TrivialTypedArrayConverter() {
        super(typedArray -> typedArray);
    }
}
