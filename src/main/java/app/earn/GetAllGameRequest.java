package app.earn;

import app.listeners.SwitchableHandler;

import java.util.Map;

public final class GetAllGameRequest extends w1.i {

    /**
     * Posts to the game list endpoint and hands the response to {@code listener}.
     */
    public GetAllGameRequest(v1.p_2.b_2 listener) {
        super(
                1,
                "https://rewards.example/api/getAllGame.php",
                listener,
                SwitchableHandler.KIND_TWO
        );
    }

    @Override
    public final Map<String, String> i() { return null; }
}
