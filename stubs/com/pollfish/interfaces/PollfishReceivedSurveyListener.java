// Stand-in for the Pollfish survey SDK's listener (see com.pollfish.main.PollFish).
package com.pollfish.interfaces;

import com.pollfish.classes.SurveyInfo;

public interface PollfishReceivedSurveyListener {
    void onPollfishSurveyReceived(SurveyInfo surveyInfo);
}
