package app.installer;

import androidx.lifecycle.MutableLiveData;

import app.eventloop.TaskScope;

import functions.AppActionListener;

import results.VoidResult;

import suspendable.SuspendBlock;

import suspension.ResumeCallback;

import com.welnora.installer.model.AppNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Posts the installed apps, keeping only those whose package name appears in packageNames.
 */
public final class FilterAppsContinuation extends SuspendBlock implements AppActionListener {
    public final List packageNames;
    public final MutableLiveData resultLiveData;
    public final InstallViewModel installer;

    public FilterAppsContinuation(MutableLiveData resultLiveData, InstallViewModel installer, List packageNames, ResumeCallback completion) {
        super(2, completion);
        this.installer = installer;
        this.packageNames = packageNames;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final ResumeCallback create(Object p1, ResumeCallback completion) {
        return new FilterAppsContinuation(resultLiveData, installer, packageNames, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FilterAppsContinuation)create((TaskScope)p1, (ResumeCallback)p2)).invokeSuspend(VoidResult.INSTANCE);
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
            // Order of the installed list is kept; a package name listed twice still yields that
            // app once, because the test is membership.
            Collection filtered = new ArrayList();
            Iterator iterator = ((Iterable)apps).iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                AppNode app = (AppNode)element;
                // If nothing matches, an empty list is posted, unlike a null or empty filter,
                // which posts every app.
                if (packageNames.contains(app.getPackageName())) {
                    filtered.add(element);
                }
            }
            resultLiveData.postValue((List)filtered);
        }

        return VoidResult.INSTANCE;
    }
}
