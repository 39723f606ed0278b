/*
 * FieldTag carrying one int tag, fixed at construction.
 */
package unnamed;

public final class TagValue implements FieldTag {
    public final int tag;

    public TagValue(int tag) {
        this.tag = tag;
    }
}
