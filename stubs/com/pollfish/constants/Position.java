// Stand-in for the Pollfish survey SDK's indicator positions (see com.pollfish.main.PollFish).
package com.pollfish.constants;

public enum Position { TOP_LEFT, BOTTOM_LEFT, TOP_RIGHT, BOTTOM_RIGHT, MIDDLE_LEFT, MIDDLE_RIGHT }
