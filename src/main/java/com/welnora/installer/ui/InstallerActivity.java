/*
 * Installer screen. onCreate inflates the layout, verifies that each required child view exists,
 * builds the binding, then gets the InstallerViewModel and observes its install result. onResume
 * branches on API level: below Android 11 it requests storage permission with a callback. On 11
 * and above it loads the APK if all-files access is granted, and otherwise calls
 * AppUtils.requestStorageAccess. Loading takes the data Uri of the latest intent, stored in
 * onCreate or onNewIntent, and launches a coroutine to parse it. The LiveData the coroutine
 * receives is then observed. onCreate must have assigned binding and viewModel before getBinding
 * or getViewModel is called.
 */
package com.welnora.installer.ui;

import dialogs.LoadingDialog;
import app.base.BaseActivity;
import androidx.lifecycle.ViewModelProvider;
import lambdas.ActionLambda;
import databinding.ActivityInstallerBinding;
import app.installer.InstallViewModel;
import app.installer.ParseUriContinuation;
import app.installer.listeners.FunctionObserver;
import app.installer.listeners.InstallerUiHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.scan.FileUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.welnora.installers.R;
import com.google.android.material.button.MaterialButton;

import viewmodel.InstallerViewModel;

public final class InstallerActivity extends BaseActivity {

   public static final int INITIAL_STATE = 0;

   public ActivityInstallerBinding binding;
   /**
    * Dismissed by beforeFinish when it is non-null.
    */
   public LoadingDialog subscription;
   /**
    * Holds the latest intent. onCreate sets it from getIntent and onNewIntent replaces it, so
    * loadApkFromIntent always reads the newest Uri.
    */
   public Intent intent;

   public InstallerViewModel viewModel;

   /**
    * Returns null, so this screen supplies no ad container to BaseActivity.
    */
   @Override
   public final FrameLayout getAdContainer() {
      return null;
   }

   /**
    * Fails with an exception when called before onCreate assigns the binding. If
    * throwUninitializedPropertyAccessException returned, the following throw would still raise a NullPointerException.
    */
   public final ActivityInstallerBinding getBinding() {
      ActivityInstallerBinding activityInstallerBinding = this.binding;
      if (activityInstallerBinding != null) {
         return activityInstallerBinding;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
   }

   /**
    * Follows the same pattern as getBinding: it throws if onCreate has not yet assigned viewModel.
    */
   public final InstallerViewModel getViewModel() {
      InstallerViewModel installerViewModel = this.viewModel;
      if (installerViewModel != null) {
         return installerViewModel;
      }
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
   }

   /**
    * Does nothing when there is no stored intent or the intent carries no data Uri. Each call
    * builds a new MutableLiveData and registers a new observer, so every onResume that reaches
    * this point parses the Uri again.
    */
   public final void loadApkFromIntent() {
      Intent intent2 = this.intent;
      if (intent2 != null) {
         Uri data = intent2.getData();
         if (data != null) {
            InstallViewModel installViewModel = getViewModel().installViewModel;
            MutableLiveData resultData = new MutableLiveData();
            // installViewModel is the CoroutineScope the job is launched in. An empty context with
            // CoroutineStart.DEFAULT schedules the block right away. resultData is handed to the
            // coroutine together with the Uri.
            BuildersKt.launch(installViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParseUriContinuation(installViewModel, data, resultData, null));
            // Observing with this activity as LifecycleOwner delivers updates only while the
            // activity is started, and removes the observer when it is destroyed.
            resultData.observe(this, new FunctionObserver(0, new InstallerUiHandler(this, 1)));
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated without a parent and with attachToRoot false, so the layout root can become the
      // content view below.
      View rootView = getLayoutInflater().inflate(R.layout.activity_installer, null, false);
      // Each required view is looked up in a fixed order. The first one absent makes onCreate
      // throw NullPointerException naming its resource. The binding is built only when all eight
      // views exist.
      TextView apkPackage = ViewBindings.findChildViewById(rootView, R.id.apk_package);
      if (apkPackage != null) {
         TextView apkSize = ViewBindings.findChildViewById(rootView, R.id.apk_size);
         if (apkSize != null) {
            TextView apkVersion = ViewBindings.findChildViewById(rootView, R.id.apk_version);
            if (apkVersion != null) {
               CircleImageView appIcon = ViewBindings.findChildViewById(rootView, R.id.app_icon);
               if (appIcon != null) {
                  TextView appName = ViewBindings.findChildViewById(rootView, R.id.app_name);
                  if (appName != null) {
                     MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
                     if (btnCancel != null) {
                        MaterialButton btnInstall = ViewBindings.findChildViewById(rootView, R.id.btnInstall);
                        if (btnInstall != null) {
                           Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline2);
                           if (guideline != null) {
                              this.binding = new ActivityInstallerBinding((ConstraintLayout)rootView, apkPackage, apkSize, apkVersion, appIcon, appName, btnCancel, btnInstall, guideline, 1);
                              ActivityInstallerBinding inflate = getBinding();
                              // Both switch branches set the same root as the content view, so the
                              // binding's kind does not change the outcome here.
                              switch (inflate.kind) {
                                case 1:
                                    setContentView((ConstraintLayout)inflate.root);
                                    break;
                                default:
                                   setContentView((ConstraintLayout)inflate.root);
                                   break;
                              }
                              ViewModelProvider provider = new ViewModelProvider((ViewModelStoreOwner) this);
                              // ViewModelProvider returns the instance already held by this
                              // activity's ViewModelStore across configuration changes, so view
                              // model state survives recreation.
                              this.viewModel = (InstallerViewModel) provider.get(InstallerViewModel.class);
                              this.intent = getIntent();
                              // Observed once per onCreate with an InstallerUiHandler built with
                              // 2. loadApkFromIntent uses 1 for its own per-load LiveData.
                              getViewModel().installViewModel.resultLiveData.observe(this, new FunctionObserver(0, new InstallerUiHandler(this, 2)));
                              this.showInterstitialAd();
                              return;
                           }

                           // getResourceName yields the full package:type/entry name of the absent
                           // view for the exception message.
                           String missingId = rootView.getResources().getResourceName(R.id.guideline2);
                           throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                        String missingId = rootView.getResources().getResourceName(R.id.btnInstall);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                     }
                     String missingId = rootView.getResources().getResourceName(R.id.btnCancel);
                     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                  }
                  String missingId = rootView.getResources().getResourceName(R.id.app_name);
                  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
               }
               String missingId = rootView.getResources().getResourceName(R.id.app_icon);
               throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            String missingId = rootView.getResources().getResourceName(R.id.apk_version);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
         }
         String missingId = rootView.getResources().getResourceName(R.id.apk_size);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      String missingId = rootView.getResources().getResourceName(R.id.apk_package);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /** Closes the progress dialog before the screen finishes. */
   public final void beforeFinish() {
      if (this.subscription != null) {
         this.subscription.dismiss();
      }
   }

   @Override
   public final void onNewIntent(Intent intent2) {
      super.onNewIntent(intent2);
      // Only stores the intent. The system calls onResume after onNewIntent, and that is where the
      // new Uri is read.
      this.intent = intent2;
   }

   @Override
   public final void onResume() {
      super.onResume();
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
         // Below API 30 (Android 11), an ActionLambda bound to this activity is passed as the
         // callback for the permission request.
         this.requestStoragePermission(new ActionLambda(5, this));
      } else if (Environment.isExternalStorageManager()) {
         loadApkFromIntent();
      } else {
         util.AppUtils.requestStorageAccess(this);
      }
   }

}
