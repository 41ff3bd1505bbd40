package com.app.model;

/** The outcome of an action the host started. */
interface ResultListener {
    void onSuccess();

    void onError(int error);
}
