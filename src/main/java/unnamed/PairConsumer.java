/*
 * Declares a two-argument callback over untyped Objects; with one abstract method, a lambda can
 * implement it.
 */
package unnamed;

public interface PairConsumer {
    void accept(Object first, Object second);
}
