/*
 * Collects the data entered during signup and carries it between Android components as a
 * Parcelable. It holds the grocer code and name, the user's names, phone and email, and the chosen
 * department, province, district and distributor. The grocer fields are final, and the rest can be
 * reassigned later. The constructor rejects null for every field except grocerName and userEmail.
 * writeToParcel writes six strings and then four nested parcelables, and the Creator reads them
 * back in exactly that order.
 */
package app.signup.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.collections.h_2;

public final class SignupModel implements Parcelable {

  /**
   * Android locates this static CREATOR by name when unparceling.
   */
  public static final Creator CREATOR = new Creator(null);

  public final String grocerCode;

  public final String grocerName;

  /**
   * These fields are not final: the user fields and the four selections can be replaced after
   * construction. Doing so also changes the results of equals and hashCode, so an instance should
   * not be changed while it is used as a hash key.
   */
  public String userFirstName;

  public String userLastName;

  public String userPhone;

  public String userEmail;

  public Department department;

  public Province province;

  public District district;

  public Distributor distributor;

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (parcel == null) {
      h_2.a("parcel");
      throw null;
    }

    // Strings go first in a fixed order, and grocerName and userEmail may be written as null.
    parcel.writeString(grocerCode);
    parcel.writeString(grocerName);
    parcel.writeString(userFirstName);
    parcel.writeString(userLastName);
    parcel.writeString(userPhone);
    parcel.writeString(userEmail);
    // Each nested object is written through its own writeToParcel, with the same flags passed
    // along.
    parcel.writeParcelable(department, flags);
    parcel.writeParcelable(province, flags);
    parcel.writeParcelable(district, flags);
    parcel.writeParcelable(distributor, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof SignupModel) {
      SignupModel signup = (SignupModel) other;

      // All ten fields must match, compared in declaration order, and the first mismatch ends the
      // check.
      return h_2.a((Object) grocerCode, (Object) signup.grocerCode) &&
             h_2.a((Object) grocerName, (Object) signup.grocerName) &&
             h_2.a((Object) userFirstName, (Object) signup.userFirstName) &&
             h_2.a((Object) userLastName, (Object) signup.userLastName) &&
             h_2.a((Object) userPhone, (Object) signup.userPhone) &&
             h_2.a((Object) userEmail, (Object) signup.userEmail) &&
             h_2.a(department, signup.department) &&
             h_2.a(province, signup.province) &&
             h_2.a(district, signup.district) &&
             h_2.a(distributor, signup.distributor);

    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // This uses the same 31-multiplier fold as the smaller models, with nulls counting as 0. The
    // nested hashes come from their own hashCode, so two signups with equal selections hash alike.
    int result = (grocerCode != null) ? grocerCode.hashCode() : 0;
    result = 31 * result + ((grocerName != null) ? grocerName.hashCode() : 0);
    result = 31 * result + ((userFirstName != null) ? userFirstName.hashCode() : 0);
    result = 31 * result + ((userLastName != null) ? userLastName.hashCode() : 0);
    result = 31 * result + ((userPhone != null) ? userPhone.hashCode() : 0);
    result = 31 * result + ((userEmail != null) ? userEmail.hashCode() : 0);
    result = 31 * result + ((department != null) ? department.hashCode() : 0);
    result = 31 * result + ((province != null) ? province.hashCode() : 0);
    result = 31 * result + ((district != null) ? district.hashCode() : 0);
    result = 31 * result + ((distributor != null) ? distributor.hashCode() : 0);
    return result;
  }

  public String toString() {
    // The text begins with SignupVM. The nested selections print through their toString, which
    // gives only their name.
    return (new StringBuilder()).append("SignupVM(grocerCode=").append(grocerCode)
        .append(", grocerName=").append(grocerName)
        .append(", userFirstName=").append(userFirstName)
        .append(", userLastName=").append(userLastName)
        .append(", userPhone=").append(userPhone)
        .append(", userEmail=").append(userEmail)
        .append(", department=").append(department)
        .append(", province=").append(province)
        .append(", district=").append(district)
        .append(", distributor=").append(distributor)
        .append(")")
        .toString();
  }

  public SignupModel(String grocerCode,
                     String grocerName,
                     String userFirstName,
                     String userLastName,
                     String userPhone,
                     String userEmail,
                     Department department,
                     Province province,
                     District district,
                     Distributor distributor) {
    // The checks run in parameter order, so the first null required argument stops construction.
    // grocerName and userEmail are not checked.
    if (grocerCode == null) {
      h_2.a("grocerCode");
      throw null;
    }

    if (userFirstName == null) {
      h_2.a("userFirstName");
      throw null;
    }

    if (userLastName == null) {
      h_2.a("userLastName");
      throw null;
    }

    if (userPhone == null) {
      h_2.a("userPhone");
      throw null;
    }

    if (department == null) {
      h_2.a("department");
      throw null;
    }

    if (province == null) {
      h_2.a("province");
      throw null;
    }

    if (district == null) {
      h_2.a("district");
      throw null;
    }

    if (distributor == null) {
      h_2.a("distributor");
      throw null;
    }

    this.grocerCode = grocerCode;
    this.grocerName = grocerName;
    this.userFirstName = userFirstName;
    this.userLastName = userLastName;
    this.userPhone = userPhone;
    this.userEmail = userEmail;
    this.department = department;
    this.province = province;
    this.district = district;
    this.distributor = distributor;
  }

  /**
   * Plain accessor for the mutable phone field; it returns whatever value the field holds at the
   * time of the call.
   */
  public final String getUserPhone() {
    return userPhone;
  }

  public static final class Creator implements Parcelable.Creator {

    public Creator(DefaultConstructorMarker marker) {
    }

    public Object createFromParcel(Parcel parcel) {
      if (parcel == null) {
        h_2.a("parcel");
        throw null;
      }

      String grocerCode = parcel.readString();
      h_2.a(grocerCode, "parcel.readString()");
      // grocerName has no null check, matching the constructor, which allows it to be null;
      // userEmail below is handled the same way.
      String grocerName = parcel.readString();
      String userFirstName = parcel.readString();
      h_2.a(userFirstName, "parcel.readString()");
      String userLastName = parcel.readString();
      h_2.a(userLastName, "parcel.readString()");
      String userPhone = parcel.readString();
      h_2.a(userPhone, "parcel.readString()");
      String userEmail = parcel.readString();
      // Each nested read uses that class's own loader so the class can be found when it is
      // rebuilt. The casts rely on the write order above.
      Parcelable parcelable = parcel.readParcelable(Department.class.getClassLoader());
      h_2.a(parcelable, "parcel.readParcelable(De\u2026::class.java.classLoader)");
      Department department = (Department) parcelable;
      parcelable = parcel.readParcelable(Province.class.getClassLoader());
      h_2.a(parcelable, "parcel.readParcelable(Pr\u2026::class.java.classLoader)");
      Province province = (Province) parcelable;
      parcelable = parcel.readParcelable(District.class.getClassLoader());
      h_2.a(parcelable, "parcel.readParcelable(Di\u2026::class.java.classLoader)");
      District district = (District) parcelable;
      parcelable = parcel.readParcelable(Distributor.class.getClassLoader());
      h_2.a(parcelable, "parcel.readParcelable(Di\u2026::class.java.classLoader)");
      Distributor distributor = (Distributor) parcelable;

      // The constructor repeats its null checks on the decoded values.
      return new SignupModel(grocerCode, grocerName, userFirstName, userLastName, userPhone, userEmail, department, province, district, distributor);
    }

    public Object[] newArray(int size) {
      return new SignupModel[size];
    }
  }
}
