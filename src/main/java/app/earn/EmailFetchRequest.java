/*
 * Defines a Volley POST request that sends the fragment's email as a form parameter and passes the
 * response string to the caller's callback.
 */
package app.earn;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.listeners.TransportContextLoader;

import java.util.HashMap;
import java.util.Map;

public final class EmailFetchRequest extends StringRequest {
	public final EarnFragment home;

	public EmailFetchRequest(EarnFragment fragment, Response.Listener resultCallback) {
		super(Request.Method.POST, "https://backend.example/service/fetchData.php", resultCallback, TransportContextLoader.alternateInstance);
		this.home = fragment;
	}

	@Override
	public final Map<String, String> getParams() {
		Map<String, String> hashMap = new HashMap<>();
		// The email is read when Volley builds the body, not at construction, so a later
		// assignment is the one sent.
		hashMap.put("email", this.home.email);
		return hashMap;
	}
}
