// Stand-in for the Pollfish survey SDK's listener (see com.pollfish.main.PollFish).
package com.pollfish.interfaces;

public interface PollfishOpenedListener {
    void onPollfishOpened();
}
