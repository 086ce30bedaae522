/*
 * Search sort orders as nested subclasses: four variants without data, each exposing a shared
 * INSTANCE, plus ByField, which carries an int.
 */
package app.search.filter;

public abstract class Sort {

    public Sort(){}

    public static final class Relevance extends Sort {
        public static final Relevance INSTANCE = new Relevance();
    }


    public static final class PriceAscending extends Sort {
        public static final PriceAscending INSTANCE = new PriceAscending();
    }


    public static final class PriceDescending extends Sort {
        public static final PriceDescending INSTANCE = new PriceDescending();

    }

    public static final class Newest extends Sort {
        public static final Newest INSTANCE = new Newest();
    }


    public static final class ByField extends Sort {
        public ByField(int field) {
            this.field = field;
        }

        /**
         * Object equality is inherited, so two ByField sorts with the same field value are
         * distinct and not equal.
         */
        public final int field;

    }
}
