/*
 * Loads the installed apps from the installer's repository on a coroutine and posts them to
 * resultLiveData: either all of them, or only those whose package name is in the given list. The
 * result keeps the repository's order. A listed name that matches no installed app produces no
 * entry.
 */
package app.installer;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import com.welnora.installer.model.AppNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FilterAppsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List packageNames;
    public final MutableLiveData resultLiveData;
    public final InstallViewModel installer;

    public FilterAppsContinuation(MutableLiveData resultLiveData, InstallViewModel installer, List packageNames, Continuation completion) {
        super(2, completion);
        this.installer = installer;
        this.packageNames = packageNames;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new FilterAppsContinuation(resultLiveData, installer, packageNames, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FilterAppsContinuation)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        List apps = installer.appRepository.getInstalledApps();
        // Without package names to filter by, all installed apps are returned.
        boolean noFilter;
        if (packageNames != null && !((Collection)packageNames).isEmpty()) {
            noFilter = false;
        } else {
            noFilter = true;
        }

        if (noFilter) {
            resultLiveData.postValue(apps);
        } else {
            // Each app costs one linear contains over packageNames; for names [a, b] and installed
            // apps [b, c, a], the result is [b, a], in installed order.
            Collection filtered = new ArrayList();
            Iterator iterator = ((Iterable)apps).iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                AppNode app = (AppNode)element;
                // Matching is exact string equality on the package name; a name listed twice still
                // adds its app only once.
                if (packageNames.contains(app.getPackageName())) {
                    filtered.add(element);
                }
            }
            resultLiveData.postValue((List)filtered);
        }

        return Unit.INSTANCE;
    }
}
