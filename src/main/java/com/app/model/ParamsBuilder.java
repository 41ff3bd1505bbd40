package com.app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for constructing params map.
 */
public class ParamsBuilder {
	private Map<String, Object> params;

	/*
	 * Empty constructor.
	 */
	public ParamsBuilder() {
		/* nop */
	}

	/*
	 * Constructor with the target map or params.
	 */
	public ParamsBuilder(Map<String, Object> params) {
		if(params != null) {
			this.params = params;
		}
	}

	public ParamsBuilder put(String name, Object value) {
		if(name == null || value == null) { return this; }
		if(params == null) { params = new HashMap<String, Object>(); }
		params.put(name, value);
		return this;
	}

	public Map<String, Object> build() {
		return params;
	}
}
