/*
 * Produces an instance of type T each time create is called.
 */
package com.app.model;

public interface InstanceFactory<T> {
    public T create();
}
