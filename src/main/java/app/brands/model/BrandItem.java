/*
 * Immutable brand value with an id, a display name and an image URL, all required non-null.
 * Equality and hashing cover all three fields, so two items built from the same data match in
 * collections.
 */
package app.brands.model;

import kotlin.jvm.internal.Intrinsics;

public final class BrandItem {
    public final String id;
    public final String imageUrl;
    public final String name;

    /**
     * Nulls are checked in the order id, name, imageUrl, and the first null one makes the Kotlin
     * parameter check throw with that name.
     */
    public BrandItem(String id, String name, String imageUrl) {
        if (id == null) {
            Intrinsics.checkNotNullParameter(null, "id");
            throw null;
        } else if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        } else if (imageUrl != null) {
            this.id = id;
            this.name = name;
            this.imageUrl = imageUrl;
        } else {
            Intrinsics.checkNotNullParameter(null, "imageUrl");
            throw null;
        }
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BrandItem) {
                BrandItem brandItem = (BrandItem) obj;
                // Compares field by field through areEqual, which also treats two nulls as equal.
                if (Intrinsics.areEqual((Object) this.id, (Object) brandItem.id) && Intrinsics.areEqual((Object) this.name, (Object) brandItem.name) && Intrinsics.areEqual((Object) this.imageUrl, (Object) brandItem.imageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        int i = 0;
        // Combines with multiplier 31, giving h(id)*961 + h(name)*31 + h(imageUrl) with int
        // wraparound; for id "a", name "b", imageUrl "c" (hashes 97, 98, 99) that is 93217 + 3038
        // + 99 = 96354.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            i = imageUrl.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BrandVM(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(")");
        return builder.toString();
    }
}
