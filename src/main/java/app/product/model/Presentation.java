/*
 * Holds one product presentation: id, name, price, an offer flag with its text, and a mutable
 * `checked` flag used for selection. It can be written to and rebuilt from an Android Parcel.
 * `writeToParcel` and `createFromParcel` must keep the same field order (int, string, double,
 * byte, string, byte), or each read would take the bytes meant for another field. `equals`,
 * `hashCode` and `toString` cover all six fields, `checked` included.
 */
package app.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.collections.h_2;

public final class Presentation implements Parcelable {
    /**
     * Parcelable needs this public static CREATOR to rebuild instances, including inside typed
     * lists such as Product's presentations.
     */
    public static final PresentationCreator CREATOR = new PresentationCreator();
    /**
     * The only mutable field, and it is part of `equals` and `hashCode`, so toggling it changes
     * both results.
     */
    public boolean checked;
    public final int id;
    public final boolean hasOffer;
    public final String name;
    public final String offerDescription;
    public final double price;

    public static final class PresentationCreator implements Parcelable.Creator<Presentation> {
        private PresentationCreator() {
        }

        @Override
        public Presentation createFromParcel(Parcel parcel) {
            if (parcel != null) {
                int id = parcel.readInt();
                String name = parcel.readString();
                h_2.a(name, "parcel.readString()");
                double price = parcel.readDouble();
                // A boolean travels as one byte; any nonzero byte reads back as true.
                boolean hasOffer = parcel.readByte() != (byte) 0;
                String offerDescription = parcel.readString();
                h_2.a(offerDescription, "parcel.readString()");
                boolean checked = parcel.readByte() != (byte) 0;
                return new Presentation(id, name, price, hasOffer, offerDescription, checked);
            }
            h_2.a("parcel");
            throw null;
        }

        @Override
        public Presentation[] newArray(int i) {
            // Only allocates an array of length i filled with nulls.
            return new Presentation[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null name or `offerDescription` ends construction with an exception, and no field is
     * assigned until both checks pass.
     */
    public Presentation(int id, String name, double price, boolean hasOffer, String offerDescription, boolean checked) {
        if (name == null) {
            h_2.a("name");
            throw null;
        } else if (offerDescription != null) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.hasOffer = hasOffer;
            this.offerDescription = offerDescription;
            this.checked = checked;
        } else {
            h_2.a("offerDescription");
            throw null;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            parcel.writeInt(this.id);
            parcel.writeString(this.name);
            parcel.writeDouble(this.price);
            // Written as 1 or 0 to match the nonzero test on read.
            parcel.writeByte(this.hasOffer ? (byte) 1 : (byte) 0);
            parcel.writeString(this.offerDescription);
            parcel.writeByte(this.checked ? (byte) 1 : (byte) 0);
            return;
        }
        h_2.a("parcel");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Presentation) {
                Presentation presentation = (Presentation) obj;
                // Price is compared with `Double.compare`, so NaN equals NaN while 0.0 and -0.0
                // differ, consistent with the bit-based hash below.
                if (this.id == presentation.id && h_2.a((Object) this.name, (Object) presentation.name) && Double.compare(this.price, presentation.price) == 0 && this.hasOffer == presentation.hasOffer && h_2.a((Object) this.offerDescription, (Object) presentation.offerDescription) && this.checked == presentation.checked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and the total is multiplied by 31, with int overflow simply
        // wrapping. The price folds its 64 bits to 32 by XORing the high and low halves, and each
        // boolean adds 1 or 0. For example, id 2 starts the sum at 62 before the name's hash is
        // added.
        int i = this.id * 31;
        String str = this.name;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.price);
        hashCode = (((hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + (this.hasOffer ? 1 : 0)) * 31;
        String str2 = this.offerDescription;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return ((hashCode + i2) * 31) + (this.checked ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PresentationVM(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", price=");
        stringBuilder.append(this.price);
        stringBuilder.append(", hasOffer=");
        stringBuilder.append(this.hasOffer);
        stringBuilder.append(", offerDescription=");
        stringBuilder.append(this.offerDescription);
        stringBuilder.append(", checked=");
        stringBuilder.append(this.checked);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
