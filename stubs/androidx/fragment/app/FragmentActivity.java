/* Stand-in for androidx.fragment.app.FragmentActivity: a ComponentActivity (androidx.activity.ComponentActivity) with a
 * fragment manager (getSupportFragmentManager) whose fragments follow the activity's
 * create/start/resume/pause/stop/destroy; fragment views are made when the activity first starts (as the
 * real library's "activity created" step), so the activity's onCreate has finished by then. */
package androidx.fragment.app;

import android.os.Bundle;
import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    final FragmentManager fragments = new FragmentManager(this, null);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatchState(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatchState(Fragment.VIEW_CREATED);
        fragments.dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes fragments inside onResume; the library waits for onPostResume.
        fragments.dispatchState(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        // Before super here; the library calls super first, also in onStop and onDestroy.
        fragments.dispatchState(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatchState(Fragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchState(Fragment.INITIALIZING);
        super.onDestroy();
    }
}
