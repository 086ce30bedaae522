/*
 * Wraps a single phone string as an immutable value. The phone must be non-null, and equality,
 * hash and text form come from it alone.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginEntity {

    public final String phone;

    public final String getPhone() {
        return this.phone;
    }

    public LoginEntity(String phone) {
        // checkNotNullParameter throws on null with the name "phone", so the phone field is never
        // null.
        if (phone == null) {
            Intrinsics.checkNotNullParameter(null, "phone");
            throw null;
        }

        this.phone = phone;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginEntity) {
                LoginEntity that = (LoginEntity) other;
                if (Intrinsics.areEqual(this.phone, that.phone)) {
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
        String field = this.phone;
        // The result equals the phone string's own hash. A LoginEntity therefore hashes the same
        // as its String, although equals never matches a String.
        return field != null ? field.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LoginEntity(phone=" + this.phone + ")";
    }
}
