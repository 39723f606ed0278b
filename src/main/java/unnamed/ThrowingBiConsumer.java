/*
 * accept never returns. With a null first argument it casts the second to ConsumerContext, which
 * can itself fail, and then throws NullPointerException through throw null. Any other first
 * argument gets ClassCastException. Loading the class registers one binding.
 */
package unnamed;

public final class ThrowingBiConsumer implements PairConsumer {

    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        Bindings.register(Bindings.of(FieldTag.class, new TagValue(1)));
    }

    @Override
    public final void accept(Object first, Object second) {
        if (first == null) {
            ConsumerContext result = (ConsumerContext) second;
            throw null;
        }
        throw new ClassCastException();
    }
}
