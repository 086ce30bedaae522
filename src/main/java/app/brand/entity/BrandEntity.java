/*
 * Immutable value object for one brand, with an id, name and image URL that must all be non-null
 * at construction. equals, hashCode and toString compare, combine and print exactly these three
 * fields, so two entities with equal fields behave as the same key in sets and maps.
 */
package app.brand.entity;

import app.collections.h_2;

public final class BrandEntity {
    public final String id;
    public final String imageUrl;
    public final String name;

    /**
     * Arguments are checked in the order id, name, imageUrl, and the fields are assigned only once
     * all three pass.
     */
    public BrandEntity(String id, String name, String imageUrl) {
        if (id == null) {
            h_2.a("id");
            throw null;
        } else if (name == null) {
            h_2.a("name");
            throw null;
        } else if (imageUrl != null) {
            this.id = id;
            this.name = name;
            this.imageUrl = imageUrl;
        } else {
            h_2.a("imageUrl");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BrandEntity) {
                BrandEntity brandEntity = (BrandEntity) other;
                if (h_2.a((Object) this.id, (Object) brandEntity.id) && h_2.a((Object) this.name, (Object) brandEntity.name) && h_2.a((Object) this.imageUrl, (Object) brandEntity.imageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // 31-multiplier combination: with hashes a, b and c of id, name and imageUrl, the result
        // is (a*31 + b)*31 + c, and int overflow wraps silently. The null guards never fire for
        // instances built through the constructor.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.imageUrl;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BrandEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(")");
        return sb.toString();
    }
}
