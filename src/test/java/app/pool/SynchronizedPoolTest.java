/*
 * Checks SynchronizedPool through acquire and release: an empty pool hands out null, a released
 * object comes back once, the pool holds twelve, and releasing an instance it already holds throws
 * IllegalStateException.
 */
package app.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SynchronizedPoolTest {

    @Test
    public void returnsWhatWasReleasedAndHoldsTwelve() {
        SynchronizedPool<Object> pool = new SynchronizedPool<>();
        assertNull(pool.acquire());
        Object first = new Object();
        assertTrue(pool.release(first));
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());

        // The acquire above left the pool empty, so twelve releases fill it exactly and the
        // thirteenth returns false.
        for (int i = 0; i < 12; i++) {
            assertTrue(pool.release(new Object()));
        }
        assertFalse(pool.release(new Object()));
    }

    @Test
    public void refusesTheSameInstanceTwice() {
        SynchronizedPool<Object> pool = new SynchronizedPool<>();
        Object instance = new Object();
        pool.release(instance);
        assertThrows(IllegalStateException.class, () -> pool.release(instance));
    }
}
