/*
 * Error values passed around as Throwables, one nested final subclass per case. ConflictFailure
 * and EmptyList each share a single INSTANCE. NetworkFailure is the only case that carries data: a
 * string resource id for its message.
 */
package app.errors;

import com.torbelor.donpepe.R;

public abstract class Failure extends Throwable {

    public static final class NetworkFailure extends Failure {

        public final int messageRes;

        /**
         * i is the message resource and i2 is a flag mask. NetworkFailure(0, 1) has bit 0 set, so
         * the passed 0 is replaced by the no-connection string. NetworkFailure(x, 0) keeps x as
         * given.
         */
        public NetworkFailure(int i, int i2) {
            super(null);
            // Bit 0 of i2 selects the default message
            if ((i2 & 1) != 0) {
                i = R.string.network_no_connected_msg;
            }
            this.messageRes = i;
        }

        /**
         * Passes a mask with bit 0 set, so the message is always the default no-connection string.
         */
        public NetworkFailure() {
            this(0, 1);
        }
    }

    public static final class ConflictFailure extends Failure {
        public static final ConflictFailure INSTANCE = new ConflictFailure();

        public ConflictFailure() {
            super(null);
        }
    }

    public static final class TokenExpiredFailure extends Failure {

        public TokenExpiredFailure(int i, int i2) {
            super(null);
        }
    }

    public static final class NotLoggedError extends Failure {

        public NotLoggedError(int i, int i2) {
            super(null);
        }
    }

    public static final class ConnectionFailure extends Failure {

        public ConnectionFailure(int i, int i2) {
            super(null);
        }
    }

    public static final class ServerFailure extends Failure {
        public ServerFailure(int i, int i2) {
            super(null);
        }
    }

    public static final class EmptyList extends Failure {
        public static final EmptyList INSTANCE = new EmptyList();

        public EmptyList() {
            super(null);
        }
    }

    /**
     * Subclasses pass null for the marker. The Throwable gets no message or cause from this
     * constructor.
     */
    public Failure(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
