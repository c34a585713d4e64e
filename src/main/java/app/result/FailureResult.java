/*
 * Serializable holder for a Throwable, printed as Failure(...). hashCode calls the throwable's own
 * hashCode, so it needs a non-null exception, while equals, through Intrinsics.areEqual, also
 * accepts two nulls.
 */
package app.result;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    /**
     * Equality is decided only by Intrinsics.areEqual on the two wrapped throwables.
     */
    public final boolean equals(Object other) {
        if (other instanceof FailureResult) {
            if (Intrinsics.areEqual(exception, ((FailureResult) other).exception))
                return true;
        }
        return false;
    }

    public final int hashCode() {
        return exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + exception + ")";
    }
}
