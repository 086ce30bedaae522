/*
 * Immutable pair of a province code and name, both required to be non-null by the constructor. It
 * is parceled with the code first and read back the same way. equals and hashCode rely on both
 * fields, while toString returns only the name, so anything that renders it through toString shows
 * just the name.
 */
package app.signup.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.collections.h_2;

public final class Province implements Parcelable {

  /**
   * Android looks this field up by name to recreate instances from a parcel.
   */
  public static final Creator CREATOR = new Creator(null);

  public final String code;
  public final String name;

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (parcel == null) {
      h_2.a("parcel");
      throw null;
    }

    // This order must match createFromParcel: code, then name.
    parcel.writeString(code);
    parcel.writeString(name);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof Province) {
      Province province = (Province) other;

      return h_2.a((Object) code, (Object) province.code) &&
             h_2.a((Object) name, (Object) province.name);

    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // For example, code "a" and name "b" hash to 97 * 31 + 98 = 3105.
    int result = (code != null) ? code.hashCode() : 0;
    result = 31 * result + ((name != null) ? name.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return name;
  }

  public Province(String code, String name) {
    if (code == null) {
      h_2.a("code");
      throw null;
    }

    if (name == null) {
      h_2.a("name");
      throw null;
    }

    this.code = code;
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

      String code = parcel.readString();
      h_2.a(code, "parcel.readString()");
      String name = parcel.readString();
      h_2.a(name, "parcel.readString()");
      // The decoded values go through the constructor's null checks again.
      return new Province(code, name);
    }

    public Object[] newArray(int size) {
      return new Province[size];
    }
  }
}
