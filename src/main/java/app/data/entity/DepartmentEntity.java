/*
 * Pairs a department code with its name as an immutable value. Both parts must be non-null, and
 * equality and hashing use both of them.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

public final class DepartmentEntity {

    public final String code;
    public final String name;

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public DepartmentEntity(String code, String name) {

        // checkNotNullParameter throws on null and names the parameter, so no half-built entity is
        // ever returned.
        if (code == null) {
            Intrinsics.checkNotNullParameter(null, "code");
            throw null;
        }

        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        }
        this.code = code;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DepartmentEntity) {
                DepartmentEntity that = (DepartmentEntity) other;
                // Both the code and the name must match, so an entry with the same code but a
                // different name is a different value.
                if (Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.name, that.name)) {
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
        String field = this.code;
        // The hash is hash(code)*31 + hash(name); for example, hashes 2 and 5 give 2*31+5 = 67.
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.name;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DepartmentEntity(code=" + this.code + ", name=" + this.name + ")";
    }
}
