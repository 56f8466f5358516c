/*
 * Bundles three unrelated callbacks behind one target field, and each casts that field to the type
 * it serves. execute reschedules work for a WorkInitializer, onResponse builds the game list for a
 * GameFragment, and onErrorResponse hides an image on a WatchVideoActivity. Only the method
 * matching the target passed in may be invoked, or the cast throws.
 */
package app.listeners;

import android.widget.Toast;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.view.View;

import app.adapters.GameListAdapter;
import app.earn.GameFragment;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.Models.GameModel;

import entries.Entry;
import scheduling.WorkInitializer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskCallbacks implements Response.ErrorListener, Response.Listener, sync.SyncGuard.CriticalTask {

    public final Object target;

    public TaskCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public final Object execute() {
        WorkInitializer initializer = (WorkInitializer) this.target;
        // Each active entry from the store is scheduled with argument 1; with no active entries
        // nothing is scheduled, and the method always returns null.
        for (Entry context : initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(context, 1);
        }
        return null;
    }

    @Override
    public final void onResponse(Object o) {
        GameFragment fragment = (GameFragment) this.target;
        String result = (String) o;
        // The list is cleared before parsing, so a failed parse leaves it empty or holding only
        // the entries read before the error.
        fragment.games.clear();
        try {
            JSONObject response = new JSONObject(result);
            // A missing "Data" array throws JSONException, which shows the "Server Problem" toast.
            JSONArray dataArray = response.getJSONArray("Data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataobj = dataArray.getJSONObject(i);
                String name = dataobj.getString("name");
                String image = dataobj.getString("imageLink");
                String link = dataobj.getString("url");
                GameModel model = new GameModel();
                model.setName(name);
                model.setImageLink(image);
                model.setUrl(link);
                fragment.games.add(model);
                fragment.adapter =
                        new GameListAdapter(fragment.requireActivity(), fragment.games, fragment.requireActivity());
                fragment.gamesList.setAdapter(fragment.adapter);
                // The fragment's timerRunning is copied from the adapter after each entry is
                // added.
                fragment.timerRunning = fragment.adapter.timerRunning;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.requireActivity(), "Server Problem", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        WatchVideoActivity activity = (WatchVideoActivity) this.target;
        // Any network error only hides the image; nothing is retried or reported.
        activity.quiz3Image.setVisibility(View.GONE);
    }
}
