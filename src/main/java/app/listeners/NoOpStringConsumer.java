package app.listeners;

import com.android.volley.Response;

public final class NoOpStringConsumer implements Response.Listener  {

    @Override
    public final void onResponse(Object str) {
        String abc = (String)str;
    }


}
