/*
 * Receives balance events from the ayeT publisher SDK and only logs them under the tag "ayet"; the
 * balance is neither stored nor shown.
 */
package callbacks;

import android.util.Log;

import com.ayetstudios.publishersdk.interfaces.UserBalanceCallback;
import com.ayetstudios.publishersdk.messages.SdkUserBalance;

/**
 * Follows the user's balance on the ayeT offer wall.
 */
public class ayetCallback implements UserBalanceCallback {
    @Override
    public void userBalanceChanged(SdkUserBalance balance) {
        Log.d("ayet", "balance changed: " + balance.getAvailableBalance());
    }

    @Override
    public void userBalanceInitialized(SdkUserBalance balance) {
        Log.d("ayet", "balance: " + balance.getAvailableBalance());
    }

    @Override
    public void initializationFailed() {
        // A failed start is logged, with no retry.
        Log.d("ayet", "initialization failed");
    }
}
