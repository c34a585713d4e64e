package app.pool;

import m.e;

/**
 * Every take and return goes through one lock, so one pool can be shared across threads.
 */
public final class SynchronizedPool<T> extends e {
    public final Object lock = new Object();

    public SynchronizedPool() {
        super(12, 1);
    }

    @Override
    public final T a() {
        synchronized (lock) {
            return (T) super.a();
        }
    }

    @Override
    public final boolean b(Object instance) {
        synchronized (lock) {
            return super.b(instance);
        }
    }
}
