/*
 * Supplies a map of extra named parameters, which callers read each time they need it.
 */
package com.app.model;

import java.util.Map;

public interface ExtraParams {
    public Map<String, Object> getParams();
}
