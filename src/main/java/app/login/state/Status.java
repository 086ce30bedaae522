/*
 * Closed set of status cases with no behaviour: Counted holds an int code, Completed holds a
 * Product, and Started, Waiting, Stopped and Cancelled hold nothing and offer shared INSTANCE
 * objects.
 */
package app.login.state;

import app.product.model.Product;

public abstract class Status {

    public static final class Started extends Status {
        public static final Started INSTANCE = new Started();

        public Started() {
        }
    }

    public static final class Waiting extends Status {
        public static final Waiting INSTANCE = new Waiting();

        public Waiting() {
        }
    }

    public static final class Counted extends Status {
        public final int code;

        /**
         * The code is stored as given; no range is checked.
         */
        public Counted(int code) {
            this.code = code;
        }
    }

    public static final class Completed extends Status {
        public final Product product;

        /**
         * The product is kept as given, null included.
         */
        public Completed(Product product) {
            this.product = product;
        }
    }

    public static final class Stopped extends Status {
        public static final Stopped INSTANCE = new Stopped();

        public Stopped() {
        }
    }

    public static final class Cancelled extends Status {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
        }
    }
}
