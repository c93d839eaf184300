/*
 * Builds and reads an ACTION_VIEW intent that carries a web url and a title as query parameters of
 * a custom-scheme Uri. The static methods build the intent through getUriIntent and start it from
 * an Activity or a Fragment. An instance lives inside the receiving activity: it reads url and
 * title from the launch intent, and refreshes them whenever onNewIntent forwards a later intent.
 * The activity is held only weakly.
 */
package ai.pomelo.fruit.activities.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * 启动 {@link MainActivity} 的二次封装，解析链接中的 url 与 title
 */
public final class MainActivityStarter {

    /**
     * The activity supplies both the package name used to limit the intent and the context that
     * starts it.
     */
    public static void startActivityByUri(Activity activity, String url, String title) {
        final Intent intent = getUriIntent(activity, url, title);
        activity.startActivity(intent);
    }

    public static void startActivityByUri(Fragment fragment, String url,
                                          String title) {
        // fragment.getContext() is null once the fragment is detached, and getUriIntent then fails
        // when it reads the package name, so call this only while the fragment is attached.
        final Intent intent = getUriIntent(fragment.getContext(), url, title);
        fragment.startActivity(intent);
    }

    public static Intent getUriIntent(Context context, String url, String title) {
        // url and title are percent-encoded into the query; the receiver reads them back with
        // Uri.getQueryParameter in initIntent.
        final String uri = "liyouzuoye://web?url=" + Uri.encode(url) + "&title=" + Uri.encode(title);
        // setPackage limits resolution to this app's own components, so only an activity of this
        // package that handles the scheme can receive it.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(context.getPackageName());
        return intent;
    }

    /**
     * Weak so the helper never extends the activity's lifetime; onNewIntent treats a cleared
     * reference as nothing to do.
     */
    private WeakReference<Activity> mActivity;
    private String url;
    private String title;

    /**
     * Reads the launch intent at once, so getUrl and getTitle are usable straight after
     * construction.
     */
    public MainActivityStarter(Activity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    /**
     * Call from the activity's own onNewIntent; setIntent makes later getIntent calls return this
     * newer intent.
     */
    public void onNewIntent(Intent intent) {
        Activity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        initIntent(intent);
        activity.setIntent(intent);
    }

    /**
     * With no data Uri the previous url and title are kept; a Uri lacking a parameter sets that
     * field to null. getQueryParameter decodes, so ?url=a%20b gives "a b".
     */
    private void initIntent(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            url = data.getQueryParameter("url");
            title = data.getQueryParameter("title");
        }
    }

    public String getUrl() {
        return this.url;
    }

    public String getTitle() {
        return this.title;
    }
}
