/*
 * Handles a Volley string response that decides what a reward screen's banner ImageView shows and
 * where a tap on it leads. The body is parsed as JSON, and its "message" picks the mode. With
 * "Banner", each entry of the "Data" array either loads a remote image over a bundled placeholder
 * and opens its own link, or shows a random bundled banner with one of three fixed links. With "No
 * Banner", a random bundled image gets a fixed click listener. The activity and view are held as
 * Object and cast on each response.
 */
package app.listeners;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.android.volley.Response;

import android.widget.ImageView;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.R;

import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BannerResponseHandler implements Response.Listener {
    public final Object activity;
    public final Object imageView;

    public BannerResponseHandler(Object activity, Object imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onResponse(Object obj) {
        CollectReward ACT = (CollectReward) this.activity;
        ImageView itm = (ImageView) this.imageView;
        String body = (String) obj;
        int state = CollectReward.DEFAULT_STATE;
        Objects.requireNonNull(ACT);
        try {
            JSONObject response = new JSONObject(body);
            String message = response.getString("message");
            // A missing "Data" key yields an empty array, so the loop below runs zero times and
            // the banner keeps whatever it showed before.
            JSONArray data = response.has("Data") ? response.getJSONArray("Data") : new JSONArray();
            if (message.equals("Banner")) {
                // Every entry writes to the same ImageView, so with several entries the last one
                // handled sets the click listener that stays.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    String imageLink = item.getString("imageLink");
                    String link = item.getString("link");
                    String visibility = item.getString("isVisible");
                    // Values other than exactly "YES" or "NO" (case matters) leave the view
                    // untouched for that entry.
                    if (visibility.equals("YES")) {
                        RequestCreator imageRequest = Picasso.get().load(imageLink);
                        imageRequest.placeholder(R.mipmap.banner_f);
                        imageRequest.into(itm, null);
                        itm.setOnClickListener(new OpenLinkClickListener(ACT, link, 0));
                    }
                    if (visibility.equals("NO")) {
                        // Fall back to a random bundled banner; its index picks the partner link.
                        int[] banners = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d,
                                R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h,
                                R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l,
                                R.mipmap.banner_m};
                        // nextInt(13) gives 0 to 12, one index per element of the 13-entry array,
                        // so every bundled banner can be picked.
                        int index = new Random().nextInt(13);
                        itm.setImageResource(banners[index]);
                        String url;
                        // Indices 0 to 6 map to the first link, 7 to 11 to the second, and 12
                        // alone to the third. For example, a draw of 9 shows banner_j and opens
                        // the second link.
                        if (index == 0 || index == 1 || index == 2 || index == 3 || index == 4 || index == 5 || index == 6) {
                            url = "https://327.win.qureka.com";
                        } else if (index == 7 || index == 8 || index == 9 || index == 10 || index == 11) {
                            url = "http://www.atmegame.com/?utm_source=SampleApp&utm_medium=SampleApp";
                        } else {
                            url = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
                        }
                        itm.setOnClickListener(new CollectRewardLinkClickListener(ACT, url));
                    }
                }
            }
            // Any other message, including one that differs only in case, changes nothing.
            if (message.equals("No Banner")) {
                // Only the first seven bundled images are candidates here, matching nextInt(7).
                itm.setImageResource(new int[]{R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c,
                        R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g
                }[new Random().nextInt(7)]);
                itm.setOnClickListener(new CollectRewardClickListener3(ACT, 1));
            }
        } catch (JSONException e) {
            // A missing key or malformed body lands here, and entries applied before the failure
            // stay on the view.
            e.printStackTrace();
        }
    }
}
