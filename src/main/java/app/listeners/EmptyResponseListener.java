package app.listeners;

public final class EmptyResponseListener implements v1.p_2.a_2 {

    @Override
    public final void e(v1.t_2 error) {
    }

}
