package activity;

import android.content.Intent;
import android.content.IntentSender;

/** An IntentSender to start, with the arguments of IntentSender.sendIntent that go with it. */
public final class SenderInfo {
    public final IntentSender sender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public SenderInfo(IntentSender sender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.sender = sender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}
