package app.rewards;

import java.math.BigInteger;
import java.util.Random;

public final class AdEngineHolder {
    public Object first;
    public Object second;

    public AdEngineHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final String randomString(int length) {
        StringBuilder randomString = new StringBuilder();
        for (int i = 0; i < length; i++) {
            randomString.append(((char[]) this.second)[new Random().nextInt(((char[]) this.second).length)]);
        }
        return randomString.toString();
    }

    public AdEngineHolder(int x) {
        if (x != 3) {
            this.first = "abcdefghijklmnopqrstuvwxyz";
            this.second = new StringBuilder("abcdefghijklmnopqrstuvwxyz").append("abcdefghijklmnopqrstuvwxyz".toUpperCase()).append("0123456789").toString().toCharArray();
        } else {
            this.first = "0";
            this.second = BigInteger.ONE;
        }
    }

    public AdEngineHolder() {
    }
}
