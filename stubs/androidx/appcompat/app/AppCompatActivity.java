// A small working replacement for androidx.appcompat's AppCompatActivity (not served on Maven
// Central): it hands on to the platform's Activity and the ActionBar that the theme gives.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
