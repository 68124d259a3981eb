package com.cyradex.lesoir.models;

import com.orm.SugarRecord;

import java.util.Objects;

/**
 * Menu category. Equal when the trimmed sids match; ordered by local id, the stored order.
 */
public class Category extends SugarRecord implements Comparable<Category> {
    private String name;
    private String sid;

    public Category() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /** Sugar hashes a record before it fills its fields, so the sid may still be null. */
    private String key() {
        return sid == null ? null : sid.trim();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Category && Objects.equals(key(), ((Category) o).key());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key());
    }

    @Override
    public int compareTo(Category other) {
        return getId().compareTo(other.getId());
    }
}
