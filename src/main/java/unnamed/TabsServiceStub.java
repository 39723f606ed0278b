package unnamed;

import android.os.IBinder;

public final class TabsServiceStub {
    public static final int TRANSACTION_CODE = IBinder.FIRST_CALL_TRANSACTION;
}
