/*
 * Immutable id-and-name pair for a distributor. Both values must be non-null, and both take part
 * in equality and hashing.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

public final class DistributorEntity {

    public final String id;
    public final String name;

    /**
     * Only the id has a getter; name is read through its public field.
     */
    public final String getId() {
        return id;
    }

    public DistributorEntity(String id, String name) {

        // A null argument throws from checkNotNullParameter, which names the parameter, before any
        // assignment.
        if (id == null) {
            Intrinsics.checkNotNullParameter(null, "id");
            throw null;
        }

        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DistributorEntity) {
                DistributorEntity that = (DistributorEntity) other;
                // Equality needs both id and name to match.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name)) {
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
        // The hash is hash(id)*31 + hash(name); hashes 3 and 4 give 3*31+4 = 97.
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.name;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DistributorEntity(id=" + this.id + ", name=" + this.name + ")";
    }
}
