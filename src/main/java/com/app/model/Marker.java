/*
 * Declares an empty public class with no fields or methods.
 */
package com.app.model;

public class Marker {
}
