/*
 * Checks that loading ThrowingBiConsumer registers TagValue 1 under FieldTag in Bindings, and that
 * accept throws for a null or a non-matching first argument.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ThrowingBiConsumerTest {
    @Test
    public void loadingRegistersFieldTagWithTagOne() {
        // Reading INSTANCE forces the class to initialize before the registry is checked.
        ThrowingBiConsumer consumer = ThrowingBiConsumer.INSTANCE;
        assertEquals(1, ((TagValue) Bindings.registry.get(FieldTag.class)).tag);
    }

    @Test
    public void acceptRefusesEveryPair() {
        assertThrows(NullPointerException.class, () -> ThrowingBiConsumer.INSTANCE.accept(null, null));
        assertThrows(ClassCastException.class, () -> ThrowingBiConsumer.INSTANCE.accept("first", null));
    }
}
