/*
 * Pins FailureResult's value rules: equality and hash code follow the identity of the wrapped
 * throwable, two null causes are equal, the text wraps the throwable's own toString in
 * Failure(...), and hashing a null cause throws.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class FailureResultTest {

    @Test
    public void equalityHashAndTextFollowTheWrappedThrowable() {
        RuntimeException cause = new RuntimeException("lost");
        FailureResult failure = new FailureResult(cause);
        assertEquals(failure, new FailureResult(cause));
        assertEquals(cause.hashCode(), failure.hashCode());
        // A second exception with the same message is a different object, so the two results are
        // not equal.
        assertNotEquals(failure, new FailureResult(new RuntimeException("lost")));
        assertNotEquals(failure, cause);
        assertEquals(new FailureResult(null), new FailureResult(null));
        assertEquals("Failure(java.lang.RuntimeException: lost)", failure.toString());
    }

    @Test
    public void hashOfANullThrowableThrows() {
        assertThrows(NullPointerException.class, () -> new FailureResult(null).hashCode());
    }
}
