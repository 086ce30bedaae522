/*
 * Holds a product's id, name, SKU, image URL, brand id, offer flag and list of Presentation
 * objects, and moves all of it through an Android Parcel. The presentations are written as a typed
 * list and read back with `Presentation.CREATOR`. Field order in `writeToParcel` must match
 * `createFromParcel`: five strings, one byte, then the list. `hashCode` folds in the list's own
 * hash, which for a `java.util.List` depends on each Presentation's hash, `checked` flag included.
 */
package app.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.collections.h_2;

import java.util.ArrayList;
import java.util.List;

public final class Product implements Parcelable {
    public static final ProductCreator CREATOR = new ProductCreator();
    public final String brandId;
    public final String id;
    /**
     * Loaded by Picasso into the product row's image view.
     */
    public final String imageUrl;
    /**
     * Drives the product row's offer tag; it is stored separately from each presentation's own
     * `hasOffer`.
     */
    public final boolean hasOffer;
    /**
     * Kept by reference and handed as the same list object to the nested `PresentationAdapter` of
     * this product's row.
     */
    public final List<Presentation> presentations;
    public final String name;
    public final String sku;


    public static final class ProductCreator implements Parcelable.Creator<Product> {
        private ProductCreator() {
        }

        @Override
        public Product createFromParcel(Parcel parcel) {
            if (parcel != null) {
                String id = parcel.readString();
                h_2.a(id, "parcel.readString()");
                String name = parcel.readString();
                h_2.a(name, "parcel.readString()");
                String sku = parcel.readString();
                h_2.a(sku, "parcel.readString()");
                String imageUrl = parcel.readString();
                h_2.a(imageUrl, "parcel.readString()");
                String brandId = parcel.readString();
                h_2.a(brandId, "parcel.readString()");
                // Any nonzero byte reads back as true, matching the 1 or 0 written.
                boolean hasOffer = parcel.readByte() != (byte) 0;
                // Reads the count-prefixed list that `writeTypedList` wrote, building each element
                // with `Presentation.CREATOR`; it must stay the last read because it was written
                // last.
                ArrayList<Presentation> createTypedArrayList = parcel.createTypedArrayList(Presentation.CREATOR);
                h_2.a(createTypedArrayList, "parcel.createTypedArrayList(PresentationVM)");
                return new Product(id, name, sku, imageUrl, brandId, hasOffer, createTypedArrayList);
            }
            h_2.a("parcel");
            throw null;
        }

        @Override
        public Product[] newArray(int i) {
            return new Product[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Arguments are checked in parameter order, and the first null ends construction with an
     * exception. No field is assigned until every check has passed.
     */
    public Product(String id, String name, String sku, String imageUrl, String brandId, boolean hasOffer, List<Presentation> presentations) {
        if (id == null) {
            h_2.a("id");
            throw null;
        } else if (name == null) {
            h_2.a("name");
            throw null;
        } else if (sku == null) {
            h_2.a("sku");
            throw null;
        } else if (imageUrl == null) {
            h_2.a("imageUrl");
            throw null;
        } else if (brandId == null) {
            h_2.a("brandId");
            throw null;
        } else if (presentations != null) {
            this.id = id;
            this.name = name;
            this.sku = sku;
            this.imageUrl = imageUrl;
            this.brandId = brandId;
            this.hasOffer = hasOffer;
            this.presentations = presentations;
        } else {
            h_2.a("presentations");
            throw null;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            parcel.writeString(this.id);
            parcel.writeString(this.name);
            parcel.writeString(this.sku);
            parcel.writeString(this.imageUrl);
            parcel.writeString(this.brandId);
            parcel.writeByte(this.hasOffer ? (byte) 1 : (byte) 0);
            // Each element is written by its own `writeToParcel`, after the offer byte.
            parcel.writeTypedList(this.presentations);
            return;
        }
        h_2.a("parcel");
        throw null;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSku() {
        return this.sku;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Identity returns true at once; anything that is not a Product, including null,
            // returns false.
            if (obj instanceof Product) {
                Product product = (Product) obj;
                if (h_2.a((Object) this.id, (Object) product.id) && h_2.a((Object) this.name, (Object) product.name) && h_2.a((Object) this.sku, (Object) product.sku) && h_2.a((Object) this.imageUrl, (Object) product.imageUrl) && h_2.a((Object) this.brandId, (Object) product.brandId) && this.hasOffer == product.hasOffer && h_2.a(this.presentations, product.presentations)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // Same chain of 31s as Presentation, with int overflow wrapping. The id's hash ends up
        // multiplied by 31 six times, because there are six multiply steps, while the list's hash
        // is added last without any multiplier.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.sku;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.imageUrl;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.brandId;
        hashCode = (((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.hasOffer ? 1 : 0)) * 31;
        List<Presentation> list = this.presentations;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProductVM(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", sku=");
        stringBuilder.append(this.sku);
        stringBuilder.append(", imageUrl=");
        stringBuilder.append(this.imageUrl);
        stringBuilder.append(", brandId=");
        stringBuilder.append(this.brandId);
        stringBuilder.append(", hasOffer=");
        stringBuilder.append(this.hasOffer);
        stringBuilder.append(", presentations=");
        stringBuilder.append(this.presentations);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
