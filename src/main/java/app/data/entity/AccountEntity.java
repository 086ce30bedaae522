/*
 * Holds one account as an immutable value. The constructor requires id, firstName and lastName to
 * be non-null, while grocerName and distributorCode may be null. Equality, hashing and the text
 * form all use the same five fields in the same order, so two accounts that print the same are
 * also equal and hash the same.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

public final class AccountEntity {

    public final String id;
    public final String firstName;
    public final String lastName;
    public final String grocerName;
    public final String distributorCode;

    /**
     * Returns the stored value, which can be null because the constructor does not check this
     * field.
     */
    public final String getGrocerName() {
        return grocerName;
    }

    public AccountEntity(String id, String firstName, String lastName, String grocerName, String distributorCode) {

        // Kotlin's checkNotNullParameter throws on a null value and names the parameter, so
        // construction stops before any field is assigned.
        if (id == null) {
            Intrinsics.checkNotNullParameter(null, "id");
            throw null;
        }

        if (firstName == null) {
            Intrinsics.checkNotNullParameter(null, "firstName");
            throw null;
        }

        if (lastName == null) {
            Intrinsics.checkNotNullParameter(null, "lastName");
            throw null;
        }
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        // grocerName and distributorCode are stored without a null check.
        this.grocerName = grocerName;
        this.distributorCode = distributorCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AccountEntity) {
                AccountEntity that = (AccountEntity) other;
                // Equal only when all five fields match. Intrinsics.areEqual treats two nulls as
                // equal, so accounts that both lack a grocerName still compare equal.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.grocerName, that.grocerName) && Intrinsics.areEqual(this.distributorCode, that.distributorCode)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String field = this.id;
        // Each step adds the next field's hash to the running value and multiplies by 31, with a
        // null field counting as 0. For field hashes 1 to 5: 31, then (2+31)*31=1023, then
        // (3+1023)*31=31806, then (4+31806)*31=986110, and finally 986110+5=986115. Larger hashes
        // wrap around in int arithmetic.
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.firstName;
        int next = ((field != null ? field.hashCode() : 0) + result) * 31;
        field = this.lastName;
        result = ((field != null ? field.hashCode() : 0) + next) * 31;
        field = this.grocerName;
        next = ((field != null ? field.hashCode() : 0) + result) * 31;
        field = this.distributorCode;
        return next + (field != null ? field.hashCode() : 0);

    }

    @Override
    public String toString() {
        // A null field is appended as the text "null".
        final StringBuilder sb = new StringBuilder("AccountEntity(");
        sb.append("id=").append(this.id).append(", ");
        sb.append("firstName=").append(this.firstName).append(", ");
        sb.append("lastName=").append(this.lastName).append(", ");
        sb.append("grocerName=").append(this.grocerName).append(", ");
        sb.append("distributorCode=").append(this.distributorCode).append(')');
        return sb.toString();
    }
}
