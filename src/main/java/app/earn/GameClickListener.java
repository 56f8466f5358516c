/*
 * Handles taps on two EarnFragment tiles by type. Type 0 opens OpenRewardActivity with the
 * open_reward drawable as PNG bytes and a coin extra of 1000. Any other type records a "game" like
 * and marks a reward as pending on the fragment. It then opens the link stored under "u8" in the
 * "Links" preferences, preferring a Custom Tabs browser and otherwise falling back to a plain view
 * intent.
 */
package app.earn;

import browser.CustomTabsHelper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;


import com.cyrinex.earnmoney.kingearn.Activity.Earning.OpenRewardActivity;
import com.cyrinex.earnmoney.kingearn.R;

import java.io.ByteArrayOutputStream;

public final class GameClickListener implements android.view.View.OnClickListener {
	public final EarnFragment fragment;
	public final int type;

	public GameClickListener(EarnFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int i = this.type;
		EarnFragment homeFragment = this.fragment;
		switch (i) {
			case 0: {
				Bitmap bitmap = BitmapFactory.decodeResource(homeFragment.getResources(), R.drawable.open_reward);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				byte[] bytes = stream.toByteArray();
				homeFragment.startActivity(new Intent(homeFragment.requireActivity(), OpenRewardActivity.class).putExtra("picture", bytes).putExtra("coin", 1000));
				return;
			}
			default: {
				// Both calls run before any launch is tried, so they take effect even when no app
				// opens the link.
				homeFragment.updateLikes("game");
				homeFragment.rewardPending = true;
				Intent intent = new Intent("android.intent.action.VIEW");
				// The Custom Tabs extras are set up front but are only used when a Custom Tabs
				// package is found below.
				CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent,
						"android.support.customtabs.extra.SHARE_MENU_ITEM", true);
				intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
						homeFragment.requireActivity().getResources().getColor(R.color.bgColor));
				intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
				intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
				androidx.fragment.app.FragmentActivity activity = homeFragment.requireActivity();
				// The same preference is read twice: once as a Uri for the Custom Tabs intent and
				// once as a string for the fallback intent.
				Uri uri = Uri.parse(homeFragment.requireActivity().getSharedPreferences("Links", Context.MODE_PRIVATE).getString("u8", ""));
				String link = homeFragment.requireActivity().getSharedPreferences("Links", Context.MODE_PRIVATE).getString("u8", "");
				String packageName = CustomTabsHelper.getPackageToUse(activity);
				// A null package means no installed browser supports Custom Tabs, so the styled
				// intent is dropped.
				if (packageName == null) {
					// No Custom Tabs browser: try Chrome, then any browser
					Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(link));
					browserIntent.setPackage("com.android.chrome");
					try {
						activity.startActivity(browserIntent);
					} catch (ActivityNotFoundException e) {
						// Clearing the package lets the system pick any app that handles the link.
						browserIntent.setPackage(null);
						try {
							activity.startActivity(browserIntent);
						} catch (ActivityNotFoundException noApp) {
							// No installed app opens the link: the tap opens nothing.
						}
					}
				} else {
					intent.setPackage(packageName);
					intent.setData(uri);
					activity.startActivity(intent, null);
				}
				return;
			}
		}
	}
}
