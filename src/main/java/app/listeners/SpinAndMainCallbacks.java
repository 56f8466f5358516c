package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.SpinWheelActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;

public final class SpinAndMainCallbacks implements v1.p_2.a_2, v1.p_2.b_2 {
    public static final SpinAndMainCallbacks DEFAULT = new SpinAndMainCallbacks();
    public static final SpinAndMainCallbacks ALT = new SpinAndMainCallbacks();

    @Override
    public final void d(Object response) {
        String text = (String) response;
        int initialValue = MainActivity.initialValue;
    }

    @Override
    public final void e(v1.t_2 error) {
        int state = SpinWheelActivity.LoadDataTask.state;
    }
}
