/*
 * Bundles many unrelated callback implementations into one class, where the kind given at
 * construction decides which branch a shared method runs and what type the single target is cast
 * to. Every method casts target without checking, so calling one on an instance whose target has a
 * different type throws ClassCastException. The behaviours include menu presenter callbacks,
 * stream-to-file encoding, window insets handling, building a main-thread handler, copying a PDF
 * asset for opening, uncaught crash handling and overlay event routing.
 */
package app.platform;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import c3.j_2;

import cc.f_2;

import com.bumptech.glide.load.data.g_2;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bumptech.glide.manager.n_2;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.gc1;
import com.google.android.gms.internal.ads.it0;
import com.google.android.gms.internal.ads.wd_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.play_billing.b3_2;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import d6.q_2;

import e6.l_2;

import j4.k_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import k.k0_2;

import k7.b2_2;

import mc.i_2;

import o.g0_2;
import o.o_2;
import o.z_2;

import p9.m_2;

import q0.s_2;
import q0.u0_2;
import q0.x;
import q0.y_2;
import q0.z1_2;

import sb.c0_2;

public class Holder implements z_2, s_2, t1.d_2, f3.e_2, p4.c_2, j4.c_2, g_2, n_2, u6.d_2, p7.a_2, w7.a_2, f_2 {

    public static volatile Holder instance;

    // Selects which of the merged behaviours this instance provides.
    public int kind;

    /**
     * Holds the object the selected behaviour works on; its runtime type is set by the constructor
     * used and by kind.
     */
    public final Object target;

