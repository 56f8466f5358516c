/*
 * Handles taps on two EarnFragment quiz tiles by type. Type 0 records a "quiz" like, marks a
 * reward as pending, and opens the link stored under "u9" in the "Links" preferences. It uses a
 * Custom Tabs browser when one exists and a plain view intent otherwise. Any other type opens
 * EarnReward with the earn_reward drawable as PNG bytes under "picture" and 500 under "coin".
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


import com.cyrinex.earnmoney.kingearn.Activity.Earning.EarnReward;
import com.cyrinex.earnmoney.kingearn.R;

import java.io.ByteArrayOutputStream;

public final class QuizClickListener implements android.view.View.OnClickListener {
	public final EarnFragment fragment;
	public final int type;

	public QuizClickListener(EarnFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int i = this.type;
		EarnFragment homeFragment = this.fragment;
		switch (i) {
			case 0: {
				homeFragment.updateLikes("quiz");
				// The pending flag is set before any launch is tried, so it is set even when the
				// link cannot be opened.
				homeFragment.rewardPending = true;
				Intent intent = new Intent("android.intent.action.VIEW");
				CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent,
						"android.support.customtabs.extra.SHARE_MENU_ITEM", true);
				intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
						homeFragment.requireActivity().getResources().getColor(R.color.bgColor));
				// A value of 1 asks the Custom Tabs browser to show the page title in its toolbar.
				intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
				intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
				androidx.fragment.app.FragmentActivity activity = homeFragment.requireActivity();
				Uri uri = Uri.parse(homeFragment.requireActivity().getSharedPreferences("Links", Context.MODE_PRIVATE).getString("u9", ""));
				String link = homeFragment.requireActivity().getSharedPreferences("Links", Context.MODE_PRIVATE).getString("u9", "");
				// Returns null when no installed browser supports Custom Tabs, which selects the
				// fallback path below.
				String packageName = CustomTabsHelper.getPackageToUse(activity);
				if (packageName == null) {
					// No Custom Tabs browser: try Chrome, then any browser
					Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(link));
					// A fixed browser package is tried first; if it is not installed, the package
					// is cleared and any app that handles the link is used.
					browserIntent.setPackage("com.android.chrome");
					try {
						activity.startActivity(browserIntent);
					} catch (ActivityNotFoundException e) {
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
			default: {
				Bitmap bitmap = BitmapFactory.decodeResource(homeFragment.getResources(), R.drawable.earn_reward);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				byte[] bytes = stream.toByteArray();
				homeFragment.startActivity(new Intent(homeFragment.requireActivity(), EarnReward.class).putExtra("picture", bytes).putExtra("coin", 500));
				return;
			}
		}
	}
}
