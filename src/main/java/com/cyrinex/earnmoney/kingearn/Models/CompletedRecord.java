package com.cyrinex.earnmoney.kingearn.Models;

/**
 * A user's record of an offer: whether it is completed, and when it was started.
 */
public class CompletedRecord {
    public boolean completed;
    public long timeStamp;

    public CompletedRecord() {
    }
}
