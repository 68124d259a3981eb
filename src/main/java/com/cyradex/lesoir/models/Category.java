package com.cyradex.lesoir.models;

import com.orm.SugarRecord;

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

    @Override
    public boolean equals(Object o) {
        return o instanceof Category && sid.trim().equals(((Category) o).sid.trim());
    }

    @Override
    public int hashCode() {
        return sid.trim().hashCode();
    }

    @Override
    public int compareTo(Category other) {
        return getId().compareTo(other.getId());
    }
}
