/*
 * Set of order states as nested subclasses. The states without data are INSTANCE singletons, while
 * Placed carries the OrderVM and Progress a percentage. Callers distinguish the states by type.
 */
package app.sync.state;

import app.order.model.OrderVM;

import app.collections.h_2;

public abstract class OrderState {

    public OrderState() {}

    public static final class Loading extends OrderState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Placed extends OrderState {
        public final OrderVM order;

        public Placed(OrderVM order) {
            // Placed cannot exist without an order: null raises a NullPointerException through
            // throw null.
            if (order == null) {
                h_2.a("order");
                throw null;
            }
            this.order = order;
        }
    }

    public static final class Idle extends OrderState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Progress extends OrderState {
        public final int percent;

        /**
         * percent is stored as given, so values outside 0 to 100 pass through.
         */
        public Progress(int percent) {
            this.percent = percent;
        }
    }

    public static final class Cancelled extends OrderState {
        public static final Cancelled INSTANCE = new Cancelled();
    }
}
