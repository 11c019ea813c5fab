/*
 * Hosts MiEntryFragment in the mi_fragment_container of activity_mi, after fetching the shared
 * AppPreferences instance into installerModel.
 */
package com.welnora.installer.ui.apps.miui;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;
import app.scan.AppPreferences;
import app.ui.ActivityHost;

import com.welnora.installers.R;

public class MiActivity extends AppCompatActivity implements ActivityHost {
    
    public AppPreferences installerModel;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mi);
        
        // This is fetched on every creation, including recreation after a configuration change.
        installerModel = (AppPreferences) AppPreferences.Companion.get(this);
        
        // The fragment is added only on first creation; after recreation the FragmentManager
        // restores the existing fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            BackStackRecord t = new BackStackRecord(fm);
            t.j(R.id.mi_fragment_container, new MiEntryFragment());
            // Commit right away, without a back stack entry
            if (t.g) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            t.h = false;
            t.q.z(t, false);
        }
    }
}
