/*
 * Maps one ConfigRecord zone to an object of type T.
 */
package com.app.model;

interface AdConverter<T> {
    T convert(ConfigRecord zone);
}
