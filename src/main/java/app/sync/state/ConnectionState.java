/*
 * Set of connection states as nested subclasses. States without data are shared singletons reached
 * through INSTANCE. Connected carries an OrderVM and Backoff an int in milliseconds, and callers
 * tell the states apart by their type.
 */
package app.sync.state;

import app.order.model.OrderVM;

import app.collections.h_2;

public abstract class ConnectionState {

    /**
     * The constructor is public, so subclasses can also be declared outside this class.
     */
    public ConnectionState() {}

    public static final class Connecting extends ConnectionState {
        public static final Connecting INSTANCE = new Connecting();
    }

    public static final class Connected extends ConnectionState {
        public final OrderVM order;

        public Connected(OrderVM order) {
            // Connected always holds an order: null raises a NullPointerException through throw
            // null.
            if (order == null) {
                h_2.a("order");
                throw null;
            }
            this.order = order;
        }
    }

    public static final class Disconnected extends ConnectionState {
        public static final Disconnected INSTANCE = new Disconnected();
    }

    public static final class Reconnecting extends ConnectionState {
        public static final Reconnecting INSTANCE = new Reconnecting();
    }

    public static final class Backoff extends ConnectionState {
        public final int delayMillis;

        /**
         * The value is not checked, so zero or negative delays are kept as given.
         */
        public Backoff(int delayMillis) {
            this.delayMillis = delayMillis;
        }
    }

    public static final class Offline extends ConnectionState {
        public static final Offline INSTANCE = new Offline();
    }
}
