/*
 * Ad callback that also holds replaceable extra parameters, reports named errors and can produce a
 * copy of itself.
 */
package com.app.model;

public interface AdRequest<T extends AdInstance> extends AdCallback<T> {
    public ExtraParams getExtras();

    public void setExtras(ExtraParams provider);

    public void reportError(String name, String type, String message);

    public AdRequest<T> copy();
}
