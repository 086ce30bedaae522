/*
 * Search filters, each kind a nested subclass. Variants differ only by their class and the data
 * they carry.
 */
package app.search.filter;

import app.brands.model.BrandItem;

import app.collections.h_2;

public abstract class Filter {

    public Filter(){}

    /**
     * None, Default and All carry no data and each exposes a shared INSTANCE, though their
     * implicit public constructors still allow more instances.
     */
    public static final class None extends Filter {
        public static final None INSTANCE = new None();
    }

    public static final class ByCategory extends Filter {

        public ByCategory(int categoryId) {
            this.categoryId = categoryId;
        }

        /**
         * equals is not overridden, so two ByCategory filters with the same categoryId are not
         * equal.
         */
        public final int categoryId;
    }

    public static final class Default extends Filter {
        public static final Default INSTANCE = new Default();
    }

    public final static class All extends Filter {
        public static final All INSTANCE = new All();
    }

    public static final class ByBrand extends Filter {
        public final BrandItem brand;

        public ByBrand(BrandItem brand) {
            if (brand == null) {
                h_2.a("brand");
                throw null;
            }
            this.brand = brand;
        }
    }

}
