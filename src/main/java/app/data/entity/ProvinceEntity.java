package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable code-and-name pair for a province. Both parts must be non-null, and both are used for
 * equality and hashing.
 */
public final class ProvinceEntity {

    public final String code;
    public final String name;

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public ProvinceEntity(String code, String name) {

        // A null argument throws from checkNotNullParameter, naming the parameter, before any
        // field is set.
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
            if (other instanceof ProvinceEntity) {
                ProvinceEntity that = (ProvinceEntity) other;
                // Equal only when both code and name match.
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
        // The hash is hash(code)*31 + hash(name); hashes 4 and 1 give 4*31+1 = 125.
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.name;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProvinceEntity(code=" + this.code + ", name=" + this.name + ")";
    }
}
