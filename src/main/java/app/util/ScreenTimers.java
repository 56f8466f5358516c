package app.util;

import android.media.MediaPlayer;
import android.os.CountDownTimer;

/**
 * The countdowns (and click sound) that a screen or tab holds: one running countdown per slot,
 * and nothing left running or held once the screen or its view goes.
 */
public final class ScreenTimers {
    private ScreenTimers() {
    }

    /** Stops a countdown that an earlier start began, if there is one. */
    public static void stop(CountDownTimer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    /** Starts a slot's countdown, stopping the one an earlier start began for that slot. */
    public static void keep(CountDownTimer[] timers, int slot, CountDownTimer timer) {
        stop(timers[slot]);
        timers[slot] = timer.start();
    }

    /** At a screen's end: its countdowns stop and its sound, if it has one, is released. */
    public static void release(MediaPlayer sound, CountDownTimer... timers) {
        for (CountDownTimer timer : timers) {
            stop(timer);
        }
        if (sound != null) {
            sound.release();
        }
    }
}