    /**
     * Kind 10 builds a main-thread Handler as the target; every other kind starts with an empty
     * HashSet.
     */
    public Holder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10: {
                // Main-thread handler that posts asynchronous messages.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 the handler comes from p.d_2.b; below that, the Handler(Looper,
                // Callback, boolean) constructor is looked up by reflection and called with a null
                // callback and TRUE.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = p.d_2.b(mainLooper);
                } else {
                    try {
                        handler = (Handler) Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the constructor cannot be found, accessed or instantiated, the code
                        // logs a warning and falls back to a plain Handler on the main looper.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor is unwrapped, so runtime
                        // exceptions and errors surface as themselves and a checked cause is
                        // wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = handler;
                break;
            }
            default:
                this.target = new HashSet<>();
                break;
        }
    }

    /**
     * Kind 1 forwards the menu-opened event to the target's window callback, if there is one, and
     * always returns true. Other kinds treat the target as a presenter: its own menu A returns
     * false, and any other menu goes to the presenter's callback C, giving false when C is null.
     */
    @Override // o.z_2
    public final boolean i(o_2 menu) {
        switch (this.kind) {
            case 1: {
                Window.Callback callback = ((k0_2) this.target).B();
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                }
                return true;
            }
            default: {
                androidx.appcompat.widget.n_2 presenter = (androidx.appcompat.widget.n_2) this.target;
                if (menu != presenter.A) {
                    ((g0_2) menu).A.getClass();
                    z_2 callback = presenter.C;
                    if (callback != null) {
                        return callback.i(menu);
                    }
                }
                return false;
            }
        }
    }

    @Override // com.bumptech.glide.load.data.g_2
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final void f(i_2 listener) {
        gc1.m("Subscribing to analytics events.");
        pa.b_2 connector = (pa.b_2) this.target;
        // Keeps the handle from registering under the key "fiam" in the connector's c field,
        // replacing any handle stored earlier.
        connector.c = connector.a.e("fiam", new w2.f_2(29, listener));
    }

    /**
     * Kind 1 hands the menu to the target's s method. Other kinds call c(false) on k() of a g0_2
     * menu, then pass the close event on to the presenter's callback C when it is set.
     */
    @Override // o.z_2
    public final void b(o_2 menu, boolean allMenusAreClosing) {
        switch (this.kind) {
            case 1:
                ((k0_2) this.target).s(menu);
                break;
            default:
                if (menu instanceof g0_2) {
                    menu.k().c(false);
                }
                z_2 callback = ((androidx.appcompat.widget.n_2) this.target).C;
                if (callback == null) {
                    return;
                }
                callback.b(menu, allMenusAreClosing);
                return;
        }
    }

    @Override // com.bumptech.glide.load.data.g_2
    public final void c() {
    }

    /**
     * Returns the target list itself, so the caller shares and can change the same instance.
     */
    @Override // w7.a_2
    public final List j() {
        return (List) this.target;
    }

    @Override // p7.a_2
    public final Object k(p7.g_2 task) {
        // Copies the target collection into a new list before passing it to h3_2.i, so later
        // changes to the target do not reach the list handed on.
        ArrayList arrayList = new ArrayList<>();
        arrayList.addAll((Collection) this.target);
        return h3_2.i(arrayList);
    }

    /**
     * Copies the whole input stream into the file through a 65536-byte buffer borrowed from the
     * array pool. Returns true only when every read chunk was written and the stream closed
     * without an IOException.
     */
    @Override // f3.e_2
    public final boolean l(Object data, File file, k_2 options) {
        InputStream input = (InputStream) data;
        m4.g_2 arrayPool = (m4.g_2) this.target;
        byte[] buffer = (byte[]) arrayPool.c(65536, byte[].class);
        boolean success = false;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            while (true) {
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            // Closing inside try means a failure on close counts as a failed encode; the finally
            // block closes again to cover the error path and ignores any second IOException.
            output.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool on both success and failure.
            arrayPool.g(buffer);
        }
        return success;
    }

    @Override // t1.d_2
    public final void u(int code, Object data) {
        // The result goes to the shared c0_2.l handler first, then the same code is set as the
        // receiver's result code.
        c0_2.l.u(code, data);
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    /**
     * Both branches return the insets unchanged. Kind 4 stores new insets on the CoordinatorLayout
     * only when they differ from the stored ones; other kinds copy the values b, c and d into the
     * padding target's m, n and o, then call its e method to apply them.
     */
    @Override // q0.s_2
    public final q0.b2_2 x(View view, q0.b2_2 insets) {
        switch (this.kind) {
            case 4:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                if (!Objects.equals(coordinatorLayout.L, insets)) {
                    coordinatorLayout.L = insets;
                    boolean willNotDraw = true;
                    // The layout draws when e() of the insets is positive or it has a background;
                    // with e() equal to 0 and no background, willNotDraw stays true.
                    coordinatorLayout.M = insets.e() > 0;
                    if (coordinatorLayout.M || coordinatorLayout.getBackground() != null) {
                        willNotDraw = false;
                    }
                    coordinatorLayout.setWillNotDraw(willNotDraw);
                    z1_2 insetsImpl = insets.a;
                    if (!insetsImpl.m()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap views = u0_2.a;
                            if (childAt.getFitsSystemWindows() && ((d0.f_2) childAt.getLayoutParams()).a_3 != null && insetsImpl.m()) {
                                break;
                            }
                        }
                    }
                    // Layout is requested only when the insets changed, so repeated equal insets
                    // cause no extra layout pass.
                    coordinatorLayout.requestLayout();
                }
                return insets;
            default:
                n8.k_2 paddingTarget = (n8.k_2) this.target;
                paddingTarget.m = insets.b();
                paddingTarget.n = insets.c();
                paddingTarget.o = insets.d();
                paddingTarget.e();
                return insets;
        }
    }

    @Override
    public final Object e(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Kind 17 appends the wrapped fragment to the default text; other kinds use Object's default.
     */
    public final String toString() {
        switch (this.kind) {
            case 17:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Used for kinds whose target is supplied directly; nothing checks that the target matches the
     * kind.
     */
    public Holder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 6 wraps the view in y_2 from API 30 and in x below that.
     */
    public Holder(View view) {
        this.kind = 6;
        if (Build.VERSION.SDK_INT >= 30) {
            this.target = new y_2(view);
        } else {
            this.target = new x(view);
        }
    }

    public Holder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(24, materialButtonToggleGroup);
    }

    /**
     * Passes value to com.bumptech.glide.f_2.m before storing it as the kind 22 target.
     */
    public Holder(b2_2 value) {
        this.kind = 22;
        com.bumptech.glide.f_2.m(value);
        this.target = value;
    }

    public Holder(WindowInsetsController windowInsetsController) {
        this.kind = 6;
        this.target = new y_2(windowInsetsController);
    }

    // Copies the asset into the cache directory and opens it from there.
    public final PdfDocument createDocument(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        // The cached copy is named from the asset name plus "-pdfview.pdf", and is written again
        // on every call. An asset name containing a slash places the file in a subdirectory, which
        // must be created first.
        String assetName = (String) this.target;
        File file = new File(context.getCacheDir(), b3_2.g(assetName, "-pdfview.pdf"));
        if (assetName.contains("/")) {
            file.getParentFile().mkdirs();
        }
        InputStream inputStream = context.getAssets().open(assetName);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
        } finally {
            // The nested finally closes the output even when closing the input throws; an
            // exception from the copy still propagates after both are closed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        }
        // The copied file is opened as a ParcelFileDescriptor and handed to pdfiumCore.h together
        // with the password.
        return pdfiumCore.h(ParcelFileDescriptor.open(file, 268435456), password);
    }

    /**
     * Builds a new aa.e_2 context over the writer with the encoder's four settings a to d, writes
     * value with h and calls j. It then flushes the context's writer so buffered output reaches
     * the caller's writer.
     */
    public final void encode(Object value, Writer writer) throws IOException {
        aa.d_2 encoder = (aa.d_2) this.target;
        aa.e_2 context = new aa.e_2(writer, encoder.a, encoder.b, encoder.c, encoder.d);
        context.h(value);
        context.j();
        context.b.flush();
    }

    /**
     * A result whose z is 0 makes the client call g with null and o(); any other result goes to
     * the failure listener p when one is set, and is otherwise dropped.
     */
    @Override // u6.d_2
    public final void d(r6.b_2 result) {
        if (result.z == 0) {
            u6.e_2 client = (u6.e_2) this.target;
            client.g(null, client.o());
            return;
        }
        u6.c_2 failedListener = ((u6.e_2) this.target).p;
        if (failedListener != null) {
            failedListener.h0(result);
        }
    }

    @Override // com.bumptech.glide.load.data.g_2
    public final Object g() {
        // The position is reset to 0 on every call so each caller reads the shared buffer from its
        // start.
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override
    public final c3.e_2 h() {
        List keyframes = (List) this.target;
        // Returns a j_2 of kind 1 when the first keyframe's c() is true, otherwise a c3.o_2; an
        // empty list throws IndexOutOfBoundsException at get(0).
        if (((m3.a_2) keyframes.get(0)).c()) {
            return new j_2(1, keyframes);
        }
        return new c3.o_2(keyframes);
    }

    @Override // t1.d_2
    public final void o() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * True only for a list of exactly one keyframe whose c() is true; for an empty list the size
     * check short-circuits before get(0).
     */
    @Override
    public final boolean q() {
        List keyframes = (List) this.target;
        return keyframes.size() == 1 && ((m3.a_2) keyframes.get(0)).c();
    }

    public final void handleUncaughtException(n2.k_2 settingsProvider, Thread thread, Throwable throwable) {
        m_2 controller = (m_2) this.target;
        // Holding the controller's monitor means concurrent uncaught exceptions are handled one at
        // a time.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            // The current time, throwable, thread and settings provider go into a p9.j_2 job
            // submitted to controller.e. Exceptions from p9.x.a on the returned task are logged
            // and not rethrown, with a TimeoutException reported as a settings-fetch timeout.
            p7.n_2 task = controller.e.p(new p9.j_2(controller, currentTimeMillis, throwable, thread, settingsProvider));
            try {
                p9.x.a(task);
            } catch (Exception e) {
                if (e instanceof TimeoutException) {
                    Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
                } else {
                    Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
                }
            }
        }
    }

    public final void onOverlayEvent(it0 event) {
        l_2 overlay = (l_2) this.target;
        String value = event.b;
        // A non-empty event value is stored in overlay.z unless the ae.V8 flag, read through
        // q_2.d.c.a, is true.
        if (!TextUtils.isEmpty(value)) {
            wd_2 flag = ae.V8;
            if (!(Boolean) q_2.d.c.a(flag)) {
                overlay.z = value;
            }
        }
        int code = event.a;
        // Codes 8152, 8153 and 8155 send opened, clicked and close events with empty maps, and
        // 8157 clears z and A and sets y to false. Codes 8160 to 8162 send a failed-to-open event
        // whose error entry is the code as text; for example 8161 gives error "8161". Other codes
        // do nothing.
        switch (code) {
            case 8152:
                overlay.e("onLMDOverlayOpened", new HashMap<>());
                break;
            case 8153:
                overlay.e("onLMDOverlayClicked", new HashMap<>());
                break;
            case 8155:
                overlay.e("onLMDOverlayClose", new HashMap<>());
                break;
            case 8157:
                overlay.z = null;
                overlay.A = null;
                overlay.y = false;
                break;
            case 8160:
            case 8161:
            case 8162: {
                HashMap map = new HashMap<>();
                map.put("error", String.valueOf(code));
                overlay.e("onLMDOverlayFailedToOpen", map);
                break;
            }
            default:
                break;
        }
    }
}
