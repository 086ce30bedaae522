/*
 * Closed set of reply cases held only as data: Answered carries a Product and Code an int, while
 * Pending, Acknowledged, Timeout and Rejected carry nothing and expose shared INSTANCE values.
 */
package app.login.state;

import app.product.model.Product;

public abstract class Reply {

    public static final class Pending extends Reply {
        public static final Pending INSTANCE = new Pending();

        /**
         * The constructor is public, so a separate Pending can exist and an == test against
         * INSTANCE would not match it; instanceof does.
         */
        public Pending() {
        }
    }

    public static final class Answered extends Reply {
        public final Product product;

        public Answered(Product product) {
            this.product = product;
        }
    }

    public static final class Acknowledged extends Reply {
        public static final Acknowledged INSTANCE = new Acknowledged();

        public Acknowledged() {
        }
    }

    public static final class Code extends Reply {
        public final int code;

        public Code(int code) {
            this.code = code;
        }
    }

    public static final class Timeout extends Reply {
        public static final Timeout INSTANCE = new Timeout();

        public Timeout() {
        }
    }

    public static final class Rejected extends Reply {
        public static final Rejected INSTANCE = new Rejected();

        public Rejected() {
        }
    }

}
