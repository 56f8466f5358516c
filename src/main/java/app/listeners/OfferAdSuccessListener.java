/*
 * Runs once an offer's completion write succeeds. It requests the Rewarded_Android ad placement
 * from Unity Ads and shows it only when the SDK reports it is initialized. It then refreshes the
 * offer list and adds the offer's coin value to both the coins and lifetime totals in hold.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity;
import com.unity3d.ads.UnityAds;


public final class OfferAdSuccessListener implements OnSuccessListener {
    public final OfferActivity.OfferAdapter adapter;
    /**
     * Index into the adapter's offers list for the offer being credited.
     */
    public final int position;

    public OfferAdSuccessListener(OfferActivity.OfferAdapter offerAdapter, int position) {
        this.adapter = offerAdapter;
        this.position = position;
    }

    @Override // tasks.SuccessListener
    public final void onSuccess(Object obj) {
        OfferActivity.OfferAdapter offerAdapter = this.adapter;
        int i = this.position;
        // The load is requested on every success. The show call below is skipped when Unity Ads is
        // not initialized, but the coins are still credited.
        UnityAds.load("Rewarded_Android");
        if (UnityAds.isInitialized()) {
            UnityAds.show(offerAdapter.activity, "Rewarded_Android");
        }
        offerAdapter.notifyDataSetChanged();
        SharedPreferences sharedPreferences = offerAdapter.context.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = sharedPreferences.getInt("coins", 0);
        int lifetime = sharedPreferences.getInt("lte", 0);
        // Both totals rise by the same getCoin value. With 300 coins, a lifetime of 900 and an
        // offer worth 50, the stored values become 350 and 950.
        int coin = coins + offerAdapter.offers.get(i).getCoin();
        int coin2 = lifetime + offerAdapter.offers.get(i).getCoin();
        SharedPreferences.Editor edit = offerAdapter.context.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
        edit.putInt("coins", coin);
        edit.putInt("lte", coin2);
        edit.apply();
    }
}
