/*
 * Parses the referred-friends reply into Earn items on the InviteEarnings activity, then shows
 * them in its list with a friend count and a coin total. The reply must be a JSON object with a
 * "message" string and a "Friends" array. "Empty" closes the dialog and shows a toast, and "Found"
 * closes it and fills the list; the fields it writes (earnList, adapter, the two texts) belong to
 * the activity.
 */
package app.network;

import android.widget.Toast;

import com.android.volley.Response;
import com.cyrinex.earnmoney.kingearn.Activity.InviteEarnings;
import com.cyrinex.earnmoney.kingearn.Models.Earn;

import app.adapters.FriendsAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InviteFriendsResponseListener implements Response.Listener {
    public final InviteEarnings activity;

    public InviteFriendsResponseListener(InviteEarnings activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String response1 = (String) response;
        // Cleared first, so each reply replaces the list instead of adding to it.
        activity.earnList.clear();
        try {
            JSONObject object = new JSONObject(response1);
            String message = object.getString("message");
            // Friends is read before the message is checked, so it must be present even in an
            // "Empty" reply; otherwise getJSONArray throws and the catch only prints the stack
            // trace.
            JSONArray Data = object.getJSONArray("Friends");
            if (message.equals("Empty")) {
                activity.loadingDialog.dismiss();
                Toast.makeText(activity, "Empty", Toast.LENGTH_SHORT).show();
            }
            if (message.equals("Found")) {
                activity.loadingDialog.dismiss();
                for (int i = 0; i < Data.length(); i++) {
                    JSONObject friend = Data.getJSONObject(i);
                    String name = friend.getString("name");
                    String email = friend.getString("email");
                    int coins = friend.getInt("coins");
                    String uid = friend.getString("uid");
                    int lte = friend.getInt("lifeTimeEarning");
                    Earn earn = new Earn();
                    earn.setName(name);
                    earn.setEmail(email);
                    earn.setCoins(coins);
                    earn.setUid(uid);
                    earn.setLifeTimeEarning(lte);
                    activity.earnList.add(earn);
                    // The adapter, count and total are rebuilt after every added friend, so the
                    // screen ends up showing the whole list once the loop finishes.
                    activity.adapter = new FriendsAdapter(activity, activity.earnList);
                    activity.recyclerView.setAdapter(activity.adapter);
                    activity.joinedFriendsText.setText(activity.adapter.getItemCount() + "");
                    int total = 0;
                    for (int i1 = 0; i1 < activity.adapter.earnList.size(); i1++) {
                        // Each friend adds a tenth of their lifetime earning, rounded down per
                        // friend by integer division: 95 and 38 give 9 + 3 = 12.
                        total = total + activity.adapter.earnList.get(i1).getLifeTimeEarning() / 10;
                    }
                    activity.coinsText.setText(total + "");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
