// Stand-in for androidx.appcompat's AppCompatActivity: the real library is served only as an AAR
// that needs ~28 further AARs and patched resources to pass aapt v1 here. MainActivity uses only
// what android.app.Activity already has.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly and adds nothing, unlike the library class, which extends
 * FragmentActivity and adds support action bar methods.
 */
public class AppCompatActivity extends Activity {
}
