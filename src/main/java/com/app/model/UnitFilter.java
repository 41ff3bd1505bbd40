package com.app.model;

/** Decides which ad formats a placement accepts. */
public interface UnitFilter {
    boolean accepts(String format);
}
