// Stand-in for the data transport runtime's lock timeout: the database lock could not be had in time.
package locking;

public final class LockTimeoutException extends RuntimeException {
    public LockTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
