package app.listeners;

import v1.Response;

public final class NoOpStringConsumer implements Response.Listener  {

    @Override
    public final void onResponse(Object str) {
        String abc = (String)str;
    }


}
