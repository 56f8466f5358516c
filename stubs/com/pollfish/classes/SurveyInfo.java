// Stand-in for the Pollfish survey SDK's survey description (see com.pollfish.main.PollFish).
package com.pollfish.classes;

public class SurveyInfo {
    private final int rewardValue;

    public SurveyInfo(int rewardValue) {
        this.rewardValue = rewardValue;
    }

    public int getRewardValue() {
        return rewardValue;
    }
}
