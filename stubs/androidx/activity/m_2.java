/* Stand-in for androidx.activity.ComponentActivity (minified m_2): an android.app.Activity that is a lifecycle
 * owner (field B = its LifecycleRegistry), a view-model store owner, has the OnBackPressedDispatcher (b()) and
 * registerForActivityResult (minified n(callback, contract)): a launch starts the activity for result or asks
 * for permissions through the real API, and onActivityResult/onRequestPermissionsResult hand the parsed
 * result to the callback. */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.c_2;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStoreOwner;
import java.util.ArrayList;

public class m_2 extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private static final int REQUEST_CODE_BASE = 0xA000;

    public final LifecycleRegistry B = new LifecycleRegistry(this);
    private final z_2 onBackPressedDispatcher = new z_2(new Runnable() {
        @Override
        public void run() {
            m_2.super.onBackPressed();
        }
    });
    private ViewModelStore viewModelStore;
    private final ArrayList<ActivityResultContract<?, ?>> resultContracts = new ArrayList<>();
    private final ArrayList<ActivityResultCallback<?>> resultCallbacks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        B.handleLifecycleEvent(Lifecycle.Event.ON_START);
        ProcessLifecycleOwner.INSTANCE.activityEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        B.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        ProcessLifecycleOwner.INSTANCE.activityEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        B.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        ProcessLifecycleOwner.INSTANCE.activityEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        B.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        ProcessLifecycleOwner.INSTANCE.activityEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        B.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return B;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object last = getLastNonConfigurationInstance();
            viewModelStore = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
        }
        return viewModelStore;
    }

    /** Keeps the view models across a configuration change. */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    public final z_2 b() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    public final <I, O> c_2<I> n(final ActivityResultCallback<O> callback, final ActivityResultContract<I, O> contract) {
        final int requestCode = REQUEST_CODE_BASE + resultContracts.size();
        resultContracts.add(contract);
        resultCallbacks.add(callback);
        return new c_2<I>() {
            @Override
            public void r(I input) {
                O known = contract.getSynchronousResult(m_2.this, input);
                if (known != null) {
                    callback.onActivityResult(known);
                    return;
                }
                Intent intent = contract.createIntent(m_2.this, input);
                if (i.b_2.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    requestPermissions(intent.getStringArrayExtra(i.b_2.EXTRA_PERMISSIONS), requestCode);
                } else {
                    startActivityForResult(intent, requestCode);
                }
            }
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private boolean deliver(int requestCode, int resultCode, Intent data) {
        int index = requestCode - REQUEST_CODE_BASE;
        if (index < 0 || index >= resultContracts.size()) {
            return false;
        }
        Object result = resultContracts.get(index).parseResult(resultCode, data);
        ((ActivityResultCallback) resultCallbacks.get(index)).onActivityResult(result);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!deliver(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(i.b_2.EXTRA_PERMISSIONS, permissions)
                .putExtra(i.b_2.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!deliver(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
