package app.earn;

import app.listeners.TransportContextLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Request sent with method 1 to the fetchData endpoint, carrying the user's email.
 */
public final class EmailFetchRequest extends w1.i {
	public final EarnFragment home;

	public EmailFetchRequest(EarnFragment fragment, v1.p_2.b_2 resultCallback) {
		super(1, "https://backend.example/service/fetchData.php", resultCallback, TransportContextLoader.alternateInstance);
		this.home = fragment;
	}

	@Override
	public final Map<String, String> i() {
		Map<String, String> hashMap = new HashMap<>();
		hashMap.put("email", this.home.email);
		return hashMap;
	}
}
