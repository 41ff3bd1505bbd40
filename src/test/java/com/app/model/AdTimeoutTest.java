package com.app.model;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Every adapter's load is guarded by a TimeoutAdListener inside an AdCallbackWrapper. */
@RunWith(RobolectricTestRunner.class)
public class AdTimeoutTest {

    static class Recorder implements AdCallback<Object> {
        final List<String> events = new ArrayList<>();

        @Override
        public void onLoad(Object ad) {
            events.add("load");
        }

        @Override
        public void onError(Object ad, int code, String message, Object error) {
            events.add("error " + code + " " + message);
        }
    }

    @Test
    public void loadWithoutAnswerTimesOutOnceAndALoadStopsTheTimer() {
        Object ad = new Object();
        Recorder silent = new Recorder();
        TimeoutAdListener<Object> timeout = new TimeoutAdListener<>();
        AdCallbackWrapper<Object> wrapper = new AdCallbackWrapper<>(timeout, silent);
        timeout.load(ad, 5000, wrapper, null);
        timeout.startTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertEquals(0, silent.events.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2));
        assertEquals(List.of("error 3 timeout"), silent.events);

        Recorder answered = new Recorder();
        TimeoutAdListener<Object> timeout2 = new TimeoutAdListener<>();
        AdCallbackWrapper<Object> wrapper2 = new AdCallbackWrapper<>(timeout2, answered);
        timeout2.load(ad, 5000, wrapper2, null);
        timeout2.startTimer();
        wrapper2.onLoad(ad);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertEquals(List.of("load"), answered.events);
    }
}
