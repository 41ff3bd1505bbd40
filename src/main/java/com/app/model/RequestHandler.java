/*
 * Contract for handling a Profile3 request and returning a Section.
 */
package com.app.model;

public interface RequestHandler {
    Section execute(Profile3 request) throws SerializationException;
}
