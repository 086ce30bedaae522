/*
 * Closed set of result states: Loading, Idle and Failure carry nothing and offer shared INSTANCE
 * values, Progress carries an int code and Success a Product. Constructors are public, so a fresh
 * object can stand for a state; instanceof matches it, comparison with INSTANCE does not.
 */
package app.login.state;

import app.product.model.Product;

public abstract class Outcome {

    public static final class Loading extends Outcome {
        public static final Loading INSTANCE = new Loading();
        public Loading() {}
    }

    public static final class Progress extends Outcome {
        public final int code;
        public Progress(int code) {
            this.code = code;
        }
    }

    public static final class Idle extends Outcome {
        public static final Idle INSTANCE = new Idle();
        public Idle() {}
    }

    public static final class Success extends Outcome {
        public final Product product;
        public Success(Product product) {
            this.product = product;
        }
    }

    public static final class Failure extends Outcome {
        public static final Failure INSTANCE = new Failure();
        public Failure() {}
    }
}
