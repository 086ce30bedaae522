/*
 * Immutable value for one presentation of a product: its id, name, price, offer flag and offer
 * text, all set once by the constructor.
 */
package app.products.domain.model;

public final class PresentationItem {
    public final int id;
    public final String name;
    public final double price;
    public final boolean hasOffer;
    public final String offerDescription;

    public PresentationItem(int id, String name, double price, boolean hasOffer, String offerDescription) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.hasOffer = hasOffer;
        this.offerDescription = offerDescription;
    }
}
