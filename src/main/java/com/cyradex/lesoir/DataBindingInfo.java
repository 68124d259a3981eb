/*
 * Empty public class that has only a no-argument constructor and no fields or methods.
 */
package com.cyradex.lesoir;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
