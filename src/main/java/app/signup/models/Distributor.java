/*
 * Immutable pair of a distributor id and name, both required to be non-null by the constructor. It
 * is parceled with the id first and the name second, and read back in the same order. equals and
 * hashCode use both fields, but toString yields only the name, so any display built from toString
 * shows just that.
 */
package app.signup.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.collections.h_2;

public final class Distributor implements Parcelable {

  /**
   * Android looks up this static field by name when unparceling.
   */
  public static final Creator CREATOR = new Creator(null);

  public final String id;
  public final String name;

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (parcel == null) {
      h_2.a("parcel");
      throw null;
    }

    // The id must be written before the name, because createFromParcel reads in this order.
    parcel.writeString(id);
    parcel.writeString(name);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof Distributor) {
      Distributor distributor = (Distributor) other;

      return h_2.a((Object) id, (Object) distributor.id) &&
             h_2.a((Object) name, (Object) distributor.name);

    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // For example, id "a" and name "b" give 97 * 31 + 98 = 3105.
    int result = (id != null) ? id.hashCode() : 0;
    result = 31 * result + ((name != null) ? name.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return name;
  }

  public Distributor(String id, String name) {
    if (id == null) {
      h_2.a("id");
      throw null;
    }

    if (name == null) {
      h_2.a("name");
      throw null;
    }

    this.id = id;
    this.name = name;
  }

  public static final class Creator implements Parcelable.Creator {

    public Creator(DefaultConstructorMarker marker) {
    }

    public Object createFromParcel(Parcel parcel) {
      if (parcel == null) {
        h_2.a("parcel");
        throw null;
      }

      String id = parcel.readString();
      h_2.a(id, "parcel.readString()");
      String name = parcel.readString();
      h_2.a(name, "parcel.readString()");
      // The decoded strings pass through the constructor's null checks again.
      return new Distributor(id, name);
    }

    public Object[] newArray(int size) {
      return new Distributor[size];
    }
  }
}
