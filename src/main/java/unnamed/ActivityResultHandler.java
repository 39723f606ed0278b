/*
 * Lets a component start an activity for a result, read its Activity, and get or replace its
 * ResultListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityResultHandler {
    ResultListener getResultCallback();

    void setResultCallback(ResultListener resultCallback);

    void startActivityForResult(Intent intent, int requestCode);

    Activity getActivity();
}
