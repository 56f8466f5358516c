/*
 * Shows or hides a layout based on a JSON reply. The layout is visible only when the reply's
 * "hidden" field is not "yes" and the "user" preferences hold more than 7000 coins.
 */
package app.earn;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.json.JSONException;
import org.json.JSONObject;

public final class VisibilityResponseListener implements JSONObjectRequestListener {
	public final ConstraintLayout layout;
	public final EarnFragment home;

	public VisibilityResponseListener(EarnFragment home, ConstraintLayout constraintLayout) {
		this.home = home;
		this.layout = constraintLayout;
	}

	@Override
	public final void onResponse(JSONObject jSONObject) {
		try {
			if (jSONObject.getString("hidden").equals("yes")) {
				this.layout.setVisibility(View.GONE);
			} else {
				SharedPreferences sharedPreferences = this.home.requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
				int i = sharedPreferences.getInt("coins", 0);
				Log.d("coins", i + "");
				// The test is strict: 7000 coins hides the layout, while 7001 shows it.
				if (i > 7000) {
					this.layout.setVisibility(View.VISIBLE);
				} else {
					this.layout.setVisibility(View.GONE);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onError(ANError error) {
	}
}
