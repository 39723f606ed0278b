/*
 * Declares no members. TagValue implements it, and its class serves as a key in Bindings.
 */
package unnamed;

public interface FieldTag {
}
