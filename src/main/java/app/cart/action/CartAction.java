/*
 * Closed set of cart actions modelled as nested subclasses. The stateless EmptyAction,
 * RefreshAction and ClearAction are singletons reached through INSTANCE, while ItemSelect,
 * CartUpdate and OrderDispatch carry data. None override equals, so a separately constructed
 * stateless action is not equal to its INSTANCE, and matching by instanceof is the dependable
 * test.
 */
package app.cart.action;

import app.cart.model.CartVm;

import app.collections.h_2;

public abstract class CartAction {
    public CartAction() {}

    public static final class EmptyAction extends CartAction {
        public static final EmptyAction INSTANCE;

        public EmptyAction() {}

        static {
            INSTANCE = new EmptyAction();
        }

    }

    public static final class ItemSelect extends CartAction {
        /**
         * Stored as given with no range check, so zero or negative amounts are accepted.
         */
        public final int amount;

        public ItemSelect(int amount) {
            super();
            this.amount = amount;
        }

    }
    
    public static final class CartUpdate extends CartAction {
        public final CartVm cart;
        
        public CartUpdate(CartVm cart) {
            super();
            if (cart == null) {
                h_2.a("cart");
                throw null;
            }
            this.cart = cart;
        }
    }

    public static final class OrderDispatch extends CartAction {
        public final String orderId;
        public final String dispatchMessage;

        /**
         * Both strings are required, and orderId is checked before dispatchMessage.
         */
        public OrderDispatch(String orderId, String dispatchMessage) {
            super();
            if (orderId == null) {
                h_2.a("orderId");
                throw null;
            }
            if (dispatchMessage == null) {
                h_2.a("dispatchMessage");
                throw null;
            }
            this.orderId = orderId;
            this.dispatchMessage = dispatchMessage;
        }
        
    }

    public static final class RefreshAction extends CartAction {
        public static final RefreshAction INSTANCE;

        public RefreshAction() {}

        static {
            INSTANCE = new RefreshAction();
        }

    }

    public static final class ClearAction extends CartAction {
        public static final ClearAction INSTANCE;

        public ClearAction() {}

        static {
            INSTANCE = new ClearAction();
        }

    }
}
