/*
 * Holds a kind and a flag that are fixed at construction, plus a native module reference that can
 * be assigned later.
 */
package unnamed;

public final class ReanimatedState {
    public final int kind;

    public final boolean flag;

    public Object nativeModule;

    public ReanimatedState(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
