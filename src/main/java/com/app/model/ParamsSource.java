/*
 * Supplies a map of named parameters each time get is called.
 */
package com.app.model;

import java.util.Map;

public interface ParamsSource {
	public Map<String, Object> get();
}
