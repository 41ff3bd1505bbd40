package com.app.model;

/** An event of an ad that carries data (a reward, a status), handed to {@link AdCallback#onEvent}. */
public interface AdEvent {
}
