// Stand-in for the Pollfish survey SDK, which no registry here serves. A survey service is not rebuilt: this
// plain stand-in keeps the parameters given to initWith and, on show, tells the registered listeners that a
// survey was received, opened, completed (reward 0) and closed.
package com.pollfish.main;

import android.app.Activity;

import com.pollfish.classes.SurveyInfo;
import com.pollfish.constants.Position;
import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishCompletedSurveyListener;
import com.pollfish.interfaces.PollfishOpenedListener;
import com.pollfish.interfaces.PollfishReceivedSurveyListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;
import com.pollfish.interfaces.PollfishUserNotEligibleListener;
import com.pollfish.interfaces.PollfishUserRejectedSurveyListener;

/**
 * Keeps only the last builder passed to initWith and ignores the activity. show calls the
 * received, opened, completed and closed listeners in that order, synchronously, and does nothing
 * before initWith.
 */
public final class PollFish {
    private static ParamsBuilder params;

    private PollFish() {
    }

    public static void initWith(Activity activity, ParamsBuilder builder) {
        params = builder;
    }

    public static void show() {
        if (params == null) {
            return;
        }
        SurveyInfo survey = new SurveyInfo(0);
        if (params.received != null) {
            params.received.onPollfishSurveyReceived(survey);
        }
        if (params.opened != null) {
            params.opened.onPollfishOpened();
        }
        if (params.completed != null) {
            params.completed.onPollfishSurveyCompleted(survey);
        }
        if (params.closed != null) {
            params.closed.onPollfishClosed();
        }
    }

    public static class ParamsBuilder {
        final String apiKey;
        /**
         * The rejected, not-eligible and not-available listeners are stored, but show never calls
         * them.
         */
        PollfishUserRejectedSurveyListener rejected;
        PollfishUserNotEligibleListener notEligible;
        PollfishSurveyNotAvailableListener notAvailable;
        PollfishOpenedListener opened;
        PollfishClosedListener closed;
        PollfishReceivedSurveyListener received;
        PollfishCompletedSurveyListener completed;

        public ParamsBuilder(String apiKey) {
            this.apiKey = apiKey;
        }

        /**
         * Padding, position, release mode and reward mode are accepted and dropped, so nothing
         * here depends on them.
         */
        public ParamsBuilder indicatorPadding(int padding) {
            return this;
        }

        public ParamsBuilder indicatorPosition(Position position) {
            return this;
        }

        public ParamsBuilder releaseMode(boolean releaseMode) {
            return this;
        }

        public ParamsBuilder rewardMode(boolean rewardMode) {
            return this;
        }

        public ParamsBuilder pollfishUserRejectedSurveyListener(PollfishUserRejectedSurveyListener listener) {
            rejected = listener;
            return this;
        }

        public ParamsBuilder pollfishUserNotEligibleListener(PollfishUserNotEligibleListener listener) {
            notEligible = listener;
            return this;
        }

        public ParamsBuilder pollfishSurveyNotAvailableListener(PollfishSurveyNotAvailableListener listener) {
            notAvailable = listener;
            return this;
        }

        public ParamsBuilder pollfishOpenedListener(PollfishOpenedListener listener) {
            opened = listener;
            return this;
        }

        public ParamsBuilder pollfishClosedListener(PollfishClosedListener listener) {
            closed = listener;
            return this;
        }

        public ParamsBuilder pollfishReceivedSurveyListener(PollfishReceivedSurveyListener listener) {
            received = listener;
            return this;
        }

        public ParamsBuilder pollfishCompletedSurveyListener(PollfishCompletedSurveyListener listener) {
            completed = listener;
            return this;
        }

        public ParamsBuilder build() {
            return this;
        }
    }
}
