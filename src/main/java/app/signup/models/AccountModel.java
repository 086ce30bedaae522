/*
 * Immutable account holder with first, last and full names plus an optional grocer name, passed
 * between Android components as a Parcelable. The constructor requires the three names to be
 * non-null, while grocerName may be null. writeToParcel and the nested Creator must keep the same
 * field order, because a parcel is read back position by position. Equality and hashing use all
 * four fields.
 */
package app.signup.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.collections.h_2;

public final class AccountModel implements Parcelable {

  /**
   * Android finds this static CREATOR by name to rebuild instances from a parcel.
   */
  public static final Creator CREATOR = new Creator(null);

  public final String firstName;

  public final String lastName;

  public final String fullName;

  public final String grocerName;

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (parcel == null) {
      h_2.a("parcel");
      throw null;
    }

    // This order must match the reads in createFromParcel: first, last, full, then grocer.
    parcel.writeString(firstName);
    parcel.writeString(lastName);
    parcel.writeString(fullName);
    parcel.writeString(grocerName);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof AccountModel) {
      AccountModel account = (AccountModel) other;

      return h_2.a((Object) firstName, (Object) account.firstName) &&
             h_2.a((Object) lastName, (Object) account.lastName) &&
             h_2.a((Object) fullName, (Object) account.fullName) &&
             h_2.a((Object) grocerName, (Object) account.grocerName);

    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Null fields count as 0. For example, firstName "a" (hash 97) with the rest null gives 97,
    // then 3007, 93217 and 2889727.
    int result = (firstName != null) ? firstName.hashCode() : 0;
    result = 31 * result + ((lastName != null) ? lastName.hashCode() : 0);
    result = 31 * result + ((fullName != null) ? fullName.hashCode() : 0);
    result = 31 * result + ((grocerName != null) ? grocerName.hashCode() : 0);
    return result;
  }

  public String toString() {
    // The text begins with AccountVM, not AccountModel, which matters when searching logs.
    return (new StringBuilder()).append("AccountVM(firstName=").append(firstName)
        .append(", lastName=").append(lastName)
        .append(", fullName=").append(fullName)
        .append(", grocerName=").append(grocerName)
        .append(")")
        .toString();
  }

  public AccountModel(String firstName, String lastName, String fullName, String grocerName) {
    if (firstName == null) {
      h_2.a("firstName");
      throw null;
    }

    if (lastName == null) {
      h_2.a("lastName");
      throw null;
    }

    if (fullName == null) {
      h_2.a("fullName");
      throw null;
    }

    this.firstName = firstName;
    this.lastName = lastName;
    this.fullName = fullName;
    this.grocerName = grocerName;
  }

  public static final class Creator implements Parcelable.Creator {

    public Creator(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public Object createFromParcel(Parcel parcel) {
      if (parcel == null) {
        h_2.a("parcel");
        throw null;
      }

      String firstName = parcel.readString();
      h_2.a(firstName, "parcel.readString()");
      String lastName = parcel.readString();
      h_2.a(lastName, "parcel.readString()");
      String fullName = parcel.readString();
      h_2.a(fullName, "parcel.readString()");
      // grocerName is read last and passed on unchecked, because the constructor allows it to be
      // null.
      return new AccountModel(firstName, lastName, fullName, parcel.readString());
    }

    public Object[] newArray(int size) {
      return new AccountModel[size];
    }
  }
}
